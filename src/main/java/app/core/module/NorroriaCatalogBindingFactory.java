/*
 * Follows the same pattern as the other catalog factories here. provide hands the
 * FertilizationTasks to RepositoryModule.provideNorroriaCatalog, which returns it unchanged, and
 * checkNotNull turns a null into a NullPointerException with the message below.
 */
package app.core.module;

import app.agro.task.impl.FertilizationTasks;
import app.norroria.service.NorroriaCatalog;

/**
 * Supplies NorroriaCatalog backed by FertilizationTasks, not by a class named after the catalog.
 * Each get() asks repositoryProvider again.
 */
public final class NorroriaCatalogBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<FertilizationTasks> repositoryProvider;

  public NorroriaCatalogBindingFactory(RepositoryModule module,
      javax.inject.Provider<FertilizationTasks> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  /**
   * Static, so a module and a FertilizationTasks are enough to get the checked NorroriaCatalog
   * without building this factory.
   */
  public static NorroriaCatalog provide(RepositoryModule module,
      FertilizationTasks repository) {
    NorroriaCatalog result = module.provideNorroriaCatalog(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
