/*
 * Dagger factory for AuthService: get resolves a Retrofit from its provider on every call and
 * hands it to the static provideAuthService, which builds the proxy through NetworkModule and
 * raises NullPointerException on a null result.
 */
package app.core.module;

import app.network.AuthService;

public final class AuthServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public AuthServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return provideAuthService(module, retrofitProvider.get());
    }

    /**
     * Static, so it can be called with an already resolved Retrofit and no factory instance.
     */
    public static AuthService provideAuthService(NetworkModule instance, retrofit2.Retrofit retrofit
    ) {
        AuthService authService = instance.createAuthService(retrofit);
        dagger.internal.Preconditions.checkNotNull(authService, "Cannot return null from a non-@Nullable @Provides method");
        return authService;
    }
}
