/*
 * Failure callback for the account count request. It shows a count of zero rather than null, so
 * observers always get a number after an error.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdResetHandler extends Lambda implements Function1 {
    final TasksViewModel.AccountsCountRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        // The throwable is only null-checked and then dropped.
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        owner.viewModel.getCountLiveData().setValue(Long.valueOf(0L));
        return Unit.INSTANCE;
    }

    IdResetHandler(TasksViewModel.AccountsCountRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
