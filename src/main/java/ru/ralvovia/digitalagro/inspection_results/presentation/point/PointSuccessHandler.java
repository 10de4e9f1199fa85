/*
 * Handles a successful point-result load by publishing the loaded result to the result LiveData of
 * the view model that started the request.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.point;

import app.domain.model.field.InspectionPointResultDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PointSuccessHandler
        extends Lambda
        implements Function1 {

    final InspectionPointViewModel.LoadCallbacks owner;

    PointSuccessHandler(InspectionPointViewModel.LoadCallbacks receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public Object invoke(Object value) {
        InspectionPointResultDomain result = (InspectionPointResultDomain) value;
        Intrinsics.checkNotNullParameter(result, "it");
        // Uses setValue, not postValue, so the update is delivered at once but must run on the
        // main thread.
        owner.viewModel.getResultLiveData().setValue(result);
        return Unit.INSTANCE;
    }
}
