package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.FarmerResultDomainModel;

/**
 * Success handler set by CheckFarmerCallbacks; it hands the result unchanged to resultLiveData.
 */
final class ViewModelPostSuccessAction extends h.v.c.p implements h.v.b.l_2 {
    final ReleaseNotesViewModel.CheckFarmerCallbacks owner;

    ViewModelPostSuccessAction(ReleaseNotesViewModel.CheckFarmerCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object o1) {
        FarmerResultDomainModel result = (FarmerResultDomainModel) o1;
        h.v.c.o.c(result, "it");
        owner.viewModel.getResultLiveData().b(result);
        return h.o.a;
    }
}
