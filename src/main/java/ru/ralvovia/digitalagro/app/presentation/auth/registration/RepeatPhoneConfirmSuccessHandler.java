/*
 * Handles a successful verification resend by storing the returned
 * PhoneConfirmationResultDomainModel, unchanged, in the view model's resend LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.PhoneConfirmationResultDomainModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RepeatPhoneConfirmSuccessHandler extends Lambda implements Function1 {

    final RegistrationViewModel.RepeatConfirmPhoneCallbacks owner;

    RepeatPhoneConfirmSuccessHandler(RegistrationViewModel.RepeatConfirmPhoneCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        PhoneConfirmationResultDomainModel result = (PhoneConfirmationResultDomainModel) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        // This does not replace phoneConfirmState, so the caller id used by the next resend still
        // comes from the original confirmation.
        owner.viewModel.getRepeatPhoneConfirmState().setValue(result);
        return Unit.INSTANCE;
    }
}
