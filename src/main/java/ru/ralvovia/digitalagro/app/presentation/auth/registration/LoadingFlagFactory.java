package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import androidx.lifecycle.MutableLiveData;

import h.v.b.Function0;
import h.v.c.Lambda;

/**
 * Source for the email-check state. Each invoke returns a new, empty MutableLiveData, so the
 * shared instance keeps nothing.
 */
final class LoadingFlagFactory extends Lambda implements Function0 {

    public static final LoadingFlagFactory instance = new LoadingFlagFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    LoadingFlagFactory() {
        super(0);
    }
}
