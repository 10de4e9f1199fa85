package ru.ralvovia.digitalagro.task.completion.presentation;

import androidx.lifecycle.MutableLiveData;

import h.v.b.Function0;
import h.v.c.Lambda;

/**
 * Supplies the result live data, empty, when it is first requested.
 */
final class ResultLiveDataFactory extends Lambda implements Function0 {

    ResultLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    public static final ResultLiveDataFactory INSTANCE = new ResultLiveDataFactory();
}
