/*
 * Success handler for the farmer check: it casts the use case's value to the result model and puts
 * it in the view model's live data, where ObjectTypesFragment observes it.
 */
package ru.ralvovia.digitalagro.app.presentation.picker.creation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.domain.model.FarmerResultDomainModel;

final class FarmerCheckSuccessCallback extends Lambda implements Function1 {
    final FarmerCheckViewModel viewModel;

    @Override
    public Object invoke(Object value) {
        FarmerResultDomainModel result = (FarmerResultDomainModel) value;
        viewModel.getResult().setValue(result);
        return Unit.INSTANCE;
    }

    FarmerCheckSuccessCallback(FarmerCheckViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
