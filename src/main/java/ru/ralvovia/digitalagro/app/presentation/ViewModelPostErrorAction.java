/*
 * Failure handler for ReleaseNotesViewModel.checkIsFarmer. It drops the Throwable and sets a
 * FarmerResultDomainModel built from (false, null, 3) on the result LiveData, so observers receive
 * a value on failure as well.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.FarmerResultDomainModel;

final class ViewModelPostErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ReleaseNotesViewModel.CheckFarmerCallbacks owner;

    ViewModelPostErrorAction(ReleaseNotesViewModel.CheckFarmerCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) o1, "it");
        owner.viewModel.getResultLiveData().setValue(new FarmerResultDomainModel(false, null, 3));
        return kotlin.Unit.INSTANCE;
    }
}
