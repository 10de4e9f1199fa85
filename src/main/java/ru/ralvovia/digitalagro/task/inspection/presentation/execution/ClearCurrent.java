/*
 * Failure callback of an InspectionRequest: it ignores the error and clears the marker state of
 * the owner reached through request.this$0 by setting it to null.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.inspection.Inspection2;

final class ClearCurrent extends Lambda implements Function1 {
    final InspectionRequest request;

    ClearCurrent(final InspectionRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(final Object error) {
        request.this$0.getMarkerState().setValue((Inspection2) null);
        return Unit.INSTANCE;
    }
}
