package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * Failure callback for the count: any error shows as a count of 0, never null.
 */
final class IdResetHandler extends Lambda implements Function1 {
    final TasksViewModel.AccountsCountRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        Intrinsics.c((Throwable) value, "it");
        owner.viewModel.getCountLiveData().b(Long.valueOf(0L));
        return Unit.INSTANCE;
    }

    IdResetHandler(TasksViewModel.AccountsCountRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
