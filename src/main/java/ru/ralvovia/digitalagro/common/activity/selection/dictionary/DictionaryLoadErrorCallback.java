/*
 * Failure handler for a dictionary lookup: it sets the owning view model's dictionary LiveData to
 * null, so observers see that no dictionary is available.
 */
package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.entity.Dictionary;

final class DictionaryLoadErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    final DictionarySelectionViewModel owner;

    DictionaryLoadErrorCallback(DictionarySelectionViewModel dictionarySelectionViewModel) {
        super(1);
        this.owner = dictionarySelectionViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // setValue is LiveData's main-thread setter, so the use case must deliver this callback on
        // the main thread; null marks the failure instead of leaving a stale dictionary.
        owner.getDictionaryLiveData().setValue((Dictionary) null);
        return Unit.INSTANCE;
    }
}
