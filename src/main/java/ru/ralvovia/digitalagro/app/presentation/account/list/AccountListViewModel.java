/*
 * Loads accounts into a lazily created LiveData list through the injected use case. loadAccounts
 * hands the use case a callback that installs a success handler, which maps and publishes the
 * accounts, and a failure handler, which publishes an empty list. Both handlers reach back to this
 * view model through the callback's viewModel field. When the view model is cleared, the list is
 * set to null and the use case is cancelled.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.usecase.BaseUseCase;
import app.usecase.AccountDeleteUseCase;
import app.model.entity.Account2;

public final class AccountListViewModel extends ViewModel {

    private final AccountDeleteUseCase accountsUseCase;
    /**
     * Lazy holder for the accounts LiveData; LiveDataFactory creates it on the first
     * getAccountsLiveData call, and the same instance is returned after that.
     */
    private final kotlin.Lazy accountsLiveData$delegate;

    private static final class LiveDataFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        static final LiveDataFactory INSTANCE = new LiveDataFactory();

        @Override
        public final Object invoke() {
            return new MutableLiveData<>();
        }

        LiveDataFactory() {
            super(0);
        }
    }

    @Override
    protected void onCleared() {
        // The list is set to null before the use case is cancelled, so observers still attached
        // see no stale data.
        getAccountsLiveData().setValue((List<Account2>) null);
        accountsUseCase.cancel();
    }

    public AccountListViewModel(AccountDeleteUseCase getAccountsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(getAccountsUseCase, "getAccountsUseCase");
        this.accountsUseCase = getAccountsUseCase;
        this.accountsLiveData$delegate = kotlin.LazyKt.lazy(LiveDataFactory.INSTANCE);
    }

    public final MutableLiveData<List<Account2>> getAccountsLiveData() {
        return (MutableLiveData)this.accountsLiveData$delegate.getValue();
    }

    public final void loadAccounts() {
        // Unit is passed as the use case parameter; the callback's job is only to set the
        // onSuccess and onFailure handlers on the ResultCallbacks it receives.
        this.accountsUseCase.execute(kotlin.Unit.INSTANCE, new LoadAccountsCallback(this));
    }

    static final class LoadAccountsCallback extends Lambda implements Function1 {
        /**
         * Read by AccountsLoadedHandler and LoadErrorHandler to reach the LiveData they publish
         * to.
         */
        final AccountListViewModel viewModel;

        @Override
        public Object invoke(Object obj) {
            BaseUseCase.ResultCallbacks callbacks = (BaseUseCase.ResultCallbacks)obj;
            Intrinsics.checkNotNullParameter(callbacks, "$receiver");
            callbacks.setOnSuccess(new AccountsLoadedHandler(this));
            callbacks.setOnFailure(new LoadErrorHandler(this));
            return kotlin.Unit.INSTANCE;
        }

        LoadAccountsCallback(AccountListViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }
    }
}
