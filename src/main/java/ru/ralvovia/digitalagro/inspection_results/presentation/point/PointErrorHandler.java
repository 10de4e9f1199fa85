/*
 * Handles a failed point-result load by posting null to the owning view model's result LiveData,
 * which tells observers that no result is available.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.point;

import app.domain.model.field.InspectionPointResultDomain;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PointErrorHandler
        extends Lambda
        implements Function1 {

    final InspectionPointViewModel.LoadCallbacks owner;

    PointErrorHandler(InspectionPointViewModel.LoadCallbacks receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        // The Throwable is not inspected or logged; every failure leads to the same null value.
        owner.viewModel.getResultLiveData().setValue((InspectionPointResultDomain) null);
        return Unit.INSTANCE;
    }
}
