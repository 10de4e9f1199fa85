package ru.ralvovia.digitalagro.task.completion.presentation;

import androidx.lifecycle.MutableLiveData;

import h.v.b.Function0;
import h.v.c.Lambda;

/**
 * Supplies the task id live data, empty, when it is first requested.
 */
final class TaskIdLiveDataFactory extends Lambda implements Function0 {

    TaskIdLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    public static final TaskIdLiveDataFactory INSTANCE = new TaskIdLiveDataFactory();
}
