/*
 * Carries the account shown in the bottom sheet and the observer that showed it, so the button's
 * click adapter can reach both the account ids and the fragment.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import app.field.domain.FieldAccountDomain;

public final class AccountSelectionListener implements TaskFieldBottomSheetDialog.Listener {
    final FieldAccountDomain accountDomain;
    final AccountObserver observer;

    AccountSelectionListener(FieldAccountDomain fieldAccountDomain, AccountObserver accountObserver) {
        this.accountDomain = fieldAccountDomain;
        this.observer = accountObserver;
    }
}
