/*
 * Supplies a FieldByIdUseCase on each get by taking a repository from the field repository
 * provider and passing it to InspectionResultsModule.provideFieldUseCase. No instance is kept, so
 * every call builds a new use case, and a null from the module throws NullPointerException.
 */
package inspection.results.di.module;

import agro.client.app.core.domain.repository.FieldRepository;
import app.usecase.FieldByIdUseCase;

public final class FieldUseCaseProvider implements dagger.internal.Factory {
  private final InspectionResultsModule module;

  private final javax.inject.Provider<FieldRepository> fieldRepositoryProvider;

  public FieldUseCaseProvider(InspectionResultsModule module,
      javax.inject.Provider<FieldRepository> fieldRepositoryProvider) {
    this.module = module;
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public FieldByIdUseCase get() {
    FieldByIdUseCase fieldByIdUseCase = module.provideFieldUseCase(fieldRepositoryProvider.get());
    dagger.internal.Preconditions.checkNotNull(fieldByIdUseCase, "Cannot return null from a non-@Nullable @Provides method");
    return fieldByIdUseCase;
  }
}
