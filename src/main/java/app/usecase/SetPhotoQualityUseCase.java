/*
 * Background use case that takes one int from its Params and hands it to the settings repository's
 * setRefreshRate, then returns Unit. Params is a value holder compared and hashed by that int
 * alone.
 */
package app.usecase;

import app.data.repo.SettingsRepository;
import app.norroria.marker.SettingsRepositoryContract;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class SetPhotoQualityUseCase extends BaseUseCase {

    private final SettingsRepositoryContract settingsRepository;

    public SetPhotoQualityUseCase(SettingsRepositoryContract settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }

    public static final class Params {
        private final int photoQuality;

        public Params(int photoQuality) {
            this.photoQuality = photoQuality;
        }

        public final int getPhotoQuality() {
            return photoQuality;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj instanceof Params) {
                Params other = (Params) obj;
                return photoQuality == other.photoQuality;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The int itself is the hash, so equal values hash equally; for example Params(80)
            // hashes to 80.
            return photoQuality;
        }

        @Override
        public String toString() {
            return "Params(photoQuality=" + photoQuality + ")";
        }
    }

    @Override
    public Object executeOnBackground(Object parameters, Continuation continuation) {
        // The value is forwarded unchanged with no range check, so zero or negatives reach the
        // repository as given. The casts throw ClassCastException on a wrong Params or repository
        // type.
        Params params = (Params) parameters;
        ((SettingsRepository) settingsRepository).setRefreshRate(params.getPhotoQuality());
        return Unit.INSTANCE;
    }
}
