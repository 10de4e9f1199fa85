package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import app.domain.model.UserDomain;
import app.attrs.MapperKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Success handler for loadUsers: maps each domain user with toPresentationSummary and publishes
 * the list as the users holder's value.
 */
final class UsersLoadedHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object users) {
        this.invoke((List) users);
        return Unit.INSTANCE;
    }

    public void invoke(List users) {
        // Capacity equals the list size, e.g. 4 for four users; a null list fails in the loop
        // before anything is published.
        List mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
        // An element that is not a UserDomain throws ClassCastException here.
        for (UserDomain user : (List<UserDomain>) users) {
            mapped.add(MapperKt.toPresentationSummary(user));
        }
        owner.viewModel.getUsers().setValue(mapped);
    }

    final AccountFilterViewModel.LoadUsersCallback owner;

    UsersLoadedHandler(AccountFilterViewModel.LoadUsersCallback owner) {
        super(1);
        this.owner = owner;
    }
}
