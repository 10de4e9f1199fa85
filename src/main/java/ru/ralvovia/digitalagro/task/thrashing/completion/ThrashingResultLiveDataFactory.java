/*
 * Supplies the empty MutableLiveData that ThrashingCompletionViewModel's lazy creates on the first
 * getThrashingLiveData call. It starts with no value, so observers receive nothing until the
 * lookup sets one.
 */
package ru.ralvovia.digitalagro.task.thrashing.completion;

import androidx.lifecycle.MutableLiveData;

import app.thrashing.Thrashing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThrashingResultLiveDataFactory extends Lambda<MutableLiveData<Thrashing>> implements Function0<MutableLiveData<Thrashing>> {
    public static final ThrashingResultLiveDataFactory INSTANCE = new ThrashingResultLiveDataFactory();

    @Override
    public final MutableLiveData<Thrashing> invoke() {
        return new MutableLiveData<>();
    }

    ThrashingResultLiveDataFactory() {
        super(0);
    }
}
