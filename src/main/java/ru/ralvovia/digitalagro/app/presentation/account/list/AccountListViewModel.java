package ru.ralvovia.digitalagro.app.presentation.account.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import h.v.b.l_2;
import h.v.c.o;
import h.v.c.p;

import java.util.List;

import app.usecase.BaseUseCase;
import shared.app.core.domain.main.usecase.GetAccountsUseCase;
import app.model.entity.Account2;

/**
 * Holds the account list for the screen and loads it through GetAccountsUseCase.
 */
public final class AccountListViewModel extends ViewModel {

    private final GetAccountsUseCase accountsUseCase;
    private final h.e_2 accountsLiveData$delegate;

    /**
     * Supplies the MutableLiveData behind accountsLiveData$delegate. It holds no state, so one
     * shared INSTANCE serves every view model.
     */
    private static final class LiveDataFactory extends p implements h.v.b.a {
        static final LiveDataFactory INSTANCE = new LiveDataFactory();

        @Override
        public final Object c() {
            return new MutableLiveData<>();
        }

        LiveDataFactory() {
            super(0);
        }
    }

    @Override
    protected void b() {
        // The published list is set to null before the use case is cancelled.
        getAccountsLiveData().b((List<Account2>) null);
        accountsUseCase.cancel();
    }

    public AccountListViewModel(GetAccountsUseCase getAccountsUseCase) {
        super();
        o.c(getAccountsUseCase, "getAccountsUseCase");
        this.accountsUseCase = getAccountsUseCase;
        this.accountsLiveData$delegate = h.a.a(LiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<List<Account2>> getAccountsLiveData() {
        return (MutableLiveData)this.accountsLiveData$delegate.getValue();
    }

    public final void loadAccounts() {
        // Each call starts a new run. Results reach accountsLiveData only through the handlers
        // that LoadAccountsCallback installs.
        this.accountsUseCase.execute(h.o.a, new LoadAccountsCallback(this));
    }

    static final class LoadAccountsCallback extends p implements l_2 {
        final AccountListViewModel viewModel;

        @Override
        public Object a(Object obj) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks)obj;
            o.c(callbacks, "$receiver");
            callbacks.setOnSuccess(new AccountsLoadedHandler(this));
            callbacks.setOnFailure(new LoadErrorHandler(this));
            return h.o.a;
        }

        LoadAccountsCallback(AccountListViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }
}
