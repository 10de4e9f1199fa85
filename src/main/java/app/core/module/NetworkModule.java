/*
 * Builds the networking objects that the factories in this package hand to the dependency graph.
 * createOkHttpClient makes a client with a logging interceptor, the authorization interceptor, the
 * token authenticator and long timeouts. createRetrofit, createSsoRetrofit and
 * createUcallerRetrofit wrap a client in a Retrofit with a base URL and a kotlinx JSON converter,
 * and each create...Service method turns a Retrofit into a typed proxy for one service interface.
 * The module holds no state, so every call returns a newly built object and any sharing comes from
 * how the graph scopes it.
 */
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

import com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

import ru.ralvovia.digitalagro.R;

public final class NetworkModule
{
    /**
     * Application interceptors run in the order added: the logging interceptor sees each request
     * first and each response last, and AuthHeaderInterceptor runs after it, so logs show requests
     * before that interceptor handles them.
     */
    public final OkHttpClient createOkHttpClient(AuthHeaderInterceptor requestInterceptor, TokenAuthenticator refreshTokenAuthenticator) {
        Intrinsics.checkNotNullParameter(requestInterceptor, "requestInterceptor");
        Intrinsics.checkNotNullParameter(refreshTokenAuthenticator, "refreshTokenAuthenticator");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At Level.NONE the logging interceptor passes calls through and logs nothing; setting
        // BASIC, HEADERS or BODY here turns HTTP logging on.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(requestInterceptor);
        // OkHttp calls the authenticator when a response demands credentials, such as HTTP 401; it
        // may return a new request to retry, or null to give up and deliver the response.
        builder.authenticator(refreshTokenAuthenticator);
        // Each of the connect, read and write timeouts is 300 seconds, so a stalled connect, read
        // or write waits up to five minutes before failing.
        builder.connectTimeout(300L, TimeUnit.SECONDS);
        builder.readTimeout(300L, TimeUnit.SECONDS);
        builder.writeTimeout(300L, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * backendUrl becomes the base against which every relative path in services built from this
     * Retrofit resolves; Retrofit.Builder.baseUrl throws IllegalArgumentException if it is not a
     * valid HTTP URL or its path does not end in a slash.
     */
    public final Retrofit createRetrofit(OkHttpClient okHttpClient, String backendUrl) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(backendUrl, "backendUrl");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl(backendUrl);
        // Json(Json.Default, ...) starts from the default configuration and applies
        // BackendJsonSettings, which sets ignoreUnknownKeys and isLenient to true.
        Json json = JsonKt.Json(Json.Default, BackendJsonSettings.INSTANCE);
        MediaType mediaType = MediaType.get("application/json");
        Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
        Intrinsics.checkNotNullParameter(mediaType, "contentType");
        // Bodies are read and written through that Json, and request bodies are sent with the
        // application/json content type.
        builder.addConverterFactory(KotlinSerializationConverterFactory.create(json, mediaType));

        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026()))\n            .build()");
        return retrofit;
    }

    /**
     * Follows the same steps as createRetrofit, except that the base URL is assembled from string
     * resources and the Json is configured by SsoJsonSettings.
     */
    public final Retrofit createSsoRetrofit(OkHttpClient okHttpClient, Context context) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(context, "context");
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        // The sso_url resource is a format string: getString(id, args) fills it by String.format
        // rules, with the sso_scheme and sso_host strings as its first and second arguments.
        builder.baseUrl(context.getString(R.string.sso_url, context.getString(R.string.sso_scheme), context.getString(R.string.sso_host)));
        Json json = JsonKt.Json(Json.Default, SsoJsonSettings.INSTANCE);
        MediaType mediaType = MediaType.get("application/json");
        Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
        Intrinsics.checkNotNullParameter(mediaType, "contentType");
        builder.addConverterFactory(KotlinSerializationConverterFactory.create(json, mediaType));

        Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026()))\n            .build()");
        return retrofit;
    }

    /** The uCaller service's own Retrofit: UcallApi's paths are relative to R.string.ucaller_url. */
    public final Retrofit createUcallerRetrofit(OkHttpClient okHttpClient, Context context) {
        // Delegates to createRetrofit, so this Retrofit shares the given client and
        // BackendJsonSettings and differs only in its base URL.
        return createRetrofit(okHttpClient, context.getString(R.string.ucaller_url));
    }

    /**
     * Reads the backend_url string resource for the current configuration; BackendUrlFactory
     * supplies this value to the graph.
     */
    public final String getBackendUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String backendUrl = context.getString(R.string.backend_url);
        Intrinsics.checkNotNullExpressionValue(backendUrl, "context.getString(R.string.backend_url)");
        return backendUrl;
    }


    /**
     * retrofit.create returns a new dynamic proxy whose methods turn the interface's annotations
     * into HTTP calls on this Retrofit's client, base URL and converter. It throws
     * IllegalArgumentException if AccountService is not an interface, and every create...Service
     * method below works the same way.
     */
    public final AccountService createAccountService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AccountService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountService::class.java)");
        return (AccountService) create;
    }

    /**
     * Builds a new TokenAuthenticator on each call; createOkHttpClient takes it as the client's
     * authenticator.
     */
    public final TokenAuthenticator createRefreshTokenAuthenticator(Context context, AccountManager accountManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        return new TokenAuthenticator(context, accountManager);
    }

    public final AuthService createAuthService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AuthService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AuthService::class.java)");
        return (AuthService) create;
    }

    /**
     * Builds a new AuthHeaderInterceptor on each call from a Context and an AccountManager;
     * createOkHttpClient adds it after the logging interceptor.
     */
    public final AuthHeaderInterceptor createRequestInterceptor(Context context, AccountManager accountManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        return new AuthHeaderInterceptor(context, accountManager);
    }

    public final DictionariesService createDictionariesService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(DictionariesService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(DictionariesService::class.java)");
        return (DictionariesService) create;
    }

    public final FieldService createFieldService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(FieldService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(FieldService::class.java)");
        return (FieldService) create;
    }

    public final IndexImageService createIndexImageService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(IndexImageService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(IndexImageService::class.java)");
        return (IndexImageService) create;
    }

    public final InspectionsService createInspectionsService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(InspectionsService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(InspectionsService::class.java)");
        return (InspectionsService) create;
    }

    public final SupportService createSupportService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(SupportService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SupportService::class.java)");
        return (SupportService) create;
    }

    public final TaskService createTaskService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(TaskService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(TaskService::class.java)");
        return (TaskService) create;
    }

    /**
     * The service's paths resolve against the base URL of whichever Retrofit is passed in.
     */
    public final UcallerService createUcallerService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(UcallerService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UcallerService::class.java)");
        return (UcallerService) create;
    }

    public final UserService createUserService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(UserService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UserService::class.java)");
        return (UserService) create;
    }

    public final WeatherService createWeatherService(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(WeatherService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(WeatherService::class.java)");
        return (WeatherService) create;
    }
}
