/*
 * Singleton producer of a new, empty MutableLiveData on each call, used as the lazy source of the
 * selected user for the task.
 */
package ru.ralvovia.digitalagro.task.creation.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectedUserSourceFactory extends Lambda implements Function0 {

    public static final SelectedUserSourceFactory INSTANCE;

    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    SelectedUserSourceFactory() {
        super(0);
    }

    static {
        SelectedUserSourceFactory instance = new SelectedUserSourceFactory();
        INSTANCE = instance;
    }
}
