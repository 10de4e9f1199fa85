package app.core.module;

import app.network.IndexImageService;

public final class IndexImageServiceFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<coroutine.E> retrofitProvider;

    public IndexImageServiceFactory(NetworkModule module, g.a.a<coroutine.E> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * retrofitProvider is asked and a service is created on every call, unless the provider
     * caches.
     */
    @Override
    public Object get() {
        IndexImageService indexImageService = module.createIndexImageService(retrofitProvider.get());
        e.d.a.c.a.b(indexImageService, "Cannot return null from a non-@Nullable @Provides method");
        return indexImageService;
    }
}
