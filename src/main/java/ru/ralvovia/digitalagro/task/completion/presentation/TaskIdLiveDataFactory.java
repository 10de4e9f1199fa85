/*
 * Creates the empty MutableLiveData behind the completion view model's lazy task id property,
 * built on first access of getTaskIdLiveData.
 */
package ru.ralvovia.digitalagro.task.completion.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
