/*
 * Dagger factory that builds an InspectionsService: each get pulls a Retrofit from its provider
 * and hands it to NetworkModule.createInspectionsService, so the service shares that Retrofit's
 * client, base URL and converter; a null result raises NullPointerException.
 */
package app.core.module;

import app.network.InspectionsService;

public final class InspectionsServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public InspectionsServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        InspectionsService inspectionsService = module.createInspectionsService(retrofitProvider.get());
        dagger.internal.Preconditions.checkNotNull(inspectionsService, "Cannot return null from a non-@Nullable @Provides method");
        return inspectionsService;
    }
}
