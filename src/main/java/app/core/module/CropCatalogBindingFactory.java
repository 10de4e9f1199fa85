/*
 * Supplies CropCatalog by taking a SowingTaskRepo from repositoryProvider and passing it through
 * RepositoryModule.provideCropCatalog, which returns that same object. A null SowingTaskRepo
 * therefore ends in a NullPointerException from the check below.
 */
package app.core.module;

import app.agro.task.impl.SowingTaskRepo;
import app.norroria.service.CropCatalog;

public final class CropCatalogBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<SowingTaskRepo> repositoryProvider;

  public CropCatalogBindingFactory(RepositoryModule module,
      javax.inject.Provider<SowingTaskRepo> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  /**
   * Static, so a module and a SowingTaskRepo are enough to get the checked binding without a
   * factory instance.
   */
  public static CropCatalog provide(RepositoryModule module,
      SowingTaskRepo repository) {
    CropCatalog result = module.provideCropCatalog(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
