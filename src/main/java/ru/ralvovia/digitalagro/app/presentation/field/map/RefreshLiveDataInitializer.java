/*
 * Supplies a new, empty MutableLiveData for LoadingStateViewModel's refreshState lazy property,
 * which backs getRefreshLiveData and the getter that returns it; the shared INSTANCE holds no
 * state.
 */
package ru.ralvovia.digitalagro.app.presentation.field.map;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RefreshLiveDataInitializer extends Lambda implements Function0 {
    public static final RefreshLiveDataInitializer INSTANCE = new RefreshLiveDataInitializer();

    RefreshLiveDataInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }
}
