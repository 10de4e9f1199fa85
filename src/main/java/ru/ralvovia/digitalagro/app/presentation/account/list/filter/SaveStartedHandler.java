package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler for saveFilter: when the save use case reports success with Unit, it sets the
 * loading flag to true.
 */
final class SaveStartedHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object result) {
        this.invoke((Unit) result);
        return Unit.INSTANCE;
    }

    public void invoke(Unit it) {
        owner.viewModel.getLoading().setValue(true);
    }

    final AccountFilterViewModel.SaveFilterCallback owner;

    SaveStartedHandler(AccountFilterViewModel.SaveFilterCallback owner) {
        super(1);
        this.owner = owner;
    }
}
