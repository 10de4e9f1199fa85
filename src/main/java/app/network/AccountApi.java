/*
 * Retrofit interface for the auth service's account endpoints: reading the default account, paging
 * through accounts, listing an account's roles and users, and creating an account. Each method
 * returns an unexecuted Call that the caller runs synchronously or enqueues.
 */
package app.network;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.ralvovia.agro.auth.dto.Role;
import ru.ralvovia.agro.auth.dto.UserWithRoles;
import ru.ralvovia.agro.auth.dto.account.Account;
import ru.ralvovia.agro.nsi.ListResult;

public interface AccountApi {

    @GET("/api/auth/v1/account/default")
    Call<Account> getDefaultAccount();

    /**
     * includeDepartments=false is fixed in the path. Retrofit appends start and size after it as
     * extra query parameters for paging.
     */
    @GET("/api/auth/v1/account?includeDepartments=false")
    Call<ListResult<Account>> getAccounts(@Query("start") int start, @Query("size") int size);

    @GET("/api/auth/v1/user/roles/{account}")
    Call<List<Role>> getUserRoles(@Path("account") String accountUuid);

    /**
     * roleCode narrows the listed users and is sent as a query parameter next to the account UUID
     * in the path.
     */
    @GET("/api/auth/v1/account/{account}/users")
    Call<ListResult<UserWithRoles>> getAccountUsers(@Path("account") String accountUuid,
                                                    @Query("roleCode") String roleCode);
    @POST("/api/auth/v1/account")
    Call<Account> createAccount(@Body Account account);

    /**
     * The accounts query parameter takes a single string exactly as passed.
     */
    @GET("/api/auth/v1/account/users-for-task")
    Call<List<UserWithRoles>> getUsersForTask(@Query("accounts") String accountUuid);
}
