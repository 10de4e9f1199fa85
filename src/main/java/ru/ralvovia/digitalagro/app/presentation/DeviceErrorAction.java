package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.RunSyncResultDomainModel;

final class DeviceErrorAction extends h.v.c.p implements h.v.b.l_2 {
    final UserRegistrationViewModel.RunSyncCallbacks owner;

    DeviceErrorAction(UserRegistrationViewModel.RunSyncCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object o1) {
        // The Throwable is dropped; deviceLiveData receives a fixed fallback model with no error
        // detail.
        h.v.c.o.c((Throwable) o1, "it");
        owner.viewModel.getDeviceLiveData().b(new RunSyncResultDomainModel(null, null, false, 3));
        return h.o.a;
    }
}
