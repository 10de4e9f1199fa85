/*
 * Success callback that sets the farmer flag LiveData to true once a Unit result arrives;
 * LoadingStoppedHandler sets it back to false on failure.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingStartedHandler extends Lambda implements Function1 {
    final FarmerFlagRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        // The value must be a non-null Unit. The cast rejects any other type before the flag is
        // set.
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        owner.viewModel.getFarmerFlagLiveData().setValue(Boolean.valueOf(true));
        return Unit.INSTANCE;
    }

    LoadingStartedHandler(FarmerFlagRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
