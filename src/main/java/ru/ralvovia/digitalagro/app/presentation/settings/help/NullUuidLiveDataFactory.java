/*
 * Zero-argument function, shared as INSTANCE, that returns a new MutableLiveData of UUID holding
 * null on each call; HelpRequestViewModel uses it to build its UUID holder lazily.
 */
package ru.ralvovia.digitalagro.app.presentation.settings.help;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.UUID;

final class NullUuidLiveDataFactory extends Lambda implements Function0 {
    public static final NullUuidLiveDataFactory INSTANCE = new NullUuidLiveDataFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData((UUID)null);
    }

    NullUuidLiveDataFactory() {
        super(0);
    }
}
