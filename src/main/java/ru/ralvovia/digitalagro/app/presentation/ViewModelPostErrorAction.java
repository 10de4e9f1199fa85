package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.FarmerResultDomainModel;

final class ViewModelPostErrorAction extends h.v.c.p implements h.v.b.l_2 {
    final ReleaseNotesViewModel.CheckFarmerCallbacks owner;

    ViewModelPostErrorAction(ReleaseNotesViewModel.CheckFarmerCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object o1) {
        // The Throwable is dropped; observers only ever see the fixed fallback model built below.
        h.v.c.o.c((Throwable) o1, "it");
        owner.viewModel.getResultLiveData().b(new FarmerResultDomainModel(false, null, 3));
        return h.o.a;
    }
}
