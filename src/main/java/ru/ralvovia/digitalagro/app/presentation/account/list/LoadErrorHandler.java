/*
 * Failure handler for loading accounts: whatever Throwable arrives, it publishes an empty list to
 * the view model's LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadErrorHandler extends Lambda implements Function1 {
    final AccountListViewModel.LoadAccountsCallback owner;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable)obj, "it");
        // Observers cannot tell a failed load from a load that returned no accounts; both arrive
        // as an empty list.
        owner.viewModel.getAccountsLiveData().setValue(EmptyList.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    LoadErrorHandler(AccountListViewModel.LoadAccountsCallback loadAccountsCallback) {
        super(1);
        owner = loadAccountsCallback;
    }
}
