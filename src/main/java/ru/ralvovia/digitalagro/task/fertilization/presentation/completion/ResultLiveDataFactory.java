/*
 * Creates the empty MutableLiveData that holds the loaded fertilization result. LazyKt.lazy runs
 * it once per view model, on the first read, and the value stays null until a lookup succeeds.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultLiveDataFactory extends Lambda implements Function0 {
    public static final ResultLiveDataFactory instance = new ResultLiveDataFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    ResultLiveDataFactory() {
        super(0);
    }
}
