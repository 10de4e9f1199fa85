/*
 * Handles a failed task completion by posting a new TaskOptionsDomain instead of leaving the old
 * value, so the fragment's result observer also runs on failure.
 */
package ru.ralvovia.digitalagro.task.completion.presentation;

import app.task.TaskOptionsDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CompleteErrorHandler extends Lambda implements Function1 {

    final TaskCompletionViewModel.CompleteCallbacks owner;

    CompleteErrorHandler(TaskCompletionViewModel.CompleteCallbacks receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Throwable)value, "it");
        // A new object is built on each failure with constant arguments; the Throwable itself is
        // ignored.
        owner.viewModel.getResultLiveData().setValue(new TaskOptionsDomain(false,
                false, 2));
        return Unit.INSTANCE;
    }
}
