/*
 * Returns a new, empty MutableLiveData on each invoke; TaskFilterViewModel's lazy date range runs
 * it once and keeps that instance.
 */
package ru.ralvovia.digitalagro.app.presentation.tasks.filter;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateRangeFactory extends Lambda implements Function0 {
    public static final DateRangeFactory INSTANCE = new DateRangeFactory();

    DateRangeFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
