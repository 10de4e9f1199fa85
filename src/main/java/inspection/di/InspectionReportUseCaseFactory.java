/*
 * Dagger factory that builds a SaveAnswersUseCase on each get() from three providers:
 * LaborCatalog, PhotoRepository and TaskFieldMarker. It forwards all three to
 * InspectionModule.provideInspectionReportUseCase, which casts the photo repository to
 * TaskMarkerJ, so the PhotoRepository provider must yield an object of that type.
 */
package inspection.di;

import app.mobile.client.core.domain.repository.PhotoRepository;
import app.norroria.service.LaborCatalog;
import app.norroria.service.TaskFieldMarker;
import app.inspection.usecase2.SaveAnswersUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InspectionReportUseCaseFactory implements Factory<SaveAnswersUseCase> {
  private final InspectionModule module;

  private final Provider<LaborCatalog> inspectionRepositoryProvider;

  private final Provider<PhotoRepository> photoRepositoryProvider;

  private final Provider<TaskFieldMarker> taskRepositoryProvider;

  public InspectionReportUseCaseFactory(InspectionModule module,
      Provider<LaborCatalog> inspectionRepositoryProvider,
      Provider<PhotoRepository> photoRepositoryProvider,
      Provider<TaskFieldMarker> taskRepositoryProvider) {
    this.module = module;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public SaveAnswersUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order catalog,
    // photo, task; that order must match the module method's parameters.
    SaveAnswersUseCase result = module.provideInspectionReportUseCase(inspectionRepositoryProvider.get(), photoRepositoryProvider.get(), taskRepositoryProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
