/*
 * Configurator used by UserRegistrationViewModel.sendActivityType. It installs UnitIgnoreAction
 * for success and ErrorIgnoreAction for failure, so neither outcome of the option send reaches any
 * LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.usecase.BaseUseCase.ResultCallbacks;

final class SendUserOptionReceiverAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SendUserOptionReceiverAction INSTANCE = new SendUserOptionReceiverAction();

    SendUserOptionReceiverAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        ResultCallbacks callbacks = (ResultCallbacks) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callbacks, "$receiver");
        callbacks.setOnSuccess(UnitIgnoreAction.INSTANCE);
        callbacks.setOnFailure(ErrorIgnoreAction.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
