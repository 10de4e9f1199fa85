package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;

/**
 * Makes the MutableLiveData behind deviceLiveData; each c() call returns a new one.
 */
final class DeviceLiveDataFactory extends h.v.c.p implements h.v.b.a {
    public static final DeviceLiveDataFactory INSTANCE = new DeviceLiveDataFactory();

    DeviceLiveDataFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>();
    }
}
