/*
 * Success handler for a dictionary lookup: it maps the domain dictionary to its presentation form
 * and publishes it on the owning view model's dictionary LiveData, replacing any earlier value.
 */
package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.domain.model.DictionaryDomain;
import app.attrs.MapperKt;

final class DictionaryLoadedCallback extends Lambda<Unit> implements Function1<DictionaryDomain, Unit> {
    final DictionarySelectionViewModel owner;

    DictionaryLoadedCallback(DictionarySelectionViewModel dictionarySelectionViewModel) {
        super(1);
        this.owner = dictionarySelectionViewModel;
    }

    @Override
    public Unit invoke(DictionaryDomain dictionaryDomain) {
        // The use case must pass a non-null result; a null one throws here, before the LiveData is
        // touched.
        Intrinsics.checkNotNullParameter(dictionaryDomain, "it");
        owner.getDictionaryLiveData().setValue(MapperKt.toPresentationLink(dictionaryDomain));
        return Unit.INSTANCE;
    }
}
