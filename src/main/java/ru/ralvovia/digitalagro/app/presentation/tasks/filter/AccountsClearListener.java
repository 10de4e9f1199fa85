/*
 * Clears the account filter when the accounts row's icon is tapped, by giving the view model an
 * empty account list.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.collections.CollectionsKt;

import java.util.List;

import ru.ralvovia.digitalagro.common.widget.labeledvalue.LabeledValueView;

public final class AccountsClearListener implements LabeledValueView.IconClickListener {
    final AccountsObserver this$0;

    @Override
    public void onIconClick() {
        // The fragment is reached through the observer and the result listener that created this
        // listener.
        TaskFilterFragment.getViewModel(this.this$0.this$0.this$0).setAccounts(CollectionsKt.emptyList());
    }

    AccountsClearListener(List accounts, AccountsObserver $outer) {
        this.this$0 = $outer;
    }
}
