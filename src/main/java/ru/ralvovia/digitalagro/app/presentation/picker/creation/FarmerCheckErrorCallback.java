/*
 * Failure handler for the farmer check: it discards the error and sets the view model's result, so
 * observers of the result still hear back when the check fails.
 */
package ru.ralvovia.digitalagro.app.presentation.picker.creation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.domain.model.FarmerResultDomainModel;

// On failure a default result is published.
final class FarmerCheckErrorCallback extends Lambda implements Function1 {
    final FarmerCheckViewModel viewModel;

    @Override
    public Object invoke(Object error) {
        // setValue must run on the main thread.
        viewModel.getResult().setValue(new FarmerResultDomainModel(false, null, 3));
        return Unit.INSTANCE;
    }

    FarmerCheckErrorCallback(FarmerCheckViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
