/*
 * Opens the multi-choice list for the accounts row when its value is tapped, offering the accounts
 * list captured by AccountsObserver.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class AccountsClickListener implements LabeledValueView.ValueClickListener {
    final List $accounts;
    final AccountsObserver this$0;

    @Override
    public void onValueClick() {
        TaskFilterFragment fragment = this.this$0.this$0.this$0;
        String label = TaskFilterFragment.getAccountsLabel(this.this$0.this$0.this$0);
        Intrinsics.checkNotNullExpressionValue(label, "accountsLabel");
        List items = this.$accounts;
        Intrinsics.checkNotNullExpressionValue(items, "it");
        // The current account choice is read from getExecutorsLiveData, the same live data whose
        // observer in TaskFilterFragment writes the accounts row; null becomes an empty list, so
        // nothing is preselected.
        List selectedAccounts = (List) TaskFilterFragment.getViewModel(this.this$0.this$0.this$0).getExecutorsLiveData().getValue();
        // This request key matches a listener registered in onViewCreated, which hands the
        // returned choice to setAccounts.
        TaskFilterFragment.showSelection(fragment, label, items, selectedAccounts != null ? selectedAccounts : CollectionsKt.emptyList(), "REQUEST_KEY_ACCOUNTS");
    }

    AccountsClickListener(List accounts, AccountsObserver $outer) {
        this.$accounts = accounts;
        this.this$0 = $outer;
    }
}
