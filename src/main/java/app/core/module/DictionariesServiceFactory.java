/*
 * Dagger factory whose get resolves a Retrofit on every call and has NetworkModule create a
 * DictionariesService proxy from it; a null result raises NullPointerException. Nothing is cached,
 * so repeated get calls return distinct proxies.
 */
package app.core.module;

import app.network.DictionariesService;

public final class DictionariesServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public DictionariesServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        DictionariesService dictionariesService = module.createDictionariesService(retrofitProvider.get());
        dagger.internal.Preconditions.checkNotNull(dictionariesService, "Cannot return null from a non-@Nullable @Provides method");
        return dictionariesService;
    }
}
