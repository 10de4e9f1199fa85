/*
 * Binds the dictionary repository for the mobile core. Each get() obtains a
 * DictionaryRepositoryImpl from the provider, passes it through
 * RepositoryModule.bindDictionaryRepository and returns the result as the mobile core's
 * DictionaryRepository.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The dictionaryRepository as the data core hands it out: RepositoryModule.bindDictionaryRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideDictionaryRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.DictionaryRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.data.repo.DictionaryRepositoryImpl> implementationProvider;

    public ProvideDictionaryRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.DictionaryRepositoryImpl> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.DictionaryRepository get() {
        // The provider is consulted inside this call, so each get() asks it again. A null result
        // from the module ends in a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(module.bindDictionaryRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
