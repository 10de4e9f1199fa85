/*
 * Dagger factory that builds a LoadInspectionUseCase on each get() by passing a LaborCatalog from
 * its provider to InspectionModule.provideInspectionAnswerUseCase.
 */
package inspection.di;

import app.norroria.service.LaborCatalog;
import app.inspection.usecase.LoadInspectionUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionAnswerUseCaseFactory implements Factory<LoadInspectionUseCase> {
  private final InspectionModule module;

  private final Provider<LaborCatalog> inspectionRepositoryProvider;

  public InspectionAnswerUseCaseFactory(InspectionModule module,
      Provider<LaborCatalog> inspectionRepositoryProvider) {
    this.module = module;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public LoadInspectionUseCase get() {
    // Each call asks the provider afresh and builds a new use case.
    LoadInspectionUseCase result = module.provideInspectionAnswerUseCase(inspectionRepositoryProvider.get());
    // A null from the module is turned into a NullPointerException with this message.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
