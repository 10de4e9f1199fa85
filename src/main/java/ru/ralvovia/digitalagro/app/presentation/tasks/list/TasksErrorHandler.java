package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import h.Unit;
import h.q.EmptyList;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * Failure callback: any error shows as an empty task list, which looks the same as a load that
 * found no tasks.
 */
final class TasksErrorHandler extends Lambda implements Function1 {
    final TasksViewModel.TasksRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        Intrinsics.c((Throwable) value, "it");
        owner.viewModel.getTasksLiveData().b(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    TasksErrorHandler(TasksViewModel.TasksRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
