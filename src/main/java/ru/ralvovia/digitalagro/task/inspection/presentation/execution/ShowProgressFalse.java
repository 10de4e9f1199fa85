/*
 * Failure callback of a CompletionRequest: it ignores the error and sets the completionEnabled
 * LiveData of the owner reached through request.this$0 to false.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowProgressFalse extends Lambda implements Function1 {
    final CompletionRequest request;

    ShowProgressFalse(final CompletionRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(final Object error) {
        request.this$0.getCompletionEnabled().setValue(false);
        return Unit.INSTANCE;
    }
}
