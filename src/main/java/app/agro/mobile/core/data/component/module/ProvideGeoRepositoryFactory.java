/*
 * Binds the geo repository. Each get() asks the provider for a GeoRepositoryImpl and returns the
 * result of RepositoryModule.bindGeoRepository for it as the mobile core's GeoRepository.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The geoRepository as the data core hands it out: RepositoryModule.bindGeoRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideGeoRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.GeoRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.data.repo.GeoRepositoryImpl> implementationProvider;

    public ProvideGeoRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.GeoRepositoryImpl> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.GeoRepository get() {
        // checkNotNull guards the module's return value, so a null there surfaces as a
        // NullPointerException with this message in the caller of get().
        return dagger.internal.Preconditions.checkNotNull(module.bindGeoRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
