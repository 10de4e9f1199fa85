/*
 * Zero-argument initializer given to LazyKt.lazy for the inspection point results LiveData; invoke
 * returns a new empty MutableLiveData, and the lazy wrapper calls it at most once per view model.
 */
package ru.ralvovia.digitalagro.inspection_results.presentation.field;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class ListLiveDataSupplier extends Lambda implements Function0 {

    public static final ListLiveDataSupplier INSTANCE = new ListLiveDataSupplier();

    @NotNull
    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    ListLiveDataSupplier() {
        super(0);
    }
}
