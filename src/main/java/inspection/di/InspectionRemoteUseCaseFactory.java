/*
 * Dagger factory that builds an InspectionPointUseCase on each get() by passing a LaborCatalog
 * from its provider to InspectionModule.provideInspectionRemoteUseCase.
 */
package inspection.di;

import app.norroria.service.LaborCatalog;
import app.inspection.usecase.InspectionPointUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionRemoteUseCaseFactory implements Factory<InspectionPointUseCase> {
  private final InspectionModule module;

  private final Provider<LaborCatalog> inspectionRepositoryProvider;

  public InspectionRemoteUseCaseFactory(InspectionModule module,
      Provider<LaborCatalog> inspectionRepositoryProvider) {
    this.module = module;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public InspectionPointUseCase get() {
    // A new use case is built per call; nothing is cached.
    InspectionPointUseCase result = module.provideInspectionRemoteUseCase(inspectionRepositoryProvider.get());
    // A null from the module becomes a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
