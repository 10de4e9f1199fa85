/*
 * Exercises sign-in and token refresh end to end over HTTP. setUp builds one OkHttpClient from
 * NetworkModule with a request interceptor and a refresh authenticator that both get the
 * AccountManager, plus the SSO auth API on top of that client. Each test signs in with a password
 * grant, stores tokens on an account where needed, then calls the account API, with the server's
 * expireTokens forcing the 401 path.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import app.core.module.NetworkModule;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.core.data.network.model.auth.AuthResponse;

import stubserver.StubServer;

/**
 * Sign-in and token refresh through the app's own network code (NetworkModule, AuthTokenApi,
 * AuthHeaderInterceptor, TokenAuthenticator) against the stand-in server on the port the app's
 * settings name (network_config.xml).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AuthNetworkTest {
    /**
     * Token-type keys under which the tests store the access and refresh tokens on the account and
     * read them back after a refresh.
     */
    private static final String ACCESS = "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS";
    private static final String REFRESH = "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH";

    /**
     * One server is shared by all tests in the class: started before the first and stopped after
     * the last.
     */
    private static StubServer server;

    private Context context;
    private AccountManager accountManager;
    private NetworkModule module;
    private OkHttpClient client;
    private AuthTokenApi authApi;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        accountManager = AccountManager.get(context);
        module = new NetworkModule();
        // Interceptor and authenticator get the same AccountManager the tests write to, so tokens
        // set in a test are the ones the client sends and replaces.
        client = module.createOkHttpClient(module.createRequestInterceptor(context, accountManager),
                module.createRefreshTokenAuthenticator(context, accountManager));
        authApi = module.createAuthService(module.createSsoRetrofit(client, context));
    }

    /**
     * Posts a password-grant form for the server's seed user through the auth API and runs it
     * synchronously; only the password varies between tests.
     */
    private Response<AuthResponse> signIn(String password) throws Exception {
        Map<String, String> form = new HashMap<>();
        form.put("username", server.seedUserEmail());
        form.put("password", password);
        form.put("client_id", context.getString(R.string.client_id));
        form.put("grant_type", "password");
        form.put("scope", "openid profile offline_access");
        return authApi.requestToken("agrodigital", form).execute();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Response<AuthResponse> response = signIn("not-the-password");
        assertFalse(response.isSuccessful());
        assertEquals(401, response.code());
    }

    @Test
    public void seedUserGetsTokens() throws Exception {
        Response<AuthResponse> response = signIn(server.seedUserPassword());
        assertTrue(response.isSuccessful());
        assertNotNull(response.body().getAccess_token());
        assertNotNull(response.body().getRefresh_token());
    }

    /** A 401 makes the authenticator refresh once through the SSO token endpoint; the call is retried. */
    @Test
    public void expiredTokenIsRefreshedAndCallRetried() throws Exception {
        AuthResponse tokens = signIn(server.seedUserPassword()).body();
        Account account = new Account(server.seedUserEmail(), context.getString(R.string.account_type));
        // The account gets no password and no extras; only its auth tokens matter for these calls.
        accountManager.addAccountExplicitly(account, null, null);
        accountManager.setAuthToken(account, ACCESS, tokens.getAccess_token());
        accountManager.setAuthToken(account, REFRESH, tokens.getRefresh_token());
        AccountApi accountApi = module.createAccountService(module.createRetrofit(client, module.getBackendUrl(context)));

        // The first call succeeds with the freshly issued access token, before anything is
        // expired.
        assertTrue(accountApi.getDefaultAccount().execute().isSuccessful());

        server.expireTokens();
        Response<?> retried = accountApi.getDefaultAccount().execute();

        assertTrue(retried.isSuccessful());
        // The retried response keeps the refused one as priorResponse. Both stored tokens are
        // replaced, and the retried request sends the new access token in its Bearer header.
        assertEquals(401, retried.raw().priorResponse().code());
        String newAccess = accountManager.peekAuthToken(account, ACCESS);
        assertNotEquals(tokens.getAccess_token(), newAccess);
        assertNotEquals(tokens.getRefresh_token(), accountManager.peekAuthToken(account, REFRESH));
        assertEquals("Bearer " + newAccess, retried.raw().request().header("Authorization"));
    }

    /** With a refresh token the server does not know, the 401 reaches the caller (no retry loop). */
    @Test
    public void refusedRefreshGivesTheOriginal401() throws Exception {
        AuthResponse tokens = signIn(server.seedUserPassword()).body();
        Account account = new Account(server.seedUserEmail(), context.getString(R.string.account_type));
        accountManager.addAccountExplicitly(account, null, null);
        accountManager.setAuthToken(account, ACCESS, tokens.getAccess_token());
        // A refresh token the server never issued makes the refresh fail.
        accountManager.setAuthToken(account, REFRESH, "unknown-refresh-token");
        AccountApi accountApi = module.createAccountService(module.createRetrofit(client, module.getBackendUrl(context)));

        server.expireTokens();
        Response<?> response = accountApi.getDefaultAccount().execute();

        assertEquals(401, response.code());
        assertEquals(null, response.raw().priorResponse());
    }
}
