package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * Success callback taking Unit: it sets the farmer flag LiveData to true.
 */
final class LoadingStartedHandler extends Lambda implements Function1 {
    final FarmerFlagRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        Intrinsics.c((Unit) value, "it");
        owner.viewModel.getFarmerFlagLiveData().b(Boolean.valueOf(true));
        return Unit.INSTANCE;
    }

    LoadingStartedHandler(FarmerFlagRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
