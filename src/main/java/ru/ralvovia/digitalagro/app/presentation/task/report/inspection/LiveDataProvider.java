/*
 * Zero-argument Kotlin function whose single shared instance creates a new, empty MutableLiveData
 * on each call. Passed to a lazy initializer, it gives each holder its own LiveData.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LiveDataProvider extends Lambda implements Function0 {
    public static final LiveDataProvider INSTANCE = new LiveDataProvider();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    LiveDataProvider() {
        super(0);
    }
}
