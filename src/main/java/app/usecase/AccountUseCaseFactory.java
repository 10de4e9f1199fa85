/*
 * Dagger factory that builds a new CreateAccountUseCase on every get() call. It asks the account
 * repository provider for its instance at that moment, not when the factory is constructed.
 */
package app.usecase;

import app.norroria.marker.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountUseCaseFactory implements Factory<CreateAccountUseCase> {

  private final Provider<AccountRepository> accountRepositoryProvider;

  public AccountUseCaseFactory(final Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }
  @Override
  public CreateAccountUseCase get() {
      // The provider is queried once per call, so each use case receives whatever instance the
      // provider hands out at that time.
      return new CreateAccountUseCase(accountRepositoryProvider.get());

  }
}
