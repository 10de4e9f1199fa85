/*
 * Success handler for UserRegistrationViewModel.createUser. The UserCreationResultDomainModel from
 * the use case is null-checked and then set unchanged on the view model's user LiveData for
 * observers.
 */
package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.UserCreationResultDomainModel;

final class UserSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final UserRegistrationViewModel.CreateUserCallbacks owner;

    UserSuccessAction(UserRegistrationViewModel.CreateUserCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o1) {
        UserCreationResultDomainModel result = (UserCreationResultDomainModel) o1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        owner.viewModel.getUserLiveData().setValue(result);
        return kotlin.Unit.INSTANCE;
    }
}
