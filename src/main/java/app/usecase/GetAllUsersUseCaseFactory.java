/*
 * Produces a GetAllUsersUseCase for injection, pulling a user repository from its provider on each
 * get call, so every call yields a new use case instance.
 */
package app.usecase;

import app.domain.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetAllUsersUseCaseFactory implements Factory<GetAllUsersUseCase> {

  private final Provider<UserRepository> userRepositoryProvider;

  public GetAllUsersUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetAllUsersUseCase get() {
    return new GetAllUsersUseCase(userRepositoryProvider.get());
  }
}
