/*
 * Stateless shared initializer for the points Lazy. Each invoke returns a new MutableLiveData with
 * no value, so each ViewModel gets its own.
 */
package app.inspection.creation.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PointsLiveDataInitializer extends Lambda implements Function0 {
    public static final PointsLiveDataInitializer INSTANCE = new PointsLiveDataInitializer();

    PointsLiveDataInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }
}
