/*
 * Creates the result LiveData of OtherCompletionViewModel, empty at first. It is stateless, so one
 * shared INSTANCE is enough.
 */
package ru.ralvovia.digitalagro.task.other.completion;

import androidx.lifecycle.MutableLiveData;

import app.inspection.other.Other;

import kotlin.jvm.functions.Function0;

final class ResultLiveDataInitializer implements Function0<MutableLiveData<Other>> {
    public static final ResultLiveDataInitializer INSTANCE = new ResultLiveDataInitializer();

    @Override
    public MutableLiveData<Other> invoke() {
        return new MutableLiveData<>();
    }
}
