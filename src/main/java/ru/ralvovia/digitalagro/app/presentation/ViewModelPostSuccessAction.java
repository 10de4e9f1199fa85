/*
 * Success handler for ReleaseNotesViewModel.checkIsFarmer. The FarmerResultDomainModel from the
 * use case is null-checked and then set unchanged on the view model's result LiveData, which
 * getResult also returns.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.FarmerResultDomainModel;

final class ViewModelPostSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ReleaseNotesViewModel.CheckFarmerCallbacks owner;

    ViewModelPostSuccessAction(ReleaseNotesViewModel.CheckFarmerCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1) {
        FarmerResultDomainModel result = (FarmerResultDomainModel) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        owner.viewModel.getResultLiveData().setValue(result);
        return kotlin.Unit.INSTANCE;
    }
}
