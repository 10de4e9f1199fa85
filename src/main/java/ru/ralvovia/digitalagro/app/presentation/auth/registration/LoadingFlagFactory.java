/*
 * Returns a new, empty MutableLiveData on every invoke; RegistrationViewModel hands this singleton
 * to lazy() so the email-check flag is created only when first read.
 */
package ru.ralvovia.digitalagro.app.presentation.auth.registration;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
