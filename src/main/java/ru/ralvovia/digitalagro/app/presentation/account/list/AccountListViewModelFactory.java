package ru.ralvovia.digitalagro.app.presentation.account.list;

import shared.app.core.domain.main.usecase.GetAccountsUseCase;

public final class AccountListViewModelFactory implements dagger.internal.Factory {

    private final javax.inject.Provider<GetAccountsUseCase> provider;

    @Override
    public Object get() {
        // The provider is asked again on every get(), so each view model gets its own fetch.
        GetAccountsUseCase useCase = (GetAccountsUseCase)provider.get();
        return new AccountListViewModel(useCase);
    }

    public AccountListViewModelFactory(javax.inject.Provider<GetAccountsUseCase> provider) {
        this.provider = provider;
    }
}
