/*
 * Retrofit interface for an account's fields. It reads a paged list with a version number v, reads
 * a single field by id, and saves a field by POST.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.agro.nsi.ListResult;

public interface FieldApi {
    @GET("/api/nsi/v1/field/{account}")
    Call<ListResult<Field>> getFields(@Path("account") String accountUuid,
                                      @Query("start") int start,
                                      @Query("size") int size,
                                      @Query("v") int version);

    @GET("/api/nsi/v1/field/{account}/{id}")
    Call<Field> getField(@Path("account") String accountUuid, @Path("id") long id);

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than its root, unlike the two paths above.
     */
    @POST("api/nsi/v1/field/{account}")
    Call<Field> updateField(@Body Field field, @Path("account") String accountUuid);
}
