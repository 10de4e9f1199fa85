/*
 * Background use case that takes a single double from its Params and stores it through the
 * settings repository's setDistanceLimit, then returns Unit. Params is a value holder compared,
 * hashed and printed by that one number.
 */
package app.usecase;

import app.data.repo.SettingsRepository;
import app.norroria.marker.SettingsRepositoryContract;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SetCloudThresholdUseCase extends BaseUseCase {

    private final SettingsRepositoryContract settingsRepository;

    public SetCloudThresholdUseCase(SettingsRepositoryContract settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }

    public static final class Params {
        private final double cloud;

        public Params(double cloud) {
            this.cloud = cloud;
        }

        public final double getCloud() {
            return cloud;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj instanceof Params) {
                Params other = (Params) obj;
                // Double.compare is used rather than == so that two NaN values count as equal
                // while 0.0 and -0.0 do not, which keeps equals consistent with hashCode.
                return Double.compare(cloud, other.cloud) == 0;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit pattern into an int by XOR of its high and low halves. For 1.0 the
            // bits are 0x3FF0000000000000, giving 0x3FF00000.
            long temp = Double.doubleToLongBits(cloud);
            return (int) (temp ^ (temp >>> 32));
        }

        @Override
        public String toString() {
            return "Params(cloud=" + cloud + ")";
        }
    }

    @Override
    public Object executeOnBackground(Object parameters, Continuation continuation) {
        // Casting throws ClassCastException unless parameters is a Params and the repository a
        // SettingsRepository. The value is passed on with no range check, and the continuation is
        // unused.
        Params params = (Params) parameters;
        ((SettingsRepository) settingsRepository).setDistanceLimit(params.getCloud());
        return Unit.INSTANCE;
    }


}
