/*
 * Source for the view model's lazily created entries holder. Each invoke returns a new
 * MutableLiveData with no value, so getEntries().getValue() is null until entries are set.
 */
package app.task.fertilization.info;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LiveDataSupplier extends Lambda implements Function0 {
    public static final LiveDataSupplier INSTANCE = new LiveDataSupplier();

    @Override
    public Object invoke() {
        return new MutableLiveData();
    }

    LiveDataSupplier() {
        super(0);
    }
}
