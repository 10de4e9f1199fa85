/*
 * Builds a new SetUserUseCase on each get call, using the user repository its provider returns.
 */
package app.usecase;

import app.domain.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetUserUseCaseFactory implements Factory<SetUserUseCase> {

  private final Provider<UserRepository> userRepositoryProvider;

  public SetUserUseCaseFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SetUserUseCase get() {
    return new SetUserUseCase(userRepositoryProvider.get());
  }
}
