package app.core.module;

import android.accounts.AccountManager;
import android.content.Context;

import app.network.AccountService;
import app.network.AuthHeaderInterceptor;
import app.network.AuthService;
import app.network.DictionariesService;
import app.network.FieldService;
import app.network.IndexImageService;
import app.network.InspectionsService;
import app.network.SupportService;
import app.network.TaskService;
import app.network.TokenAuthenticator;
import app.network.UcallerService;
import app.network.UserService;
import app.network.WeatherService;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import ru.ralvovia.digitalagro.R;

public final class NetworkModule
{
    /**
     * Builds a new client on every call. Whether one client is shared depends on the caller.
     */
    public final i.z createOkHttpClient(AuthHeaderInterceptor requestInterceptor, TokenAuthenticator refreshTokenAuthenticator) {
        Intrinsics.checkNotNullParameter(requestInterceptor, "requestInterceptor");
        Intrinsics.checkNotNullParameter(refreshTokenAuthenticator, "refreshTokenAuthenticator");
        i.z.a builder = new i.z.a();
        i.L.a loggingInterceptor = new i.L.a(null, 1);
        loggingInterceptor.a(i.L.a.a_2.BODY);
        // The logging interceptor is added before requestInterceptor, so keep this order when
        // adding interceptors.
        builder.a(loggingInterceptor);
        builder.a(requestInterceptor);
        builder.a(refreshTokenAuthenticator);
        // Three limits of 300 seconds each, which is 5 minutes per limit.
        builder.b(300L, TimeUnit.SECONDS);
        builder.c(300L, TimeUnit.SECONDS);
        builder.d(300L, TimeUnit.SECONDS);
        return new i.z(builder);
    }

    /**
     * backendUrl becomes the base URL for every service created from the returned instance.
     */
    public final coroutine.E createRetrofit(i.z okHttpClient, String backendUrl) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(backendUrl, "backendUrl");
        coroutine.E.b builder = new coroutine.E.b();
        builder.a(okHttpClient);
        builder.a(backendUrl);
        // A new Json instance is built on each call from BackendJsonSettings and paired with the
        // application/json content type.
        kotlinx.serialization.json.a json = kotlinx.serialization.json.e_2.a(null, BackendJsonSettings.INSTANCE, 1);
        i.x mediaType = i.x.f.a("application/json");
        Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
        Intrinsics.checkNotNullParameter(mediaType, "contentType");
        builder.a(new e.e.a.a.a.a.b(mediaType, new e.e.a.a.a.a.d_2.a(json)));

        coroutine.E retrofit = builder.a();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026()))\n            .build()");
        return retrofit;
    }

    /**
     * Same steps as createRetrofit, except that the base URL is formatted from resources and the
     * JSON uses SsoJsonSettings.
     */
    public final coroutine.E createSsoRetrofit(i.z okHttpClient, Context context) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(context, "context");
        coroutine.E.b builder = new coroutine.E.b();
        builder.a(okHttpClient);
        // sso_url is a format string that takes sso_scheme and sso_host as its two arguments, so
        // their order must match its placeholders.
        builder.a(context.getString(R.string.sso_url, context.getString(R.string.sso_scheme), context.getString(R.string.sso_host)));
        kotlinx.serialization.json.a json = kotlinx.serialization.json.e_2.a(null, SsoJsonSettings.INSTANCE, 1);
        i.x mediaType = i.x.f.a("application/json");
        Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
        Intrinsics.checkNotNullParameter(mediaType, "contentType");
        builder.a(new e.e.a.a.a.a.b(mediaType, new e.e.a.a.a.a.d_2.a(json)));

        coroutine.E retrofit = builder.a();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026()))\n            .build()");
        return retrofit;
    }

    /**
     * The URL comes from the backend_url string resource, so resource qualifiers can supply
     * different values per build or configuration.
     */
    public final String getBackendUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String backendUrl = context.getString(R.string.backend_url);
        Intrinsics.checkNotNullExpressionValue(backendUrl, "context.getString(R.string.backend_url)");
        return backendUrl;
    }


    /**
     * Each service method takes whichever Retrofit it is given. The base URL and converter come
     * from that instance.
     */
    public final AccountService createAccountService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(AccountService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountService::class.java)");
        return (AccountService) create;
    }

    /**
     * Returns a new authenticator on every call. The caller decides whether one instance is
     * shared.
     */
    public final TokenAuthenticator createRefreshTokenAuthenticator(Context context, AccountManager accountManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        return new TokenAuthenticator(context, accountManager);
    }

    public final AuthService createAuthService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(AuthService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AuthService::class.java)");
        return (AuthService) create;
    }

    /**
     * A new interceptor is returned on every call, as with createRefreshTokenAuthenticator.
     */
    public final AuthHeaderInterceptor createRequestInterceptor(Context context, AccountManager accountManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        return new AuthHeaderInterceptor(context, accountManager);
    }

    public final DictionariesService createDictionariesService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(DictionariesService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(DictionariesService::class.java)");
        return (DictionariesService) create;
    }

    public final FieldService createFieldService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(FieldService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(FieldService::class.java)");
        return (FieldService) create;
    }

    public final IndexImageService createIndexImageService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(IndexImageService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(IndexImageService::class.java)");
        return (IndexImageService) create;
    }

    public final InspectionsService createInspectionsService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(InspectionsService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(InspectionsService::class.java)");
        return (InspectionsService) create;
    }

    public final SupportService createSupportService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(SupportService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SupportService::class.java)");
        return (SupportService) create;
    }

    public final TaskService createTaskService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(TaskService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(TaskService::class.java)");
        return (TaskService) create;
    }

    public final UcallerService createUcallerService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(UcallerService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UcallerService::class.java)");
        return (UcallerService) create;
    }

    public final UserService createUserService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(UserService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UserService::class.java)");
        return (UserService) create;
    }

    public final WeatherService createWeatherService(coroutine.E retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.a(WeatherService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(WeatherService::class.java)");
        return (WeatherService) create;
    }
}
