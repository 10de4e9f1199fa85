/*
 * Injection factory for IsAdministratorUseCase; every get call builds a new use case around the
 * user repository supplied by its provider.
 */
package app.usecase;

import app.domain.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IsAdministratorUseCaseFactory implements Factory<IsAdministratorUseCase> {

  private final Provider<UserRepository> userRepositoryProvider;

  public IsAdministratorUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsAdministratorUseCase get() {
    return new IsAdministratorUseCase(userRepositoryProvider.get());
  }
}
