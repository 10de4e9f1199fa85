/*
 * Reacts to each new account value by filling and showing the fragment's bottom sheet. The field
 * name becomes the subtitle, and the account and culture lines are filled in. It also attaches a
 * listener that remembers this account for the action button.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import androidx.lifecycle.Observer;

import app.field.domain.FieldAccountDomain;

public final class AccountObserver<T> implements Observer<T> {
    final TaskFieldFragment fragment;

    public AccountObserver(TaskFieldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T account) {
        // A null value leaves the sheet untouched.
        if (account != null) {
            FieldAccountDomain accountDomain = (FieldAccountDomain) account;
            TaskFieldBottomSheetDialog dialog = TaskFieldFragment.getBinding(this.fragment).bottomShieldDialog;
            dialog.setSubtitle((CharSequence) accountDomain.getFieldName());
            dialog.setAccountName(accountDomain.getAccountName());
            dialog.setCultureName(accountDomain.getCultureName());
            dialog.setListener(new AccountSelectionListener(accountDomain, this));
            dialog.show();
        }
    }
}
