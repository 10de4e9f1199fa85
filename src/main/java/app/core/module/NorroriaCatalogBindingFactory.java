package app.core.module;

import app.agro.task.impl.FertilizationTasks;
import app.norroria.service.NorroriaCatalog;

/**
 * Supplies NorroriaCatalog backed by FertilizationTasks, not by a class named after the catalog.
 * Each get() asks repositoryProvider again.
 */
public final class NorroriaCatalogBindingFactory implements f.d.c {
  private final RepositoryModule module;

  private final g.a.a<FertilizationTasks> repositoryProvider;

  public NorroriaCatalogBindingFactory(RepositoryModule module,
      g.a.a<FertilizationTasks> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  public static NorroriaCatalog provide(RepositoryModule module,
      FertilizationTasks repository) {
    NorroriaCatalog result = module.provideNorroriaCatalog(repository);
    e.d.a.c.a.b(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
