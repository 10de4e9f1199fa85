package app.core.module;

import android.content.Context;

public final class SsoRetrofitFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<i.z> okHttpClientProvider;

    private final g.a.a<Context> contextProvider;

    public SsoRetrofitFactory(NetworkModule module, g.a.a<i.z> okHttpClientProvider,
            g.a.a<Context> contextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * The base URL comes from Context resources, not from the backend URL provider. Each call
     * builds a new Retrofit.
     */
    @Override
    public Object get() {
        return provideSsoRetrofit(module, okHttpClientProvider.get(), contextProvider.get());
    }

    public static coroutine.E provideSsoRetrofit(NetworkModule instance,
            i.z okHttpClient, Context context) {
        coroutine.E retrofit = instance.createSsoRetrofit(okHttpClient, context);
        e.d.a.c.a.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
