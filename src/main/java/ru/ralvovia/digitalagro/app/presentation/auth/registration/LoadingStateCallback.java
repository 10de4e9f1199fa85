/*
 * A one-argument Kotlin function that copies a loading flag into the registration view model's
 * email check state, the same LiveData that ErrorStateCallback sets to false on failure.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoadingStateCallback extends Lambda implements Function1 {
    final RegistrationViewModel.CheckEmailCallbacks source;

    @Override
    public Object invoke(Object value) {
        // The argument is unboxed to a primitive, so only a Boolean is accepted.
        boolean loading = (Boolean) value;
        source.viewModel.getEmailCheckState().setValue(Boolean.valueOf(loading));
        return Unit.INSTANCE;
    }

    LoadingStateCallback(RegistrationViewModel.CheckEmailCallbacks source) {
        super(1);
        this.source = source;
    }
}
