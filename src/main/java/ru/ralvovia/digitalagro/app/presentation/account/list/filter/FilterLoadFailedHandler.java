/*
 * Failure handler for loadFilter: drops the error and still loads user and region options, leaving
 * the selection holders unchanged.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FilterLoadFailedHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object error) {
        this.invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable it) {
        // Both loads run even when no saved filter arrives, so the option lists are still filled.
        owner.viewModel.loadUsers();
        owner.viewModel.loadRegions();
    }

    final AccountFilterViewModel.LoadFilterCallback owner;

    FilterLoadFailedHandler(AccountFilterViewModel.LoadFilterCallback owner) {
        super(1);
        this.owner = owner;
    }
}
