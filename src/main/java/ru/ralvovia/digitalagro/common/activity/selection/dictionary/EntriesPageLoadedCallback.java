/*
 * Success handler for an entries page: it maps each domain item to a presentation entry and
 * publishes the new list on the owner's entries LiveData. It then decides whether more pages
 * remain by comparing the page length with the requested size.
 */
package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.domain.model.DictionaryItemDomain;
import app.attrs.MapperKt;
import app.model.entity.DictionaryEntry;

final class EntriesPageLoadedCallback extends Lambda<Unit> implements Function1<List<? extends DictionaryItemDomain>, Unit> {
    final DictionarySelectionViewModel owner;
    /**
     * The page size the request asked for, captured when the request was made.
     */
    final int pageSize;

    EntriesPageLoadedCallback(DictionarySelectionViewModel dictionarySelectionViewModel, int i) {
        super(1);
        this.owner = dictionarySelectionViewModel;
        this.pageSize = i;
    }

    @Override
    public Unit invoke(List<? extends DictionaryItemDomain> list) {
        List<? extends DictionaryItemDomain> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "result");
        MutableLiveData<List<DictionaryEntry>> entriesLiveData = owner.getEntriesLiveData();
        // Pre-sized to the input size, since a List is a Collection; the default of 10 applies
        // only to iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<? extends DictionaryItemDomain> it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(MapperKt.toPresentationRef(it.next()));
        }
        // This replaces the previous value, so earlier pages are not kept here. Example: pageSize
        // 20 with exactly 20 results leaves the flag false, so a full final page is only marked
        // last after one more request returns fewer items.
        entriesLiveData.setValue(arrayList);
        // a page shorter than requested is the last one
        owner.setLastPageLoaded(list2.size() < pageSize);
        return Unit.INSTANCE;
    }
}
