/*
 * Singleton producer of a new, empty MutableLiveData on each call, used as the lazy source of the
 * view model's date range.
 */
package ru.ralvovia.digitalagro.task.creation.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateRangeSourceFactory extends Lambda implements Function0 {

    public static final DateRangeSourceFactory INSTANCE;

    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    DateRangeSourceFactory() {
        super(0);
    }

    static {
        DateRangeSourceFactory instance = new DateRangeSourceFactory();
        INSTANCE = instance;
    }
}
