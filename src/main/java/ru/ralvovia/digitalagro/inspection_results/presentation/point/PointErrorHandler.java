package ru.ralvovia.digitalagro.inspection_results.presentation.point;

import app.domain.model.field.InspectionPointResultDomain;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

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
        Intrinsics.c((Throwable) value, "it");
        // The Throwable is dropped and failure is reported as null, the same value onCleared sets,
        // so observers cannot tell them apart.
        owner.viewModel.getResultLiveData().b((InspectionPointResultDomain) null);
        return Unit.INSTANCE;
    }
}
