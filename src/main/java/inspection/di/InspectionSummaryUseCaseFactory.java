/*
 * Dagger factory that builds a DeleteInspectionPointUseCase on each get() by passing a
 * LaborCatalog from its provider to InspectionModule.provideInspectionSummaryUseCase.
 */
package inspection.di;

import app.norroria.service.LaborCatalog;
import app.inspection.usecase2.DeleteInspectionPointUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionSummaryUseCaseFactory implements Factory<DeleteInspectionPointUseCase> {
  private final InspectionModule module;

  private final Provider<LaborCatalog> inspectionRepositoryProvider;

  public InspectionSummaryUseCaseFactory(InspectionModule module,
      Provider<LaborCatalog> inspectionRepositoryProvider) {
    this.module = module;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public DeleteInspectionPointUseCase get() {
    // Fetches the catalog afresh and builds a new use case every time get() is called.
    DeleteInspectionPointUseCase result = module.provideInspectionSummaryUseCase(inspectionRepositoryProvider.get());
    // A null from the module ends in a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
