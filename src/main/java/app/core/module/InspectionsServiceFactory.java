package app.core.module;

import app.network.InspectionsService;

public final class InspectionsServiceFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<coroutine.E> retrofitProvider;

    public InspectionsServiceFactory(NetworkModule module, g.a.a<coroutine.E> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * retrofitProvider is asked and a service is created on every call, unless the provider
     * caches.
     */
    @Override
    public Object get() {
        InspectionsService inspectionsService = module.createInspectionsService(retrofitProvider.get());
        e.d.a.c.a.b(inspectionsService, "Cannot return null from a non-@Nullable @Provides method");
        return inspectionsService;
    }
}
