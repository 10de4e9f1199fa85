/*
 * Produces a fresh, empty MutableLiveData per invoke; RegistrationViewModel uses the singleton
 * with lazy() to create its registration state on first access.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
