/*
 * A shared, stateless supplier that returns a new, empty MutableLiveData on each call.
 * SowingCompletionViewModel wraps it in a lazy holder, so the culture-selection LiveData is built
 * once, on first access.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.completion;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Поставщик данных о выбранной культуре
 */
final class SelectionLiveDataSupplier extends Lambda implements Function0 {
    public static final SelectionLiveDataSupplier INSTANCE = new SelectionLiveDataSupplier();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    SelectionLiveDataSupplier() {
        super(0);
    }
}
