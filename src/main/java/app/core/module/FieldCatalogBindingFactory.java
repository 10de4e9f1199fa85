package app.core.module;

import app.agro.task.impl.OtherTaskRepo;
import app.norroria.service.FieldCatalog;

/**
 * Supplies FieldCatalog backed by OtherTaskRepo, whose name does not match the catalog. Each get()
 * asks repositoryProvider again.
 */
public final class FieldCatalogBindingFactory implements f.d.c {
  private final RepositoryModule module;

  private final g.a.a<OtherTaskRepo> repositoryProvider;

  public FieldCatalogBindingFactory(RepositoryModule module,
      g.a.a<OtherTaskRepo> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  public static FieldCatalog provide(RepositoryModule module,
      OtherTaskRepo repository) {
    FieldCatalog result = module.provideFieldCatalog(repository);
    e.d.a.c.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
