package app.core.module;

import android.accounts.AccountManager;
import android.content.Context;

import app.network.AccountApi;
import app.network.AuthHeaderInterceptor;
import app.network.AuthTokenApi;
import app.network.DictionaryApi;
import app.network.FieldApi;
import app.network.IndexImageApi;
import app.agro.mobile.core.data.network.InspectionApi;
import app.network.FileUploadApi;
import app.network.TaskApi;
import app.network.TokenAuthenticator;
import app.network.UcallApi;
import app.network.UserApi;
import app.network.WeatherApi;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import ru.ralvovia.digitalagro.R;

public final class NetworkModule
{
    /**
     * Builds a new client on every call. Whether one client is shared depends on the caller.
     */
    public final okhttp3.OkHttpClient createOkHttpClient(AuthHeaderInterceptor requestInterceptor, TokenAuthenticator refreshTokenAuthenticator) {
        Intrinsics.checkNotNullParameter(requestInterceptor, "requestInterceptor");
        Intrinsics.checkNotNullParameter(refreshTokenAuthenticator, "refreshTokenAuthenticator");
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        // The logging interceptor is added before requestInterceptor, so keep this order when
        // adding interceptors.
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(requestInterceptor);
        builder.authenticator(refreshTokenAuthenticator);
        // Three limits of 300 seconds each, which is 5 minutes per limit.
        builder.connectTimeout(300L, TimeUnit.SECONDS);
        builder.readTimeout(300L, TimeUnit.SECONDS);
        builder.writeTimeout(300L, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * backendUrl becomes the base URL for every service created from the returned instance.
     */
    public final retrofit2.Retrofit createRetrofit(okhttp3.OkHttpClient okHttpClient, String backendUrl) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(backendUrl, "backendUrl");
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl(backendUrl);
        // A new Json instance is built on each call from BackendJsonSettings and paired with the
        // application/json content type.
        kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, BackendJsonSettings.INSTANCE);
        okhttp3.MediaType mediaType = okhttp3.MediaType.get("application/json");
        Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
        Intrinsics.checkNotNullParameter(mediaType, "contentType");
        builder.addConverterFactory(com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(json, mediaType));

        retrofit2.Retrofit retrofit = builder.build();
        Intrinsics.checkNotNullExpressionValue(retrofit, "Retrofit.Builder()\n     \u2026()))\n            .build()");
        return retrofit;
    }

    /**
     * Same steps as createRetrofit, except that the base URL is formatted from resources and the
     * JSON uses SsoJsonSettings.
     */
    public final retrofit2.Retrofit createSsoRetrofit(okhttp3.OkHttpClient okHttpClient, Context context) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(context, "context");
        retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
        builder.client(okHttpClient);
        // sso_url is a format string that takes sso_scheme and sso_host as its two arguments, so
        // their order must match its placeholders.
        builder.baseUrl(context.getString(R.string.sso_url, context.getString(R.string.sso_scheme), context.getString(R.string.sso_host)));
        kotlinx.serialization.json.Json json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, SsoJsonSettings.INSTANCE);
        okhttp3.MediaType mediaType = okhttp3.MediaType.get("application/json");
        Intrinsics.checkNotNullParameter(json, "$this$asConverterFactory");
        Intrinsics.checkNotNullParameter(mediaType, "contentType");
        builder.addConverterFactory(com.jakewharton.retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory.create(json, mediaType));

        retrofit2.Retrofit retrofit = builder.build();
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
    public final AccountApi createAccountService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AccountApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountService::class.java)");
        return (AccountApi) create;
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

    public final AuthTokenApi createAuthService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(AuthTokenApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AuthService::class.java)");
        return (AuthTokenApi) create;
    }

    /**
     * A new interceptor is returned on every call, as with createRefreshTokenAuthenticator.
     */
    public final AuthHeaderInterceptor createRequestInterceptor(Context context, AccountManager accountManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        return new AuthHeaderInterceptor(context, accountManager);
    }

    public final DictionaryApi createDictionariesService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(DictionaryApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(DictionariesService::class.java)");
        return (DictionaryApi) create;
    }

    public final FieldApi createFieldService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(FieldApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(FieldService::class.java)");
        return (FieldApi) create;
    }

    public final IndexImageApi createIndexImageService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(IndexImageApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(IndexImageService::class.java)");
        return (IndexImageApi) create;
    }

    public final InspectionApi createInspectionsService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(InspectionApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(InspectionsService::class.java)");
        return (InspectionApi) create;
    }

    public final FileUploadApi createSupportService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(FileUploadApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(SupportService::class.java)");
        return (FileUploadApi) create;
    }

    public final TaskApi createTaskService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(TaskApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(TaskService::class.java)");
        return (TaskApi) create;
    }

    public final UcallApi createUcallerService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(UcallApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UcallerService::class.java)");
        return (UcallApi) create;
    }

    public final UserApi createUserService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(UserService::class.java)");
        return (UserApi) create;
    }

    public final WeatherApi createWeatherService(retrofit2.Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(WeatherApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(WeatherService::class.java)");
        return (WeatherApi) create;
    }
}
