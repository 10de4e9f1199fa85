package app.core.module;

import app.network.SupportService;

public final class SupportServiceFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<coroutine.E> retrofitProvider;

    public SupportServiceFactory(NetworkModule module, g.a.a<coroutine.E> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * retrofitProvider is asked and a service is created on every call, unless the provider
     * caches.
     */
    @Override
    public Object get() {
        SupportService supportService = module.createSupportService(retrofitProvider.get());
        e.d.a.c.a.b(supportService, "Cannot return null from a non-@Nullable @Provides method");
        return supportService;
    }
}
