/*
 * Failure handler for UserRegistrationViewModel.createUser. It turns the Throwable into a
 * UserCreationResultDomainModel built from false, true and the exception message, then sets that
 * model on the user LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.UserCreationResultDomainModel;

final class UserErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final UserRegistrationViewModel.CreateUserCallbacks owner;

    UserErrorAction(UserRegistrationViewModel.CreateUserCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1) {
        Throwable th = (Throwable) o1;
        String message;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // A null exception message becomes an empty string, so the model never carries null text.
        owner.viewModel.getUserLiveData().setValue(new UserCreationResultDomainModel(false, true, (message = th.getMessage()) == null ? "" : message));
        return kotlin.Unit.INSTANCE;
    }
}
