package ru.ralvovia.digitalagro.app.presentation;

import androidx.lifecycle.MutableLiveData;

/**
 * Makes the MutableLiveData behind userLiveData; each c() call returns a new one.
 */
final class UserLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final UserLiveDataFactory INSTANCE = new UserLiveDataFactory();

    UserLiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
