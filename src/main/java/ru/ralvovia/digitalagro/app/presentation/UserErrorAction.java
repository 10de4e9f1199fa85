package ru.ralvovia.digitalagro.app.presentation;

import app.domain.model.UserCreationResultDomainModel;

final class UserErrorAction extends h.v.c.p implements h.v.b.l_2 {
    final UserRegistrationViewModel.CreateUserCallbacks owner;

    UserErrorAction(UserRegistrationViewModel.CreateUserCallbacks owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object o1) {
        Throwable th = (Throwable) o1;
        String message;
        h.v.c.o.c(th, "it");
        // A Throwable without a message becomes an empty string, so the model never receives a
        // null message.
        owner.viewModel.getUserLiveData().b(new UserCreationResultDomainModel(false, true, (message = th.getMessage()) == null ? "" : message));
        return h.o.a;
    }
}
