/*
 * Binds the photo repository. get() takes an app.data.repo.PhotoRepository from the provider and
 * returns it passed through RepositoryModule.bindPhotoRepository, so the provided type and the
 * returned type are the same interface.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The photoRepository as the data core hands it out: RepositoryModule.bindPhotoRepository over the
 * implementation's provider, on every get().
 */
public final class ProvidePhotoRepositoryFactory implements dagger.internal.Factory<app.data.repo.PhotoRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.data.repo.PhotoRepository> implementationProvider;

    public ProvidePhotoRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.PhotoRepository> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.data.repo.PhotoRepository get() {
        // checkNotNull rejects a null from the module with a NullPointerException carrying this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.bindPhotoRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
