/*
 * Dagger factory that supplies the backend base URL string: get resolves a Context on every call,
 * and the static provideBackendUrl reads the URL through NetworkModule.getBackendUrl, raising
 * NullPointerException if it is null.
 */
package app.core.module;

import android.content.Context;

public final class BackendUrlFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<Context> contextProvider;

    public BackendUrlFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideBackendUrl(module, contextProvider.get());
    }

    /**
     * Static, so the URL can be read with a Context in hand and no factory instance.
     */
    public static String provideBackendUrl(NetworkModule instance,
                                           Context context) {
        String backendUrl = instance.getBackendUrl(context);
        dagger.internal.Preconditions.checkNotNull(backendUrl, "Cannot return null from a non-@Nullable @Provides method");
        return backendUrl;
    }
}
