/*
 * Supplies the camera graph's two use cases from their repositories, rejecting null repositories
 * and creating a new instance on each call.
 */
package app.camera.di.module;

import kotlin.jvm.internal.Intrinsics;

import app.camera.usecase.PhotoUseCase;
import app.core.domain.repository.IPhotoRepository;
import app.core.domain.repository.ISettingsRepository;
import app.usecase.GetSettingsUseCase;

public final class CameraModule {
    public final GetSettingsUseCase provideSettingsUseCase(ISettingsRepository settingsRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        // The repository must also be an app.domain.repository.SettingsRepository, because it is
        // cast to that type; any other implementation throws ClassCastException.
        return new GetSettingsUseCase((app.domain.repository.SettingsRepository) settingsRepository);
    }

    public final PhotoUseCase providePhotoUseCase(IPhotoRepository photoRepository) {
        Intrinsics.checkNotNullParameter(photoRepository, "photoRepository");
        return new PhotoUseCase(photoRepository);
    }
}
