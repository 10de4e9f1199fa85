/*
 * Dagger factory that creates a fresh SetCloudThresholdUseCase on every get(). It resolves the
 * settings repository contract from its provider each time.
 */
package app.usecase;

import app.norroria.marker.SettingsRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetCloudThresholdUseCaseFactory implements Factory<SetCloudThresholdUseCase> {

    private final Provider<SettingsRepositoryContract> settingsRepositoryProvider;

    public SetCloudThresholdUseCaseFactory(Provider<SettingsRepositoryContract> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public SetCloudThresholdUseCase get() {
        // The provider is asked for its instance on each call, not once at construction.
        return new SetCloudThresholdUseCase(settingsRepositoryProvider.get());
    }
}
