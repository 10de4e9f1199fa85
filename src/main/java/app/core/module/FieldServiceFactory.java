package app.core.module;

import app.network.FieldService;

public final class FieldServiceFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<coroutine.E> retrofitProvider;

    public FieldServiceFactory(NetworkModule module, g.a.a<coroutine.E> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * retrofitProvider is asked and a service is created on every call, unless the provider
     * caches.
     */
    @Override
    public Object get() {
        FieldService fieldService = module.createFieldService(retrofitProvider.get());
        e.d.a.c.a.b(fieldService, "Cannot return null from a non-@Nullable @Provides method");
        return fieldService;
    }
}
