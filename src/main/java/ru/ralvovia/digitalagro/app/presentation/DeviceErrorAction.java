/*
 * Failure handler for the sync that UserRegistrationViewModel.runSync starts. It drops the
 * Throwable and sets a RunSyncResultDomainModel built from (null, null, false, 3) on the device
 * LiveData, so observers get a value on failure too.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.RunSyncResultDomainModel;

final class DeviceErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final UserRegistrationViewModel.RunSyncCallbacks owner;

    DeviceErrorAction(UserRegistrationViewModel.RunSyncCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) o1, "it");
        owner.viewModel.getDeviceLiveData().setValue(new RunSyncResultDomainModel(null, null, false, 3));
        return kotlin.Unit.INSTANCE;
    }
}
