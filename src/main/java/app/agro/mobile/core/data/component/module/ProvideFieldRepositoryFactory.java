/*
 * Binds the field repository. get() obtains a FieldRepositoryImpl from the provider, hands it to
 * RepositoryModule.bindFieldRepository and returns the result as the mobile core's
 * FieldRepository.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The fieldRepository as the data core hands it out: RepositoryModule.bindFieldRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideFieldRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.FieldRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.data.repo.FieldRepositoryImpl> implementationProvider;

    public ProvideFieldRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.FieldRepositoryImpl> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.FieldRepository get() {
        // The provider is called first, then the module. If the module returns null, checkNotNull
        // throws NullPointerException with this message instead of passing null on.
        return dagger.internal.Preconditions.checkNotNull(module.bindFieldRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
