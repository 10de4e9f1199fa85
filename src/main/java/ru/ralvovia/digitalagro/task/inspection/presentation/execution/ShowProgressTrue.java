/*
 * Success callback of a CompletionRequest: it does not read the delivered result and sets the
 * completionEnabled LiveData of the owner reached through request.this$0 to true.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowProgressTrue extends Lambda implements Function1 {
    final CompletionRequest request;

    ShowProgressTrue(final CompletionRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(final Object result) {
        request.this$0.getCompletionEnabled().setValue(true);
        return Unit.INSTANCE;
    }
}
