/*
 * Handles a loaded inspection record: maps it to its presentation form, publishes its points,
 * calls loadInspection on the owner reached through request.this$0, and then sets the marker state
 * to the mapped value, or to null when the result is null.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.inspection.MapperKt;
import app.inspection.Inspection2;
import app.domain.model.field.InspectionDomain;

final class ApplyResult extends Lambda implements Function1 {
    final InspectionRequest request;

    ApplyResult(final InspectionRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    public final Object invoke(final Object result) {
        InspectionDomain inspectionDomain = (InspectionDomain) result;
        final MutableLiveData<Inspection2> markerState = request.this$0.getMarkerState();

        Inspection2 inspection2 = null;
        if (inspectionDomain != null) {
            inspection2 = MapperKt.toPresentationForm(inspectionDomain);

            request.this$0.getPoints().setValue(inspection2.getPoints());
            request.this$0.loadInspection();
        }
        // This runs on both paths, so a null result clears the marker state instead of leaving the
        // previous inspection in it.
        markerState.setValue(inspection2);
        return Unit.INSTANCE;
    }
}
