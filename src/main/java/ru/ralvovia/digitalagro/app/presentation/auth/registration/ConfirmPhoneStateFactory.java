package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import androidx.lifecycle.MutableLiveData;

import h.v.b.Function0;
import h.v.c.Lambda;

/**
 * Source for the phone-confirm state. Each invoke returns a new, empty MutableLiveData, so the
 * shared instance keeps nothing.
 */
final class ConfirmPhoneStateFactory extends Lambda implements Function0 {

    public static final ConfirmPhoneStateFactory instance = new ConfirmPhoneStateFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    ConfirmPhoneStateFactory() {
        super(0);
    }
}
