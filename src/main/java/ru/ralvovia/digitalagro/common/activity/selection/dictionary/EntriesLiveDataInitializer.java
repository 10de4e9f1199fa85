/*
 * Supplies the empty MutableLiveData for the dictionary view model's entries holder. invoke makes
 * a new one on each call, so each view model's lazy delegate gets its own holder with no initial
 * value.
 */
package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.model.entity.DictionaryEntry;

final class EntriesLiveDataInitializer extends Lambda<MutableLiveData<List<? extends DictionaryEntry>>> implements Function0<MutableLiveData<List<? extends DictionaryEntry>>> {
    public static final EntriesLiveDataInitializer INSTANCE = new EntriesLiveDataInitializer();

    EntriesLiveDataInitializer() {
        super(0);
    }

    @Override
    public MutableLiveData<List<? extends DictionaryEntry>> invoke() {
        return new MutableLiveData<>();
    }
}
