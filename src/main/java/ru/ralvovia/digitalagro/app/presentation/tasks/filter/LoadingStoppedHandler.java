/*
 * Failure callback that sets the farmer flag LiveData to false, undoing what LoadingStartedHandler
 * sets on success for the same builder.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LoadingStoppedHandler extends Lambda implements Function1 {
    final FarmerFlagRequestBuilder owner;

    @Override
    public Object invoke(Object value) {
        // The throwable is only null-checked and is neither logged nor rethrown.
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        owner.viewModel.getFarmerFlagLiveData().setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }

    LoadingStoppedHandler(FarmerFlagRequestBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
