/*
 * Supplies a LoadPointResultUseCase on each get by pulling a point-result repository from its
 * provider and handing it to InspectionResultsModule.providePointResultUseCase. Nothing is cached,
 * so each call returns a new use case.
 */
package inspection.results.di.module;

import agro.client.app.core.domain.repository.InspectionPointResultRepository;

import inspection.results.usecase.LoadPointResultUseCase;

public final class PointResultUseCaseProvider implements dagger.internal.Factory {
  private final InspectionResultsModule module;

  private final javax.inject.Provider<InspectionPointResultRepository> pointRepositoryProvider;

  public PointResultUseCaseProvider(InspectionResultsModule module,
      javax.inject.Provider<InspectionPointResultRepository> pointRepositoryProvider) {
    this.module = module;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public LoadPointResultUseCase get() {
    LoadPointResultUseCase useCase = module.providePointResultUseCase(pointRepositoryProvider.get());
    // Throws NullPointerException if the module ever returns null.
    dagger.internal.Preconditions.checkNotNull(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
