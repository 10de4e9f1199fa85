package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

import app.model.entity.Dictionary2;

/**
 * Any failure turns the dictionary value into null. The Throwable itself is not kept or passed on.
 */
final class DictionaryLoadErrorCallback extends Lambda implements Function1<Throwable, Unit> {
    final DictionarySelectionViewModel owner;

    DictionaryLoadErrorCallback(DictionarySelectionViewModel dictionarySelectionViewModel) {
        super(1);
        this.owner = dictionarySelectionViewModel;
    }

    @Override
    public Unit a(Throwable th) {
        Intrinsics.c(th, "it");
        owner.getDictionaryLiveData().b((Dictionary2) null);
        return Unit.a;
    }
}
