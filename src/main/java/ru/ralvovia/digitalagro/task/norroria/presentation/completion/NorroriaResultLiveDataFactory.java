/*
 * Supplies the empty MutableLiveData that NorroriaCompletionViewModel's lazy creates on the first
 * getNorroriaLiveData call. It starts with no value, so observers receive nothing until the lookup
 * sets one.
 */
package ru.ralvovia.digitalagro.task.norroria.presentation.completion;

import androidx.lifecycle.MutableLiveData;

import app.norroria.Norroria;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NorroriaResultLiveDataFactory extends Lambda<MutableLiveData<Norroria>> implements Function0<MutableLiveData<Norroria>> {
    public static final NorroriaResultLiveDataFactory INSTANCE = new NorroriaResultLiveDataFactory();

    @Override
    public final MutableLiveData<Norroria> invoke() {
        return new MutableLiveData<>();
    }

    NorroriaResultLiveDataFactory() {
        super(0);
    }
}
