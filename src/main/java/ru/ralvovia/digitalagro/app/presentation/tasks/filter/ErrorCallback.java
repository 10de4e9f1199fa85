/*
 * When a users request fails, replaces the users LiveData of the parent's view model with an empty
 * list, so observers get an empty list instead of keeping the previous one.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorCallback extends Lambda implements Function1 {
    final FilterSubscriptionInit parent;

    @Override
    public Object invoke(Object obj) {
        // The throwable is only checked for null and is otherwise not used.
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        this.parent.viewModel.getUsers().setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    ErrorCallback(FilterSubscriptionInit parent) {
        super(1);
        this.parent = parent;
    }
}
