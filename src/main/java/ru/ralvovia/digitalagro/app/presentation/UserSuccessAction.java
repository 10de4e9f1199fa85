package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.UserCreationResultDomainModel;

/**
 * Success handler set by CreateUserCallbacks; it passes the creation result unchanged to
 * userLiveData.
 */
final class UserSuccessAction extends h.v.c.p implements h.v.b.l_2 {
    final UserRegistrationViewModel.CreateUserCallbacks owner;

    UserSuccessAction(UserRegistrationViewModel.CreateUserCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object o1) {
        UserCreationResultDomainModel result = (UserCreationResultDomainModel) o1;
        h.v.c.o.c(result, "it");
        owner.viewModel.getUserLiveData().b(result);
        return h.o.a;
    }
}
