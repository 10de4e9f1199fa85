/*
 * Builds a CheckIsFarmerUseCase for injection, drawing a user repository and an auth repository
 * from their providers on each get call.
 */
package app.usecase;

import app.domain.repository.AuthRepository;
import app.domain.repository.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckIsFarmerUseCaseFactory implements Factory<CheckIsFarmerUseCase> {

  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<AuthRepository> authProvider;

  public CheckIsFarmerUseCaseFactory(Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> authProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public CheckIsFarmerUseCase get() {
    // Order matters: the user repository goes first and the auth repository second, matching the
    // constructor. Each call asks both providers again.
    return new CheckIsFarmerUseCase(userRepositoryProvider.get(), authProvider.get());
  }
}
