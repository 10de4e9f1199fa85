/*
 * Retrofit interface that posts form-encoded fields to an OpenID Connect token endpoint for the
 * realm named in the path. The field map supplies the grant parameters, and the response maps to
 * AuthResponse.
 */
package app.network;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

import ru.ralvovia.digitalagro.core.data.network.model.auth.AuthResponse;

/**
 * Api для получения токенов авторизации
 */
public interface AuthTokenApi {

    @FormUrlEncoded
    @POST("/auth/realms/{realm}/protocol/openid-connect/token")
    retrofit2.Call<AuthResponse> requestToken(@Path("realm") String realm, @FieldMap Map<String, String> fields);
}
