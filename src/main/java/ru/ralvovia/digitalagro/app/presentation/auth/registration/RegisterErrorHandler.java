/*
 * Handles a failed registration. It wraps the Throwable's message in a
 * UserRegistrationResultDomainModel whose first argument is false and publishes it to the view
 * model's registration LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.UserRegistrationResultDomainModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RegisterErrorHandler extends Lambda implements Function1 {

    final RegistrationViewModel.RegisterUserCallbacks owner;

    RegisterErrorHandler(RegistrationViewModel.RegisterUserCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        String message = throwable.getMessage();
        // A Throwable with no message becomes an empty string, so the result model always gets
        // non-null text; for example, a bare exception yields "".
        if (message == null) {
            message = "";
        }
        owner.viewModel.getRegisterState().setValue(new UserRegistrationResultDomainModel(false, message, false, 4));
        return Unit.INSTANCE;
    }
}
