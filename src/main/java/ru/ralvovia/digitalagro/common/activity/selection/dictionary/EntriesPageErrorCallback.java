package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import h.Unit;
import h.q.EmptyList;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

import java.util.List;

/**
 * A failed page publishes an empty list rather than null and leaves lastPageLoaded as it was.
 */
final class EntriesPageErrorCallback extends Lambda implements Function1<Throwable, Unit> {
    final DictionarySelectionViewModel owner;

    EntriesPageErrorCallback(DictionarySelectionViewModel dictionarySelectionViewModel) {
        super(1);
        this.owner = dictionarySelectionViewModel;
    }

    @Override
    public Unit a(Throwable th) {
        Intrinsics.c(th, "it");
        owner.getEntriesLiveData().b((List) EmptyList.f);
        return Unit.a;
    }
}
