/*
 * Dagger factory that builds a CreateInspectionPointUseCase on each get() from a TaskFieldMarker
 * and a LaborCatalog. Both providers are read on every call and passed to
 * InspectionModule.provideTaskInspectionUseCase in task-then-catalog order.
 */
package inspection.di;

import app.norroria.service.LaborCatalog;
import app.norroria.service.TaskFieldMarker;
import app.inspection.usecase.CreateInspectionPointUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskInspectionUseCaseFactory implements Factory<CreateInspectionPointUseCase> {
  private final InspectionModule module;

  private final Provider<TaskFieldMarker> taskRepositoryProvider;

  private final Provider<LaborCatalog> inspectionRepositoryProvider;

  /**
   * Constructor order is task provider before catalog provider, the reverse of most other
   * factories here, so callers must pass them in this order.
   */
  public TaskInspectionUseCaseFactory(InspectionModule module,
      Provider<TaskFieldMarker> taskRepositoryProvider,
      Provider<LaborCatalog> inspectionRepositoryProvider) {
    this.module = module;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
  }

  @Override
  public CreateInspectionPointUseCase get() {
    // The task provider is read before the catalog provider, matching the module method's
    // parameter order.
    CreateInspectionPointUseCase result = module.provideTaskInspectionUseCase(taskRepositoryProvider.get(), inspectionRepositoryProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
