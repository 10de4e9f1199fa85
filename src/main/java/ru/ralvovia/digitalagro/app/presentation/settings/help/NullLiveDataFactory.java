/*
 * Zero-argument function, shared as INSTANCE, that returns a new MutableLiveData of Boolean
 * holding null on each call; HelpRequestViewModel uses it as a lazy initializer.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NullLiveDataFactory extends Lambda implements Function0 {
    public static final NullLiveDataFactory INSTANCE = new NullLiveDataFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData((Boolean)null);
    }

    NullLiveDataFactory() {
        super(0);
    }
}
