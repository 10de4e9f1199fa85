/*
 * Injection factory that gives each get call a new GetUserByEmailUseCase built on the user
 * repository its provider returns at that moment.
 */
package app.usecase;

import app.domain.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetUserByEmailUseCaseFactory implements Factory<GetUserByEmailUseCase> {

  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserByEmailUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserByEmailUseCase get() {
    return new GetUserByEmailUseCase(userRepositoryProvider.get());
  }
}
