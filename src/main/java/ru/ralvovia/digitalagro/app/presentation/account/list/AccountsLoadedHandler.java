/*
 * Success handler for loading accounts: it converts each domain account with
 * MapperKt.toPresentationEntity and publishes the resulting list to the owning view model's
 * LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.domain.model.AccountDomain;
import app.attrs.MapperKt;
import app.model.entity.Account2;

final class AccountsLoadedHandler extends Lambda implements Function1 {
    final AccountListViewModel.LoadAccountsCallback owner;

    @Override
    public Object invoke(Object obj) {
        List accounts = (List)obj;
        Intrinsics.checkNotNullParameter(accounts, "res");
        MutableLiveData mutableLiveData = owner.viewModel.getAccountsLiveData();
        Iterable iterable = (Iterable)accounts;
        // The capacity is the input size when the input is a Collection and 10 otherwise; for
        // example, a 3-element list gives an ArrayList sized 3.
        Collection collection = (Collection<? super Account2>)(new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
        Iterator iterator = iterable.iterator();
        // Input order is kept, so position i of the published list comes from position i of the
        // result.
        while (iterator.hasNext())
            collection.add(MapperKt.toPresentationEntity((AccountDomain)iterator.next()));
        // LiveData.setValue must run on the main thread, so this handler must be invoked there.
        mutableLiveData.setValue((List)collection);
        return kotlin.Unit.INSTANCE;
    }

    AccountsLoadedHandler(AccountListViewModel.LoadAccountsCallback loadAccountsCallback) {
        super(1);
        this.owner = loadAccountsCallback;
    }
}
