/*
 * Creates a new, empty MutableLiveData on each invoke; HarmfulObjectsViewModel uses the shared
 * INSTANCE to lazily build its dictionary entries holder.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.question.harmfulobjects;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EntriesLiveDataFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public static final EntriesLiveDataFactory INSTANCE = new EntriesLiveDataFactory();

    EntriesLiveDataFactory() {
        // Arity zero, as Function0 requires.
        super(0);
    }
}
