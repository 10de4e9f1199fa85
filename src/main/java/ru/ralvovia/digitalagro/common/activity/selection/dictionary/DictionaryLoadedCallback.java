package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import h.Unit;
import h.v.b.Function1;
import h.v.c.Intrinsics;
import h.v.c.Lambda;

import app.domain.model.DictionaryDomain;
import app.attrs.MapperKt;

/**
 * Success handler for loadDictionary. It converts the domain dictionary with
 * MapperKt.toPresentationLink and publishes it to the owner's dictionaryLiveData.
 */
final class DictionaryLoadedCallback extends Lambda implements Function1<DictionaryDomain, Unit> {
    final DictionarySelectionViewModel owner;

    DictionaryLoadedCallback(DictionarySelectionViewModel dictionarySelectionViewModel) {
        super(1);
        this.owner = dictionarySelectionViewModel;
    }

    @Override
    public Unit a(DictionaryDomain dictionaryDomain) {
        Intrinsics.c(dictionaryDomain, "it");
        owner.getDictionaryLiveData().b(MapperKt.toPresentationLink(dictionaryDomain));
        return Unit.a;
    }
}
