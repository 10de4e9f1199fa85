package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;

/**
 * Makes the MutableLiveData behind resultLiveData; each c() call returns a new one.
 */
final class PrimaryLiveDataFactory extends h.v.c.p implements h.v.b.a {
    public static final PrimaryLiveDataFactory INSTANCE = new PrimaryLiveDataFactory();

    PrimaryLiveDataFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>();
    }
}
