/*
 * Dagger factory for the SSO Retrofit. Each get resolves the OkHttpClient and a Context, in that
 * order, and passes them to the static provideSsoRetrofit, which builds a Retrofit whose base URL
 * comes from string resources via NetworkModule.createSsoRetrofit.
 */
package app.core.module;

import android.content.Context;

public final class SsoRetrofitFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    private final javax.inject.Provider<Context> contextProvider;

    public SsoRetrofitFactory(NetworkModule module, javax.inject.Provider<okhttp3.OkHttpClient> okHttpClientProvider,
            javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provideSsoRetrofit(module, okHttpClientProvider.get(), contextProvider.get());
    }

    public static retrofit2.Retrofit provideSsoRetrofit(NetworkModule instance,
            okhttp3.OkHttpClient okHttpClient, Context context) {
        // The SSO Retrofit reuses whatever client the provider yields, so it carries the same
        // interceptors and authenticator as that client.
        retrofit2.Retrofit retrofit = instance.createSsoRetrofit(okHttpClient, context);
        dagger.internal.Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
