package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import h.Unit;
import h.q.EmptyList;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * Failure callback: any error hands an empty list to the accounts LiveData, the same type a
 * successful load gives, never null.
 */
final class TasksErrorHandler extends Lambda implements Function1 {
    final TasksSubscriptionInit owner;

    @Override
    public Object invoke(Object value) {
        Intrinsics.c((Throwable) value, "it");
        owner.owner.getAccountsLiveData().b(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    TasksErrorHandler(TasksSubscriptionInit owner) {
        super(1);
        this.owner = owner;
    }
}
