/*
 * A one-argument Kotlin function that, when the email check fails, writes false to the
 * registration view model's email check state. LoadingStateCallback writes to the same LiveData,
 * so observers see a failure and "not loading" as the same value.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorStateCallback extends Lambda implements Function1 {
    final RegistrationViewModel.CheckEmailCallbacks source;

    @Override
    public Object invoke(Object value) {
        // The argument is cast to Throwable and checked for null, so the callback accepts only a
        // non-null Throwable.
        Intrinsics.checkParameterIsNotNull((Throwable) value, "it");
        source.viewModel.getEmailCheckState().setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }

    ErrorStateCallback(RegistrationViewModel.CheckEmailCallbacks source) {
        super(1);
        this.source = source;
    }
}
