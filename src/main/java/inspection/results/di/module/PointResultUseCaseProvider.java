package inspection.results.di.module;

import agro.client.app.core.domain.repository.InspectionPointResultRepository;

import inspection.results.usecase.LoadPointResultUseCase;

/**
 * Each get() fetches the point repository again and builds a new LoadPointResultUseCase through
 * the module. No instance is kept between calls.
 */
public final class PointResultUseCaseProvider implements f.d.c {
  private final InspectionResultsModule module;

  private final g.a.a<InspectionPointResultRepository> pointRepositoryProvider;

  public PointResultUseCaseProvider(InspectionResultsModule module,
      g.a.a<InspectionPointResultRepository> pointRepositoryProvider) {
    this.module = module;
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public LoadPointResultUseCase get() {
    LoadPointResultUseCase useCase = module.providePointResultUseCase(pointRepositoryProvider.get());
    e.d.a.c.a.b(useCase, "Cannot return null from a non-@Nullable @Provides method");
    return useCase;
  }
}
