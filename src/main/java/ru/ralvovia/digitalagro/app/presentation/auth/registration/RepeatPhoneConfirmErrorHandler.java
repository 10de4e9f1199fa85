/*
 * Handles a failed verification resend. It ignores the Throwable's content and publishes a fixed
 * result built from false, 0 and null to the view model's resend LiveData, leaving the first
 * confirmation state untouched.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.PhoneConfirmationResultDomainModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RepeatPhoneConfirmErrorHandler extends Lambda implements Function1 {

    final RegistrationViewModel.RepeatConfirmPhoneCallbacks owner;

    RepeatPhoneConfirmErrorHandler(RegistrationViewModel.RepeatConfirmPhoneCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        // Because this writes to repeatPhoneConfirmState, a later resend still reads its caller id
        // from the original confirmation result.
        owner.viewModel.getRepeatPhoneConfirmState().setValue(new PhoneConfirmationResultDomainModel(false, 0L, null, 6));
        return Unit.INSTANCE;
    }
}
