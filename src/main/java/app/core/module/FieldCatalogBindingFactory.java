/*
 * Supplies FieldCatalog from an OtherTaskRepo: get() fetches one from repositoryProvider, and
 * provide passes it through RepositoryModule.provideFieldCatalog, which returns the same object. A
 * null from the provider ends in a NullPointerException below.
 */
package app.core.module;

import app.agro.task.impl.OtherTaskRepo;
import app.norroria.service.FieldCatalog;

public final class FieldCatalogBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<OtherTaskRepo> repositoryProvider;

  public FieldCatalogBindingFactory(RepositoryModule module,
      javax.inject.Provider<OtherTaskRepo> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    // Calls repositoryProvider on every get(), so this factory caches nothing.
    return provide(module, repositoryProvider.get());
  }

  public static FieldCatalog provide(RepositoryModule module,
      OtherTaskRepo repository) {
    FieldCatalog result = module.provideFieldCatalog(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
