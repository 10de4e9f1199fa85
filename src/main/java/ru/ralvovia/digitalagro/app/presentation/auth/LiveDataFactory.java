/*
 * Lazy initializer for AuthViewModel's loginResult; each invoke returns a new empty
 * MutableLiveData, and the shared instance holds no state.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LiveDataFactory extends Lambda implements Function0 {
    public static final LiveDataFactory LIVE_DATA_FACTORY = new LiveDataFactory();

    LiveDataFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
