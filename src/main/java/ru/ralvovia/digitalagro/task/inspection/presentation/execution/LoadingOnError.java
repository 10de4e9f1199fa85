/*
 * Failure callback of a PointCreationRequest: it ignores the error and sets the
 * pointCreationEnabled LiveData of the owner reached through request.this$0 to false.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadingOnError extends Lambda implements Function1 {
    final PointCreationRequest request;

    LoadingOnError(final PointCreationRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(final Object error) {
        request.this$0.getPointCreationEnabled().setValue(false);
        return Unit.INSTANCE;
    }
}
