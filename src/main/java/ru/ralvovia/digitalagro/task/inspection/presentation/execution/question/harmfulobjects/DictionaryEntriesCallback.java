/*
 * Success handler for the dictionary request: it publishes the loaded dictionary on the view
 * model, mapped by toPresentationLink, and then starts loading that dictionary's entries. As a
 * result, entries are only requested after the dictionary itself has arrived.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import app.domain.model.DictionaryDomain;
import app.attrs.MapperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DictionaryEntriesCallback extends Lambda implements Function1 {
    /**
     * Gives access to the view model and the dictionary code captured by the callback that created
     * this handler.
     */
    final HarmfulObjectsViewModel.LoadDictionaryCallback this$0;

    DictionaryEntriesCallback(HarmfulObjectsViewModel.LoadDictionaryCallback loadDictionaryCallback) {
        super(1);
        this.this$0 = loadDictionaryCallback;
    }

    @Override
    public Object invoke(Object result) {
        DictionaryDomain it = (DictionaryDomain) result;
        // A null result fails here, before anything is published.
        Intrinsics.checkNotNullParameter(it, "it");
        this.this$0.viewModel.getDictionary().setValue(MapperKt.toPresentationLink(it));
        HarmfulObjectsViewModel.LoadDictionaryCallback callback = this.this$0;
        HarmfulObjectsViewModel.access$loadEntries(callback.viewModel, callback.$dictionaryCode);
        return Unit.INSTANCE;
    }
}
