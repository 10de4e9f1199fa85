/*
 * Dagger factory that builds a new DeleteAccountUseCase on every get(). It pulls the account
 * repository from its provider at call time.
 */
package app.usecase;

import app.norroria.marker.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {

    private final Provider<AccountRepository> accountRepositoryProvider;

    public DeleteAccountUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public DeleteAccountUseCase get() {
        return new DeleteAccountUseCase(accountRepositoryProvider.get());
    }
}
