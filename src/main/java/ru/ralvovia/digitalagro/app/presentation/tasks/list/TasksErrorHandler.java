/*
 * Failure callback for the task list request. It publishes an empty list, so the screen shows no
 * tasks instead of stale ones after an error.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TasksErrorHandler extends Lambda implements Function1 {
    final TasksViewModel.TasksRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        // The throwable is only null-checked; the error itself is not exposed.
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        owner.viewModel.getTasksLiveData().setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    TasksErrorHandler(TasksViewModel.TasksRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
