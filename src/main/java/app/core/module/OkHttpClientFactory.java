package app.core.module;

import app.network.AuthHeaderInterceptor;
import app.network.TokenAuthenticator;

public final class OkHttpClientFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<AuthHeaderInterceptor> requestInterceptorProvider;

    private final g.a.a<TokenAuthenticator> refreshTokenAuthenticatorProvider;

    public OkHttpClientFactory(NetworkModule module,
                               g.a.a<AuthHeaderInterceptor> requestInterceptorProvider,
                               g.a.a<TokenAuthenticator> refreshTokenAuthenticatorProvider
    ) {
        this.module = module;
        this.requestInterceptorProvider = requestInterceptorProvider;
        this.refreshTokenAuthenticatorProvider = refreshTokenAuthenticatorProvider;
    }

    /**
     * Both providers are asked on every call and a new client is built each time. Sharing one
     * client depends on the scope applied by the component.
     */
    @Override
    public Object get() {
        return provideOkHttpClient(module, requestInterceptorProvider.get(), refreshTokenAuthenticatorProvider.get());
    }

    /**
     * Static, so it takes the interceptor and authenticator directly, without going through the
     * providers.
     */
    public static i.z provideOkHttpClient(NetworkModule instance,
                                        AuthHeaderInterceptor requestInterceptor, TokenAuthenticator refreshTokenAuthenticator) {
        i.z okHttpClient = instance.createOkHttpClient(requestInterceptor, refreshTokenAuthenticator);
        e.d.a.c.a.b(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}
