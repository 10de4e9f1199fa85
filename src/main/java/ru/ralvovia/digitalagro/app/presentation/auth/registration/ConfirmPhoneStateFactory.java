/*
 * Supplies a new, empty MutableLiveData on each invoke; RegistrationViewModel passes this shared
 * instance to lazy() so its phone-confirmation state is built only on first access.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
