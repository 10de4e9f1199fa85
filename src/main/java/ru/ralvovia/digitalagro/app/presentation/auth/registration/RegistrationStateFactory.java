package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import androidx.lifecycle.MutableLiveData;

import h.v.b.Function0;
import h.v.c.Lambda;

/**
 * Source for the registration state. Each invoke returns a new, empty MutableLiveData, so the
 * shared instance keeps nothing.
 */
final class RegistrationStateFactory extends Lambda implements Function0 {

    public static final RegistrationStateFactory instance = new RegistrationStateFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    RegistrationStateFactory() {
        super(0);
    }
}
