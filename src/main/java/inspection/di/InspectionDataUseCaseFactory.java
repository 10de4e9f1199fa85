/*
 * Dagger factory that builds a GetInspectionPointUseCase on each get() by passing a LaborCatalog
 * from its provider to InspectionModule.provideInspectionDataUseCase.
 */
package inspection.di;

import app.norroria.service.LaborCatalog;
import app.inspection.usecase2.GetInspectionPointUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionDataUseCaseFactory implements Factory<GetInspectionPointUseCase> {
  private final InspectionModule module;

  private final Provider<LaborCatalog> inspectionRepositoryProvider;

  public InspectionDataUseCaseFactory(InspectionModule module,
      Provider<LaborCatalog> inspectionRepositoryProvider) {
    this.module = module;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public GetInspectionPointUseCase get() {
    // The provider is queried and a new use case built on every call.
    GetInspectionPointUseCase result = module.provideInspectionDataUseCase(inspectionRepositoryProvider.get());
    // Rejects a null from the module by throwing NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
