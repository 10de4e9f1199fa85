/*
 * Dagger factory that builds a new SignOutUseCase on every get(). It asks the account repository
 * provider for its instance at call time.
 */
package app.usecase;

import app.norroria.marker.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignOutUseCaseFactory implements Factory<SignOutUseCase> {

    private final Provider<AccountRepository> accountRepositoryProvider;

    public SignOutUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public SignOutUseCase get() {
        return new SignOutUseCase(accountRepositoryProvider.get());
    }
}
