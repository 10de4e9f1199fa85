/*
 * Builds AccountListViewModel for dependency injection, taking the use case from a provider each
 * time get() is called.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list;

import app.usecase.AccountDeleteUseCase;

public final class AccountListViewModelFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<AccountDeleteUseCase> provider;

    @Override
    public Object get() {
        // A new view model is built on every get(), with whatever use case instance the provider
        // returns.
        AccountDeleteUseCase useCase = provider.get();
        return new AccountListViewModel(useCase);
    }

    public AccountListViewModelFactory(javax.inject.Provider<AccountDeleteUseCase> provider) {
        this.provider = provider;
    }
}
