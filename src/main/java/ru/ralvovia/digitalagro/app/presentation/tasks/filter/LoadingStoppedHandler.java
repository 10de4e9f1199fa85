package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

/**
 * Failure callback: any Throwable sets the farmer flag LiveData to false, the opposite of
 * LoadingStartedHandler.
 */
final class LoadingStoppedHandler extends Lambda implements Function1 {
    final FarmerFlagRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        Intrinsics.c((Throwable) value, "it");
        owner.viewModel.getFarmerFlagLiveData().b(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }

    LoadingStoppedHandler(FarmerFlagRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
