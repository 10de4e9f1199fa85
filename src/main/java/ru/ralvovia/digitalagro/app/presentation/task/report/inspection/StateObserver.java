/*
 * Success handler that writes the loaded inspection template, including a null one, into the
 * result LiveData of the InspectionPointViewModel held by the ObserveCallbacks that created it.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import app.domain.model.field.InspectionTemplateDomain;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StateObserver extends Lambda implements Function1 {
    final ObserveCallbacks callbacks;

    @Override
    public Object invoke(Object o1) {
        InspectionTemplateDomain template = (InspectionTemplateDomain) o1;
        callbacks.viewModel.getResultLiveData().setValue(template);
        return Unit.INSTANCE;
    }

    StateObserver(ObserveCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }
}
