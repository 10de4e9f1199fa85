/*
 * Returns a new, empty MutableLiveData on each invoke; TaskFilterViewModel's lazy list of chosen
 * executors runs it once and keeps that instance.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ExecutorListFactory extends Lambda implements Function0 {
    public static final ExecutorListFactory INSTANCE = new ExecutorListFactory();

    ExecutorListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
