/*
 * Retrofit interface for reference-dictionary data scoped to an account. It reads one entry by
 * numeric id, searches a dictionary's entries, and fetches the dictionary itself in a requested
 * language.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.ralvovia.agro.nsi.Dictionary;
import ru.ralvovia.agro.nsi.DictionaryEntryFull;
import ru.ralvovia.agro.nsi.ListResult;

public interface DictionaryApi {

    @GET("/api/nsi/v1/dictionary/entry/{account}/entry/{dictionaryEntryId}")
    Call<DictionaryEntryFull> getDictionaryEntry(@Path("account") String accountUuid,
                                                 @Path("dictionaryEntryId") int dictionaryEntryId);

    /**
     * The page window is fixed in the path at start=0 and size=2000, so one call returns at most
     * the first 2000 entries.
     */
    @GET("/api/nsi/v1/dictionary/entry/{account}/{dictionary}/search/full?start=0&size=2000")
    Call<ListResult<DictionaryEntryFull>> getDictionaryEntries(@Path("account") String accountUuid,
                                                                     @Path("dictionary") String nsiCode);

    @GET("/api/nsi/v1/dictionary/{account}/{dictionary}")
    Call<Dictionary> getDictionary(@Path("account") String accountUuid,
                                       @Path("dictionary") String dictionaryCode, @Query("lang") String lang);

}
