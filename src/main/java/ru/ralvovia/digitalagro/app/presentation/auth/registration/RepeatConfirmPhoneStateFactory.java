/*
 * Creates a new, empty MutableLiveData per invoke; RegistrationViewModel gives the singleton to
 * lazy() so the resend-confirmation state exists only after its first read.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RepeatConfirmPhoneStateFactory extends Lambda implements Function0 {

    public static final RepeatConfirmPhoneStateFactory instance = new RepeatConfirmPhoneStateFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    RepeatConfirmPhoneStateFactory() {
        super(0);
    }
}
