package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.UserRegistrationResultDomainModel;

import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;
import h.Unit;

/**
 * Reports a failed registration as a result model that carries the throwable's message. A null
 * message is replaced, so the model never gets null.
 */
final class RegisterErrorHandler extends Lambda implements Function1 {

    final RegistrationViewModel.RegisterUserCallbacks owner;

    RegisterErrorHandler(RegistrationViewModel.RegisterUserCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.c(throwable, "it");
        String message = throwable.getMessage();
        if (message == null) {
            message = "";
        }
        owner.viewModel.getRegisterState().b(new UserRegistrationResultDomainModel(false, message, false, 4));
        return Unit.a;
    }
}
