/*
 * Supplies LaborCatalog from an InspectionRepositoryImpl. get() fetches the implementation from
 * repositoryProvider, and provide routes it through RepositoryModule.provideLaborCatalog, which
 * returns it unchanged. A null ends in a NullPointerException with the message below.
 */
package app.core.module;

import app.agro.task.impl.InspectionRepositoryImpl;
import app.norroria.service.LaborCatalog;

public final class LaborCatalogBindingFactory implements dagger.internal.Factory {
  private final RepositoryModule module;

  private final javax.inject.Provider<InspectionRepositoryImpl> repositoryProvider;

  public LaborCatalogBindingFactory(RepositoryModule module,
      javax.inject.Provider<InspectionRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return provide(module, repositoryProvider.get());
  }

  /**
   * Static, so a module and an implementation suffice to get the checked catalog without this
   * factory.
   */
  public static LaborCatalog provide(RepositoryModule module,
      InspectionRepositoryImpl repository) {
    LaborCatalog result = module.provideLaborCatalog(repository);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
