package ru.ralvovia.digitalagro.app.presentation.account.list;

import shared.app.core.domain.main.usecase.GetAccountsUseCase;

public final class AccountListViewModelFactory implements f.d.c {

    private final g.a.a<GetAccountsUseCase> provider;

    @Override
    public Object get() {
        // The provider is asked again on every get(), so each view model gets its own fetch.
        GetAccountsUseCase useCase = (GetAccountsUseCase)provider.get();
        return new AccountListViewModel(useCase);
    }

    public AccountListViewModelFactory(g.a.a<GetAccountsUseCase> provider) {
        this.provider = provider;
    }
}
