package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;

/**
 * Makes the MutableLiveData behind userLiveData; each c() call returns a new one.
 */
final class UserLiveDataFactory extends h.v.c.p implements h.v.b.a {
    public static final UserLiveDataFactory INSTANCE = new UserLiveDataFactory();

    UserLiveDataFactory() {
        super(0);
    }

    @Override
    public Object c() {
        return new MutableLiveData<>();
    }
}
