/*
 * Handles a successful registration by placing the use case's UserRegistrationResultDomainModel,
 * as received, in the view model's registration LiveData for observers.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.UserRegistrationResultDomainModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RegisterSuccessHandler extends Lambda implements Function1 {

    final RegistrationViewModel.RegisterUserCallbacks owner;

    RegisterSuccessHandler(RegistrationViewModel.RegisterUserCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        UserRegistrationResultDomainModel result = (UserRegistrationResultDomainModel) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        // setValue notifies active observers at once and needs the main thread.
        owner.viewModel.getRegisterState().setValue(result);
        return Unit.INSTANCE;
    }
}
