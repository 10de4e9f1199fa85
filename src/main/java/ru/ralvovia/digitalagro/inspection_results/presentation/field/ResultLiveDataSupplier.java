/*
 * Initializer given to LazyKt.lazy for the loaded field LiveData; invoke builds an empty
 * MutableLiveData, and INSTANCE is the single shared copy used by every view model.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.field;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ResultLiveDataSupplier extends Lambda implements Function0 {

    public static final ResultLiveDataSupplier INSTANCE = new ResultLiveDataSupplier();

    @NotNull
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    ResultLiveDataSupplier() {
        super(0);
    }
}
