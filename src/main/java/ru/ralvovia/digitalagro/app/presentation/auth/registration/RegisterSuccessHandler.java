package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.UserRegistrationResultDomainModel;

import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;
import h.Unit;

/**
 * Passes the registration result straight to the register state. Observers tell success from
 * failure by the model's content.
 */
final class RegisterSuccessHandler extends Lambda implements Function1 {

    final RegistrationViewModel.RegisterUserCallbacks owner;

    RegisterSuccessHandler(RegistrationViewModel.RegisterUserCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        UserRegistrationResultDomainModel result = (UserRegistrationResultDomainModel) obj;
        Intrinsics.c(result, "it");
        owner.viewModel.getRegisterState().b(result);
        return Unit.a;
    }
}
