/*
 * Dagger factory that builds a FieldInspectionResultsUseCase on each get() by passing an
 * InspectionPointResultRepository from its provider to
 * InspectionModule.provideInspectionPointResultUseCase. It is the only factory here fed by that
 * repository.
 */
package inspection.di;

import app.mobile.client.core.domain.repository.InspectionPointResultRepository;
import app.inspection.usecase2.FieldInspectionResultsUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionPointResultUseCaseFactory implements Factory<FieldInspectionResultsUseCase> {
  private final InspectionModule module;

  private final Provider<InspectionPointResultRepository> inspectionPointResultRepositoryProvider;

  public InspectionPointResultUseCaseFactory(InspectionModule module,
      Provider<InspectionPointResultRepository> inspectionPointResultRepositoryProvider) {
    this.module = module;
    this.inspectionPointResultRepositoryProvider = inspectionPointResultRepositoryProvider;
  }

  @Override
  public FieldInspectionResultsUseCase get() {
    // The repository is fetched from the provider on every call, so the use case may get a
    // different instance each time if the provider is unscoped.
    FieldInspectionResultsUseCase result = module.provideInspectionPointResultUseCase(inspectionPointResultRepositoryProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
