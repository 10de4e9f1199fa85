/*
 * Dagger factory that builds an IndexImageService: each get pulls a Retrofit from its provider,
 * passes it to NetworkModule.createIndexImageService and raises NullPointerException if that
 * returns null. No instance is kept between calls.
 */
package app.core.module;

import app.network.IndexImageService;

public final class IndexImageServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public IndexImageServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        IndexImageService indexImageService = module.createIndexImageService(retrofitProvider.get());
        dagger.internal.Preconditions.checkNotNull(indexImageService, "Cannot return null from a non-@Nullable @Provides method");
        return indexImageService;
    }
}
