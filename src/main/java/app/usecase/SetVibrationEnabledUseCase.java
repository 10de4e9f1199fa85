/*
 * Background use case that reads one boolean from its Params and passes it to the settings
 * repository's setOfflineMode, then returns Unit. Equality, hashing and the text form of Params
 * depend only on that flag.
 */
package app.usecase;

import app.data.repo.SettingsRepository;
import app.norroria.marker.SettingsRepositoryContract;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SetVibrationEnabledUseCase extends BaseUseCase {

    private final SettingsRepositoryContract settingsRepository;

    public SetVibrationEnabledUseCase(SettingsRepositoryContract settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }

    public static final class Params {
        private final boolean s;

        public Params(boolean s) {
            this.s = s;
        }

        public final boolean isEnabled() {
            return s;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj instanceof Params) {
                Params other = (Params) obj;
                // Identity short-circuits; otherwise only another Params with the same flag is
                // equal, and null or other types give false.
                return s == other.s;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // true maps to 1 and false to 0, giving distinct hashes for the only two possible
            // values.
            return s ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Params(s=" + s + ")";
        }
    }

    @Override
    public Object executeOnBackground(Object parameters, Continuation continuation) {
        // Casting throws ClassCastException unless parameters is a Params and the repository a
        // SettingsRepository. The continuation is ignored.
        Params params = (Params) parameters;
        ((SettingsRepository) settingsRepository).setOfflineMode(params.isEnabled());
        return Unit.INSTANCE;
    }
}
