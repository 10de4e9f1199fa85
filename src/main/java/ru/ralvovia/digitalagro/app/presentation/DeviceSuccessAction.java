package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.RunSyncResultDomainModel;

/**
 * Despite its name, this handles the sync result and posts it unchanged to deviceLiveData.
 */
final class DeviceSuccessAction extends h.v.c.p implements h.v.b.l_2 {
    final UserRegistrationViewModel.RunSyncCallbacks owner;

    DeviceSuccessAction(UserRegistrationViewModel.RunSyncCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object o1) {
        RunSyncResultDomainModel result = (RunSyncResultDomainModel) o1;
        h.v.c.o.c(result, "it");
        owner.viewModel.getDeviceLiveData().b(result);
        return h.o.a;
    }
}
