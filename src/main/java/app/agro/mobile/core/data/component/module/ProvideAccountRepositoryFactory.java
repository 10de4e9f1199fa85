/*
 * Binds the account repository for the mobile core. get() asks the provider for an
 * AccountRepositoryImpl and returns what RepositoryModule.bindAccountRepository makes of it, typed
 * as the mobile core's AccountRepository. The module and provider are kept from construction and
 * reused by each call.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The accountRepository as the data core hands it out: RepositoryModule.bindAccountRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideAccountRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.AccountRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.data.repo.AccountRepositoryImpl> implementationProvider;

    public ProvideAccountRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.AccountRepositoryImpl> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.AccountRepository get() {
        // If the bind method yields null, checkNotNull throws NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(module.bindAccountRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
