package ru.ralvovia.digitalagro.task.completion.presentation;

import app.task.TaskOptionsDomain;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * On success the use case's result goes to the result live data unchanged, and the fragment's
 * handleResult decides what to show.
 */
final class CompleteSuccessHandler extends Lambda implements Function1 {

    final TaskCompletionViewModel.CompleteCallbacks owner;

    CompleteSuccessHandler(TaskCompletionViewModel.CompleteCallbacks receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public Object invoke(Object value) {
        TaskOptionsDomain result = (TaskOptionsDomain)value;
        Intrinsics.c(result, "it");
        owner.viewModel.getResultLiveData().b(result);
        return Unit.INSTANCE;
    }
}
