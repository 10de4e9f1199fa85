/*
 * Success callback of a PointCreationRequest: it ignores the delivered value and sets the
 * pointCreationEnabled LiveData of the owner reached through request.this$0 to true.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadingOnSuccess extends Lambda implements Function1 {
    final PointCreationRequest request;

    LoadingOnSuccess(final PointCreationRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(final Object flags) {
        request.this$0.getPointCreationEnabled().setValue(true);
        return Unit.INSTANCE;
    }
}
