/*
 * Supplies a new, empty MutableLiveData for LoadingStateViewModel's loadingState lazy property,
 * which backs getLoadingLiveData and the getter that returns it; the shared INSTANCE holds no
 * state.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadingLiveDataInitializer extends Lambda implements Function0 {
    public static final LoadingLiveDataInitializer INSTANCE = new LoadingLiveDataInitializer();

    LoadingLiveDataInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
