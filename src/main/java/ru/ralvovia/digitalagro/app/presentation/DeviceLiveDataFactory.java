/*
 * Initializer for UserRegistrationViewModel's lazy device LiveData. Each call returns a new empty
 * MutableLiveData, and the lazy delegate calls it only once.
 */
package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;

final class DeviceLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DeviceLiveDataFactory INSTANCE = new DeviceLiveDataFactory();

    DeviceLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
