/*
 * Receives the users loaded for the parent's view model and maps each UserDomain to a presentation
 * item through BindingMappersKt.toPresentationItem, keeping the input order. The resulting list is
 * published on the view model's users LiveData. An empty input publishes an empty list, replacing
 * any earlier one.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.model.UserDomain;
import shared.app.core.presentation.BindingMappersKt;

final class UsersLoadedCallback extends Lambda implements Function1 {
    final FilterSubscriptionInit parent;

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "users");
        MutableLiveData users = this.parent.viewModel.getUsers();
        // Capacity is the input size, because collectionSizeOrDefault falls back to 10 only for a
        // non-Collection.
        Collection items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (UserDomain user : (Iterable<UserDomain>) list) {
            items.add(BindingMappersKt.toPresentationItem(user));
        }
        // setValue must be called on the main thread, so this callback has to be delivered there.
        users.setValue(items);
        return Unit.INSTANCE;
    }

    UsersLoadedCallback(FilterSubscriptionInit parent) {
        super(1);
        this.parent = parent;
    }
}
