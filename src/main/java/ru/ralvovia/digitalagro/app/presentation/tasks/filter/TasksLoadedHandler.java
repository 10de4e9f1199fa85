/*
 * Success callback for the filter screen's accounts request. It maps each AccountDomain in the
 * returned list to a presentation entity, keeping the list order, and publishes the new list in
 * the view model's accounts LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.attrs.MapperKt;
import app.domain.model.AccountDomain;

final class TasksLoadedHandler extends Lambda implements Function1 {
    final TasksSubscriptionInit owner;

    @Override
    public Object invoke(Object value) {
        // The result must be a List; the cast fails for any other type before LiveData is touched.
        Iterable accounts = (List) value;
        Intrinsics.checkNotNullParameter(accounts, "a");
        MutableLiveData accountsLiveData = owner.owner.getAccountsLiveData();
        // A List is a Collection, so the capacity is exactly the number of accounts; an empty
        // result publishes an empty list.
        Collection presentation = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (AccountDomain account : (Iterable<AccountDomain>) accounts) {
            presentation.add(MapperKt.toPresentationEntity(account));
        }
        accountsLiveData.setValue(presentation);
        return Unit.INSTANCE;
    }

    TasksLoadedHandler(TasksSubscriptionInit owner) {
        super(1);
        this.owner = owner;
    }
}
