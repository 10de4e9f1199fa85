/*
 * A shared, stateless supplier that returns a new, empty MutableLiveData on each call.
 * SowingCompletionViewModel wraps it in a lazy holder, so the sowing LiveData is built once, on
 * first access.
 */
package ru.ralvovia.digitalagro.task.sowing.presentation.completion;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Поставщик данных с информацией о посеве
 */
final class ResultLiveDataSupplier extends Lambda implements Function0 {
    public static final ResultLiveDataSupplier INSTANCE = new ResultLiveDataSupplier();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    ResultLiveDataSupplier() {
        super(0);
    }
}
