/*
 * Success callback of the account load: stores the loaded account in the view model's LiveData,
 * which makes AccountObserver fill and show the bottom sheet.
 */
package ru.ralvovia.digitalagro.task.creation.presentation.field;

import app.field.domain.FieldAccountDomain;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AccountUpdateHandler extends Lambda implements Function1 {
    final AccountResultHandler handler;

    AccountUpdateHandler(AccountResultHandler accountResultHandler) {
        super(1);
        this.handler = accountResultHandler;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FieldAccountDomain) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FieldAccountDomain it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // setValue rather than postValue, so this has to run on the main thread.
        this.handler.viewModel.getAccountLiveData().setValue(it);
    }
}
