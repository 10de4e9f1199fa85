/*
 * Dagger factory whose get resolves a Retrofit on every call and has NetworkModule create a
 * SupportService proxy from it; a null result raises NullPointerException, and no proxy is cached
 * between calls.
 */
package app.core.module;

import app.network.SupportService;

public final class SupportServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public SupportServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        SupportService supportService = module.createSupportService(retrofitProvider.get());
        dagger.internal.Preconditions.checkNotNull(supportService, "Cannot return null from a non-@Nullable @Provides method");
        return supportService;
    }
}
