/*
 * Binds the index image repository. get() obtains an IndexImageRepositoryImpl from the provider
 * and returns what RepositoryModule.bindIndexImageRepository gives for it, typed as
 * app.data.repo.IndexImageRepository rather than as a mobile core domain type.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The indexImageRepository as the data core hands it out: RepositoryModule.bindIndexImageRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideIndexImageRepositoryFactory implements dagger.internal.Factory<app.data.repo.IndexImageRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.data.repo.IndexImageRepositoryImpl> implementationProvider;

    public ProvideIndexImageRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.IndexImageRepositoryImpl> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.data.repo.IndexImageRepository get() {
        // A null from bindIndexImageRepository makes checkNotNull throw NullPointerException with
        // this message.
        return dagger.internal.Preconditions.checkNotNull(module.bindIndexImageRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
