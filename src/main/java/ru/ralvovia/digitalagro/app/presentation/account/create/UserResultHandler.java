/*
 * Success handler of the current-user load. It stores the user in the view model's user LiveData,
 * which the activity observes to set the onboarding title.
 */
package ru.ralvovia.digitalagro.app.presentation.account.create;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.model.UserDomain;
import ru.ralvovia.digitalagro.app.presentation.account.create.CreateAccountViewModel.LoadUserCallbacks;

final class UserResultHandler extends Lambda implements Function1 {
    final LoadUserCallbacks owner;

    public final void invoke(UserDomain it) {
        // A null user throws here, so only non-null users are published by this path.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.owner.viewModel.getUser().setValue(it);
    }

    /**
     * Generic Function1 entry point; it casts the argument to UserDomain and returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        this.invoke((UserDomain)value);
        return Unit.INSTANCE;
    }

    UserResultHandler(LoadUserCallbacks owner) {
        super(1);
        this.owner = owner;
    }
}
