/*
 * Retrofit interface for the initCall and initRepeat endpoints. Each method takes a service id and
 * key plus either a phone number or a numeric uid, and is declared in suspend form with a Kotlin
 * Continuation and an Object return.
 */
package app.network;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

import ru.ralvovia.digitalagro.core.data.network.model.ucaller.InitCallResponse;
import ru.ralvovia.digitalagro.core.data.network.model.ucaller.InitRepeatResponse;

public interface UcallApi {

    /**
     * The path is relative to R.string.ucaller_url (NetworkModule.createUcallerRetrofit), and the key travels as a plain query
     * parameter.
     */
    @GET("v1.0/initRepeat")
    Object initRepeatCall(@Query("service_id") String serviceId,
                          @Query("key") String key,
                          @Query("uid") long uid,
                          Continuation<? super Response<InitRepeatResponse>> continuation);

    /**
     * The method returns the raw retrofit2.Response, so the caller checks the status code and body
     * itself instead of receiving an exception for an error code.
     */
    @GET("v1.0/initCall")
    Object initCall(@Query("service_id") String serviceId,
                    @Query("key") String key,
                    @Query("phone") String phone,
                    Continuation<? super Response<InitCallResponse>> continuation);
}
