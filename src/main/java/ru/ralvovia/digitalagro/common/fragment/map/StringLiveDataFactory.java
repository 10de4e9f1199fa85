/*
 * Supplies the initializer that LazyKt.lazy runs in FieldMapViewModel. It creates the
 * MutableLiveData returned by getSearchQuery on first access, and the shared INSTANCE holds no
 * state.
 */
package ru.ralvovia.digitalagro.common.fragment.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StringLiveDataFactory extends Lambda implements Function0 {
    public static final StringLiveDataFactory INSTANCE = new StringLiveDataFactory();

    StringLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData invoke() {
        return new MutableLiveData<>();
    }
}
