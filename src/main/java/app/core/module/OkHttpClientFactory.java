/*
 * Dagger factory for the OkHttpClient. Each get resolves the AuthHeaderInterceptor and the
 * TokenAuthenticator from their providers, in that order, and passes them to the static
 * provideOkHttpClient, which builds the client through NetworkModule.createOkHttpClient.
 */
package app.core.module;

import app.network.AuthHeaderInterceptor;
import app.network.TokenAuthenticator;

public final class OkHttpClientFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<AuthHeaderInterceptor> requestInterceptorProvider;

    private final javax.inject.Provider<TokenAuthenticator> refreshTokenAuthenticatorProvider;

    public OkHttpClientFactory(NetworkModule module,
                               javax.inject.Provider<AuthHeaderInterceptor> requestInterceptorProvider,
                               javax.inject.Provider<TokenAuthenticator> refreshTokenAuthenticatorProvider
    ) {
        this.module = module;
        this.requestInterceptorProvider = requestInterceptorProvider;
        this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
    }

    @Override
    public Object get() {
        // Both dependencies are resolved before the client is built, so a failure in either
        // provider stops get before NetworkModule is called.
        return provideOkHttpClient(module, requestInterceptorProvider.get(), refreshTokenAuthenticatorProvider.get());
    }

    public static okhttp3.OkHttpClient provideOkHttpClient(NetworkModule instance,
                                        AuthHeaderInterceptor requestInterceptor, TokenAuthenticator refreshTokenAuthenticator) {
        okhttp3.OkHttpClient okHttpClient = instance.createOkHttpClient(requestInterceptor, refreshTokenAuthenticator);
        // Raises NullPointerException with Dagger's message if the module returns null.
        dagger.internal.Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}
