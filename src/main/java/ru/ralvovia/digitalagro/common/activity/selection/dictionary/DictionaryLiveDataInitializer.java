/*
 * Supplies the empty MutableLiveData that the dictionary view model's lazy delegate creates on
 * first access. One shared, stateless instance is used, and each call builds a separate holder.
 */
package ru.ralvovia.digitalagro.common.activity.selection.dictionary;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.model.entity.Dictionary;

final class DictionaryLiveDataInitializer extends Lambda<MutableLiveData<Dictionary>> implements Function0<MutableLiveData<Dictionary>> {
    public static final DictionaryLiveDataInitializer INSTANCE = new DictionaryLiveDataInitializer();

    DictionaryLiveDataInitializer() {
        super(0);
    }

    @Override
    public MutableLiveData invoke() {
        // A new holder is made on each call, so every view model owns its own holder and it starts
        // with no value.
        return new MutableLiveData();
    }
}
