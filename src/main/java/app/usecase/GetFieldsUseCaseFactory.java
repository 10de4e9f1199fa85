/*
 * Injection factory for GetFieldsUseCase; get builds a new use case around the field repository
 * the provider gives at call time.
 */
package app.usecase;

import app.domain.repository.FieldRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetFieldsUseCaseFactory implements Factory<GetFieldsUseCase> {

  private final Provider<FieldRepository> fieldRepositoryProvider;

  public GetFieldsUseCaseFactory(Provider<FieldRepository> fieldRepositoryProvider) {
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public GetFieldsUseCase get() {
    return new GetFieldsUseCase(fieldRepositoryProvider.get());
  }

  /**
   * Static shortcut to the constructor, letting callers obtain a factory from a provider without
   * calling new.
   */
  public static GetFieldsUseCaseFactory create(Provider<FieldRepository> fieldRepositoryProvider) {
    return new GetFieldsUseCaseFactory(fieldRepositoryProvider);
  }
}
