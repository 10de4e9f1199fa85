package app.core.module;

import app.network.DictionariesService;

public final class DictionariesServiceFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<coroutine.E> retrofitProvider;

    public DictionariesServiceFactory(NetworkModule module, g.a.a<coroutine.E> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * retrofitProvider is asked and a service is created on every call, unless the provider
     * caches.
     */
    @Override
    public Object get() {
        DictionariesService dictionariesService = module.createDictionariesService(retrofitProvider.get());
        e.d.a.c.a.b(dictionariesService, "Cannot return null from a non-@Nullable @Provides method");
        return dictionariesService;
    }
}
