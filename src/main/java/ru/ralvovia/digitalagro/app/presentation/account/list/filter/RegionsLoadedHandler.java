/*
 * Success handler for loadRegions: maps each domain dictionary item with toPresentationRef and
 * publishes the result as the region options.
 */
package ru.ralvovia.digitalagro.app.presentation.account.list.filter;

import app.domain.model.DictionaryItemDomain;
import app.attrs.MapperKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class RegionsLoadedHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object regions) {
        this.invoke((List) regions);
        return Unit.INSTANCE;
    }

    public void invoke(List r) {
        // Capacity equals the list size, e.g. 5 for five regions; a null list fails in the loop
        // below before anything is published.
        List mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(r, 10));
        // An element that is not a DictionaryItemDomain throws ClassCastException here.
        for (DictionaryItemDomain region : (List<DictionaryItemDomain>) r) {
            mapped.add(MapperKt.toPresentationRef(region));
        }
        owner.viewModel.getRegionOptions().setValue(mapped);
    }

    final AccountFilterViewModel.LoadRegionsCallback owner;

    RegionsLoadedHandler(AccountFilterViewModel.LoadRegionsCallback owner) {
        super(1);
        this.owner = owner;
    }
}
