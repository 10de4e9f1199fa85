package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;

/**
 * Makes the MutableLiveData behind releaseNotesLiveData; each c() call returns a new one.
 */
final class SecondaryLiveDataFactory extends h.v.c.p implements h.v.b.a {
    public static final SecondaryLiveDataFactory INSTANCE = new SecondaryLiveDataFactory();

    SecondaryLiveDataFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>();
    }
}
