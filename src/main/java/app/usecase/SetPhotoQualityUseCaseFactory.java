/*
 * Dagger factory that creates a fresh SetPhotoQualityUseCase on every get(). It pulls the settings
 * repository contract from its provider each time.
 */
package app.usecase;

import app.norroria.marker.SettingsRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetPhotoQualityUseCaseFactory implements Factory<SetPhotoQualityUseCase> {

    private final Provider<SettingsRepositoryContract> settingsRepositoryProvider;

    public SetPhotoQualityUseCaseFactory(Provider<SettingsRepositoryContract> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public SetPhotoQualityUseCase get() {
        // Provider lookup happens per call, so each use case gets the instance current at that
        // moment.
        return new SetPhotoQualityUseCase(settingsRepositoryProvider.get());
    }
}
