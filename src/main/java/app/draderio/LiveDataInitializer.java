/*
 * Supplies a stateless shared singleton function that, each time it is invoked, creates a new
 * empty MutableLiveData of SowingCulture, for use as a lazy initializer.
 */
package app.draderio;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.sowing.SowingCulture;

final class LiveDataInitializer extends Lambda<MutableLiveData<SowingCulture>> implements Function0<MutableLiveData<SowingCulture>> {
    public static final LiveDataInitializer INSTANCE = new LiveDataInitializer();

    LiveDataInitializer() {
        super(0);
    }

    @Override
    public final MutableLiveData<SowingCulture> invoke() {
        return new MutableLiveData<>();
    }
}
