/*
 * Retrofit interface for index images of objects in an account. It reads a paged collection across
 * the account's fields, the indexes available for one object, and the images of one object on a
 * given date. Every path segment is substituted from an argument, and each method returns a Call
 * for the caller to run.
 */
package app.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.ralvovia.agro.data.index.IndexAvailable;
import ru.ralvovia.agro.data.index.IndexImage;
import ru.ralvovia.agro.data.index.IndexImagesCollection;

public interface IndexImageApi {

    /**
     * cloud is an integer path segment. time, start and size go into the query string, so the
     * caller controls both the revision time and the paging window.
     */
    @GET("/api/nsi/v1/index-image/object/{account}/fields/{indexType}/{cloud}")
    Call<IndexImagesCollection> getIndexImages(@Path("account") String accountUuid,
                                               @Path("indexType") String indexCode,
                                               @Path("cloud") int cloud,
                                               @Query("time") long revisionTime,
                                               @Query("start") int start,
                                               @Query("size") int size);

    /**
     * Every segment here, including the object type, is a caller-supplied string, so its format is
     * entirely up to the caller.
     */
    @GET("/api/nsi/v1/index-image/object/{account}/{objectType}/{objectId}/{indexType}/indexesAvailable")
    Call<List<IndexAvailable>> getIndexesAvailable(@Path("account") String account,
                                                   @Path("objectType") String objectType,
                                                   @Path("objectId") String objectId,
                                                   @Path("indexType") String indexType);

    /**
     * The literal 1 segment before /date is fixed in the path. date is passed as a string exactly
     * as the caller formats it.
     */
    @GET("/api/nsi/v1/index-image/object/{account}/{objectType}/{objectId}/{indexType}/1/date")
    Call<List<IndexImage>> getIndexImagesByDate(@Path("account") String accountUuid,
                                                @Path("objectType") String objectType,
                                                @Path("objectId") String objectId,
                                                @Path("indexType") String indexCode,
                                                @Query("date") String date);
}
