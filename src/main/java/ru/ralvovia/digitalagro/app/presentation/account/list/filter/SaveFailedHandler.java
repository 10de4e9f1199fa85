package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure handler for saveFilter: ignores the error and sets the loading flag to false, boxed to a
 * Boolean for the LiveData.
 */
final class SaveFailedHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object error) {
        this.invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable it) {
        owner.viewModel.getLoading().setValue(false);
    }

    final AccountFilterViewModel.SaveFilterCallback owner;

    SaveFailedHandler(AccountFilterViewModel.SaveFilterCallback owner) {
        super(1);
        this.owner = owner;
    }
}
