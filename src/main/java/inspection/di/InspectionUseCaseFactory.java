/*
 * Dagger factory that builds a DeleteInspectionUseCase on each get() by passing a LaborCatalog
 * from its provider to InspectionModule.provideInspectionUseCase.
 */
package inspection.di;

import app.norroria.service.LaborCatalog;
import app.inspection.usecase.DeleteInspectionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionUseCaseFactory implements Factory<DeleteInspectionUseCase> {
  private final InspectionModule module;

  private final Provider<LaborCatalog> inspectionRepositoryProvider;

  public InspectionUseCaseFactory(InspectionModule module,
      Provider<LaborCatalog> inspectionRepositoryProvider) {
    this.module = module;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public DeleteInspectionUseCase get() {
    // A new use case is created per call from whatever the provider returns now.
    DeleteInspectionUseCase result = module.provideInspectionUseCase(inspectionRepositoryProvider.get());
    // Rejects a null from the module with a NullPointerException carrying this message.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
