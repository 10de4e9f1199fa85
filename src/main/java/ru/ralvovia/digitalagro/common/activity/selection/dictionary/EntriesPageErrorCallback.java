/*
 * Failure handler for an entries page request: it publishes Kotlin's shared empty list on the
 * owner's entries LiveData.
 */
package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class EntriesPageErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final DictionarySelectionViewModel owner;

    EntriesPageErrorCallback(DictionarySelectionViewModel dictionarySelectionViewModel) {
        super(1);
        this.owner = dictionarySelectionViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // Observers get an empty list rather than null, and lastPageLoaded is not touched here.
        owner.getEntriesLiveData().setValue((List) EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }
}
