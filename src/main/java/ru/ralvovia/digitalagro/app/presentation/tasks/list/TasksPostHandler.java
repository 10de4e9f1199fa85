/*
 * Success callback for the task list request. It publishes the returned list exactly as received,
 * without copying, mapping or filtering it.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class TasksPostHandler extends Lambda implements Function1 {
    final TasksViewModel.TasksRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        // The cast requires a List; a null list fails the check below before the LiveData is set.
        List list = (List) value;
        Intrinsics.checkNotNullParameter(list, "it");
        owner.viewModel.getTasksLiveData().setValue(list);
        return Unit.INSTANCE;
    }

    TasksPostHandler(TasksViewModel.TasksRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
