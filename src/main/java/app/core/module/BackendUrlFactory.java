package app.core.module;

import android.content.Context;

public final class BackendUrlFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<Context> contextProvider;

    public BackendUrlFactory(NetworkModule module, g.a.a<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The resource is read again on each call, so the result follows the current Context
        // configuration.
        return provideBackendUrl(module, contextProvider.get());
    }

    /**
     * Static, so the URL can be read from any Context without a factory instance.
     */
    public static String provideBackendUrl(NetworkModule instance,
                                           Context context) {
        String backendUrl = instance.getBackendUrl(context);
        e.d.a.c.a.b(backendUrl, "Cannot return null from a non-@Nullable @Provides method");
        return backendUrl;
    }
}
