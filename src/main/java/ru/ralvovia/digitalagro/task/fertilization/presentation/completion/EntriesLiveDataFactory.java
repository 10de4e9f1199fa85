/*
 * Creates the empty MutableLiveData that holds the view model's entry list. Because it is passed
 * to LazyKt.lazy, it runs only once, on the first read of that list, and the value stays null
 * until something sets it.
 */
package ru.ralvovia.digitalagro.task.fertilization.presentation.completion;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EntriesLiveDataFactory extends Lambda implements Function0 {
    public static final EntriesLiveDataFactory instance = new EntriesLiveDataFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    EntriesLiveDataFactory() {
        super(0);
    }
}
