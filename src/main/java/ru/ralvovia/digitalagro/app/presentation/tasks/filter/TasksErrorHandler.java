/*
 * Failure callback for the filter screen's accounts request. It publishes an empty list, not null,
 * so observers see an empty account list after an error.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TasksErrorHandler extends Lambda implements Function1 {
    final TasksSubscriptionInit owner;

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        // The first owner is the subscription init; its owner is the TaskFilterViewModel that
        // holds the accounts LiveData.
        owner.owner.getAccountsLiveData().setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    TasksErrorHandler(TasksSubscriptionInit owner) {
        super(1);
        this.owner = owner;
    }
}
