/*
 * Success handler for the sync that UserRegistrationViewModel.runSync starts. The
 * RunSyncResultDomainModel from the use case is null-checked and then set unchanged on the view
 * model's device LiveData, where observers read it.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.RunSyncResultDomainModel;

final class DeviceSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final UserRegistrationViewModel.RunSyncCallbacks owner;

    DeviceSuccessAction(UserRegistrationViewModel.RunSyncCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1) {
        RunSyncResultDomainModel result = (RunSyncResultDomainModel) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        owner.viewModel.getDeviceLiveData().setValue(result);
        return kotlin.Unit.INSTANCE;
    }
}
