package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.PhoneConfirmationResultDomainModel;

import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;
import h.Unit;

/**
 * Writes a successful confirmation to the phone-confirm state. repeatPhoneConfirmation later reads
 * the caller id from this same state.
 */
final class PhoneConfirmSuccessHandler extends Lambda implements Function1 {

    final RegistrationViewModel.ConfirmPhoneCallbacks owner;

    PhoneConfirmSuccessHandler(RegistrationViewModel.ConfirmPhoneCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        PhoneConfirmationResultDomainModel result = (PhoneConfirmationResultDomainModel) obj;
        Intrinsics.c(result, "it");
        owner.viewModel.getPhoneConfirmState().b(result);
        return Unit.a;
    }
}
