/*
 * Initializer for ReleaseNotesViewModel's lazy release-notes LiveData. Each call returns a new
 * empty MutableLiveData, and the lazy delegate calls it once.
 */
package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;

final class SecondaryLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SecondaryLiveDataFactory INSTANCE = new SecondaryLiveDataFactory();

    SecondaryLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
