package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure handler for loadUsers: ignores the error and publishes an empty user list.
 */
final class UsersLoadFailedHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object error) {
        this.invoke((Throwable) error);
        return Unit.INSTANCE;
    }

    public void invoke(Throwable it) {
        // Uses an empty list, not null, so observers get a list they can iterate and any earlier
        // users are replaced.
        owner.viewModel.getUsers().setValue(CollectionsKt.emptyList());
    }

    final AccountFilterViewModel.LoadUsersCallback owner;

    UsersLoadFailedHandler(AccountFilterViewModel.LoadUsersCallback owner) {
        super(1);
        this.owner = owner;
    }
}
