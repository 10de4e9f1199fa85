package app.core.module;

public final class RetrofitFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<i.z> okHttpClientProvider;

    private final g.a.a<String> backendUrlProvider;

    public RetrofitFactory(NetworkModule module, g.a.a<i.z> okHttpClientProvider,
            g.a.a<String> backendUrlProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.backendUrlProvider = backendUrlProvider;
    }

    /**
     * The base URL comes from backendUrlProvider, unlike SsoRetrofitFactory, which uses Context
     * resources. Each call builds a new Retrofit.
     */
    @Override
    public Object get() {
        return provideRetrofit(module, okHttpClientProvider.get(), backendUrlProvider.get());
    }

    public static coroutine.E provideRetrofit(NetworkModule instance,
            i.z okHttpClient, String backendUrl) {
        coroutine.E retrofit = instance.createRetrofit(okHttpClient, backendUrl);
        e.d.a.c.a.b(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
