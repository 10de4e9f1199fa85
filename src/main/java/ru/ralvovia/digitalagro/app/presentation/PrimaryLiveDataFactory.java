/*
 * Initializer for ReleaseNotesViewModel's lazy result LiveData. Each call makes a new empty
 * MutableLiveData, and the lazy delegate calls it once, on first access.
 */
package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;

final class PrimaryLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PrimaryLiveDataFactory INSTANCE = new PrimaryLiveDataFactory();

    PrimaryLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
