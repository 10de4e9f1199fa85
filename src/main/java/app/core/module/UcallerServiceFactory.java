/*
 * Dagger factory for UcallerService: get resolves a Retrofit on every call and passes it to the
 * static provideUcallerService, which creates the proxy through NetworkModule.createUcallerService
 * and raises NullPointerException on a null result.
 */
package app.core.module;

import app.network.UcallerService;

public final class UcallerServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public UcallerServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return provideUcallerService(module, retrofitProvider.get());
    }

    /**
     * The service takes the base URL of the Retrofit passed in, so its paths resolve against
     * whichever Retrofit the graph binds here.
     */
    public static UcallerService provideUcallerService(NetworkModule instance,
            retrofit2.Retrofit retrofit) {
        UcallerService ucallerService = instance.createUcallerService(retrofit);
        dagger.internal.Preconditions.checkNotNull(ucallerService, "Cannot return null from a non-@Nullable @Provides method");
        return ucallerService;
    }
}
