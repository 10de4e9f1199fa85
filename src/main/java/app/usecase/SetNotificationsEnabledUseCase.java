/*
 * Background use case that reads one boolean from its Params and passes it to the settings
 * repository's setGpsEnabled, then returns Unit. Params equality, hashing and text form all depend
 * on that single flag.
 */
package app.usecase;

import app.data.repo.SettingsRepository;
import app.norroria.marker.SettingsRepositoryContract;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SetNotificationsEnabledUseCase extends BaseUseCase {

    private final SettingsRepositoryContract settingsRepository;

    public SetNotificationsEnabledUseCase(SettingsRepositoryContract settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }

    public static final class Params {
        private final boolean n;

        public Params(boolean n) {
            this.n = n;
        }

        public final boolean isEnabled() {
            return n;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj instanceof Params) {
                Params other = (Params) obj;
                return n == other.n;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, so the two possible Params values never collide.
            return n ? 1 : 0;
        }

        @Override
        public String toString() {
            return "Params(n=" + n + ")";
        }
    }

    @Override
    public Object executeOnBackground(Object parameters, Continuation continuation) {
        // Casting throws ClassCastException unless parameters is a Params and the repository a
        // SettingsRepository. The continuation is not used, so the setter runs before Unit is
        // returned.
        Params params = (Params) parameters;
        ((SettingsRepository) settingsRepository).setGpsEnabled(params.isEnabled());
        return Unit.INSTANCE;
    }
}
