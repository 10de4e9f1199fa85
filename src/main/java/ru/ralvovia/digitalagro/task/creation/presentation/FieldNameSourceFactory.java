/*
 * Singleton producer of a new, empty MutableLiveData on each call, used as the lazy source for the
 * entered field-name text.
 */
package ru.ralvovia.digitalagro.task.creation.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FieldNameSourceFactory extends Lambda implements Function0 {

    public static final FieldNameSourceFactory INSTANCE;

    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    FieldNameSourceFactory() {
        super(0);
    }

    static {
        FieldNameSourceFactory instance = new FieldNameSourceFactory();
        INSTANCE = instance;
    }
}
