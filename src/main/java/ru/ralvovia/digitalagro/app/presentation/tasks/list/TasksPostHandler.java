package ru.ralvovia.digitalagro.app.presentation.tasks.list;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

import java.util.List;

/**
 * Success callback: it passes the loaded task list on unchanged, so an empty result shows as an
 * empty list.
 */
final class TasksPostHandler extends Lambda implements Function1 {
    final TasksViewModel.TasksRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        List list = (List) value;
        Intrinsics.c(list, "it");
        owner.viewModel.getTasksLiveData().b(list);
        return Unit.INSTANCE;
    }

    TasksPostHandler(TasksViewModel.TasksRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
