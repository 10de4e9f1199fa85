/*
 * Dagger factory that builds a new SetNotificationsEnabledUseCase on each get(). It resolves the
 * settings repository contract from its provider when called.
 */
package app.usecase;

import app.norroria.marker.SettingsRepositoryContract;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetNotificationsEnabledUseCaseFactory implements Factory<SetNotificationsEnabledUseCase> {

    private final Provider<SettingsRepositoryContract> settingsRepositoryProvider;

    public SetNotificationsEnabledUseCaseFactory(Provider<SettingsRepositoryContract> settingsRepositoryProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    @Override
    public SetNotificationsEnabledUseCase get() {
        // Nothing is cached between calls; each get() yields a separate use case instance.
        return new SetNotificationsEnabledUseCase(settingsRepositoryProvider.get());
    }
}
