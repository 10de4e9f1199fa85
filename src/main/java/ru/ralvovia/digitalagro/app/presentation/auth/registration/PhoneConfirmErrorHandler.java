/*
 * Handles a failed phone confirmation. Whatever Throwable arrives, it publishes a fixed result
 * built from false, 0 and null to the owning view model's phone-confirmation LiveData, so
 * observers still receive an outcome.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.PhoneConfirmationResultDomainModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PhoneConfirmErrorHandler extends Lambda implements Function1 {

    final RegistrationViewModel.ConfirmPhoneCallbacks owner;

    PhoneConfirmErrorHandler(RegistrationViewModel.ConfirmPhoneCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        // LiveData.setValue must run on the main thread, so the use case has to deliver this
        // failure callback there; the throwable's message is not passed on.
        owner.viewModel.getPhoneConfirmState().setValue(new PhoneConfirmationResultDomainModel(false, 0L, null, 6));
        return Unit.INSTANCE;
    }
}
