/*
 * Zero-argument function returning a new empty MutableLiveData. Its single INSTANCE is passed to
 * LazyKt.lazy for the view model's state, so each view model still gets its own LiveData on first
 * access.
 */
package ru.ralvovia.digitalagro.app.presentation.account.create;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultLiveDataFactory extends Lambda implements Function0 {
    public static final ResultLiveDataFactory INSTANCE = new ResultLiveDataFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    ResultLiveDataFactory() {
        super(0);
    }
}
