/*
 * Builds the user repository on each get(). A UserRepositoryImpl from the injected provider is
 * passed to the module's bindUserRepository, and a null result makes get() throw a
 * NullPointerException with the fixed message.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The userRepository as the data core hands it out: RepositoryModule.bindUserRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideUserRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.UserRepository> {
    private final RepositoryModule module;

    /**
     * Queried once per get(); the factory caches nothing, so whether instances repeat is up to
     * this provider.
     */
    private final javax.inject.Provider<app.data.repo.UserRepositoryImpl> implementationProvider;

    public ProvideUserRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.UserRepositoryImpl> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.UserRepository get() {
        return dagger.internal.Preconditions.checkNotNull(module.bindUserRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
