package app.core.module;

import android.accounts.AccountManager;
import android.content.Context;

import app.network.AuthHeaderInterceptor;

public final class RequestInterceptorFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<Context> contextProvider;

    private final g.a.a<AccountManager> accountManagerProvider;

    public RequestInterceptorFactory(NetworkModule module, g.a.a<Context> contextProvider,
            g.a.a<AccountManager> accountManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    /**
     * Context and AccountManager are fetched from their providers on every call, and each call
     * yields a new interceptor.
     */
    @Override
    public Object get() {
        return provideRequestInterceptor(module, contextProvider.get(), accountManagerProvider.get());
    }

    /**
     * Static, so it takes the Context and AccountManager directly, without going through the
     * providers.
     */
    public static AuthHeaderInterceptor provideRequestInterceptor(
            NetworkModule instance, Context context, AccountManager accountManager) {
        AuthHeaderInterceptor authHeaderInterceptor = instance.createRequestInterceptor(context, accountManager);
        e.d.a.c.a.b(authHeaderInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return authHeaderInterceptor;
    }
}
