/*
 * Dagger factory for the backend Retrofit. Each get resolves the OkHttpClient and the base URL
 * string, in that order, and passes them to the static provideRetrofit, which builds the Retrofit
 * through NetworkModule.createRetrofit.
 */
package app.core.module;

public final class RetrofitFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    private final javax.inject.Provider<String> backendUrlProvider;

    public RetrofitFactory(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider,
            javax.inject.Provider<String> backendUrlProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.backendUrlProvider = backendUrlProvider;
    }

    @Override
    public Object get() {
        return provideRetrofit(module, okHttpClientProvider.get(), backendUrlProvider.get());
    }

    public static retrofit2.Retrofit provideRetrofit(NetworkModule instance,
            okhttp3.OkHttpClient okHttpClient, String backendUrl) {
        // createRetrofit lets Retrofit.Builder throw IllegalArgumentException if backendUrl is not
        // a valid HTTP URL or its path lacks a trailing slash.
        retrofit2.Retrofit retrofit = instance.createRetrofit(okHttpClient, backendUrl);
        dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
