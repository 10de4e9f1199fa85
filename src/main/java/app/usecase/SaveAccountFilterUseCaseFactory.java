/*
 * Dagger factory that builds a new SaveAccountFilterUseCase on every get() call. It resolves the
 * account repository from its provider at that moment.
 */
package app.usecase;

import app.norroria.marker.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveAccountFilterUseCaseFactory implements Factory<SaveAccountFilterUseCase> {

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SaveAccountFilterUseCaseFactory(final Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }
  @Override
  public SaveAccountFilterUseCase get() {
      // No instance is cached; each call constructs a separate use case.
      return new SaveAccountFilterUseCase(accountRepositoryProvider.get());

  }
}
