/*
 * Binds the settings repository. get() obtains an app.data.repo.SettingsRepository from the
 * provider and returns the result of RepositoryModule.bindSettingsRepository as the mobile core's
 * SettingsRepository, a different type with the same simple name.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The settingsRepository as the data core hands it out: RepositoryModule.bindSettingsRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideSettingsRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.SettingsRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.data.repo.SettingsRepository> implementationProvider;

    public ProvideSettingsRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.SettingsRepository> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.SettingsRepository get() {
        // A null result from the module makes checkNotNull throw NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.bindSettingsRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
