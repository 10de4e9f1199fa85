/*
 * Handles a successful phone confirmation by storing the use case's
 * PhoneConfirmationResultDomainModel, unchanged, in the view model's phone-confirmation LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import app.domain.model.PhoneConfirmationResultDomainModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PhoneConfirmSuccessHandler extends Lambda implements Function1 {

    final RegistrationViewModel.ConfirmPhoneCallbacks owner;

    PhoneConfirmSuccessHandler(RegistrationViewModel.ConfirmPhoneCallbacks callbacks) {
        super(1);
        this.owner = callbacks;
    }

    @Override
    public Object invoke(Object obj) {
        PhoneConfirmationResultDomainModel result = (PhoneConfirmationResultDomainModel) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        // repeatPhoneConfirmation later reads this stored value for its caller id; if nothing is
        // stored here, a later resend request is skipped.
        owner.viewModel.getPhoneConfirmState().setValue(result);
        return Unit.INSTANCE;
    }
}
