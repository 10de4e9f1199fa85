/*
 * Handles a successful task completion by publishing the returned options to the result LiveData
 * of the view model that ran the use case.
 */
package ru.ralvovia.digitalagro.task.completion.presentation;

import app.task.TaskOptionsDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CompleteSuccessHandler extends Lambda implements Function1 {

    final TaskCompletionViewModel.CompleteCallbacks owner;

    CompleteSuccessHandler(TaskCompletionViewModel.CompleteCallbacks receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public Object invoke(Object value) {
        TaskOptionsDomain result = (TaskOptionsDomain)value;
        Intrinsics.checkNotNullParameter(result, "it");
        // The fragment observes this LiveData, and handleResult decides whether to navigate or to
        // show or hide the date error.
        owner.viewModel.getResultLiveData().setValue(result);
        return Unit.INSTANCE;
    }
}
