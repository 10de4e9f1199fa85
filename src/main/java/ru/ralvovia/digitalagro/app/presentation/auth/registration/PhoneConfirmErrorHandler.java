package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.PhoneConfirmationResultDomainModel;

import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;
import h.Unit;

/**
 * Turns any failure into a result model with false as its first argument in the phone-confirm
 * state. The throwable itself is dropped.
 */
final class PhoneConfirmErrorHandler extends Lambda implements Function1 {

    final RegistrationViewModel.ConfirmPhoneCallbacks owner;

    PhoneConfirmErrorHandler(RegistrationViewModel.ConfirmPhoneCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.c(throwable, "it");
        owner.viewModel.getPhoneConfirmState().b(new PhoneConfirmationResultDomainModel(false, 0L, null, 6));
        return Unit.a;
    }
}
