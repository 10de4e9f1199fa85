package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.PhoneConfirmationResultDomainModel;

import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;
import h.Unit;

/**
 * Writes the resend outcome only to the repeat state. The first confirmation's state and its
 * caller id stay untouched.
 */
final class RepeatPhoneConfirmSuccessHandler extends Lambda implements Function1 {

    final RegistrationViewModel.RepeatConfirmPhoneCallbacks owner;

    RepeatPhoneConfirmSuccessHandler(RegistrationViewModel.RepeatConfirmPhoneCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        PhoneConfirmationResultDomainModel result = (PhoneConfirmationResultDomainModel) obj;
        Intrinsics.c(result, "it");
        owner.viewModel.getRepeatPhoneConfirmState().b(result);
        return Unit.a;
    }
}
