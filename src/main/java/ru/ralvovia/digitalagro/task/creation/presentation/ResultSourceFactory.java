/*
 * Singleton producer of a new, empty MutableLiveData on each call, used as the lazy source of the
 * submit result.
 */
package ru.ralvovia.digitalagro.task.creation.presentation;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultSourceFactory extends Lambda implements Function0 {

    public static final ResultSourceFactory INSTANCE;

    public final MutableLiveData invoke() {
        return new MutableLiveData();
    }

    ResultSourceFactory() {
        super(0);
    }

    static {
        ResultSourceFactory instance = new ResultSourceFactory();
        INSTANCE = instance;
    }
}
