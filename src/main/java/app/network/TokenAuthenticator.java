/*
 * OkHttp authenticator that reacts to an HTTP 401 by trading the refresh token stored in Android's
 * AccountManager for new tokens at the SSO token endpoint. It saves both tokens back and retries
 * the request with the new Bearer header. It pairs with AuthHeaderInterceptor, which reads the
 * access token this class writes.
 */
package app.network;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import app.data.mapper2.IdTokenHelper;

import com.google.api.client.auth.openidconnect.IdTokenResponse;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import ru.ralvovia.digitalagro.R;

public final class TokenAuthenticator implements Authenticator {
    private final Context context;
    private AccountManager accountManager;

    public TokenAuthenticator(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Only a first 401 (not the answer to a retried request) starts a token refresh, so a call is
        // retried once; everything else gets null.
        if (401 == response.code() && response.priorResponse() == null) {
            Account[] accountsByType = accountManager.getAccountsByType(this.context.getString(R.string.account_type));
            if (!(accountsByType.length == 0)) {
                // The refresh token is read under its own token type, separate from the access
                // token that the interceptor uses.
                String token = accountManager.peekAuthToken(accountsByType[0], "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH");
                try {
                    IdTokenHelper.IdTokenFetcher fetcher = IdTokenHelper.Companion;
                    Context context = this.context;
                    // The token URL is composed from resource strings: sso_url is formatted with
                    // the scheme and host, then token_path is appended. Client id, secret and
                    // scopes also come from resources.
                    String str = context.getString(R.string.sso_url, context.getString(R.string.sso_scheme), this.context.getString(R.string.sso_host)) + this.context.getString(R.string.token_path);
                    String string = this.context.getString(R.string.client_id);
                    String string2 = this.context.getString(R.string.client_secret);
                    String[] stringArray = context.getResources().getStringArray(R.array.scopes);
                    IdTokenResponse authTokens = fetcher.fetchIdToken(str, string, string2, stringArray, token);
                    AccountManager accountManager = this.accountManager;
                    Account account2 = accountsByType[0];
                    // Both tokens are stored before the retry, so later requests through
                    // AuthHeaderInterceptor pick up the new access token.
                    accountManager.setAuthToken(account2, "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS", authTokens.getAccessToken());
                    this.accountManager.setAuthToken(account2, "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH", authTokens.getRefreshToken());
                    Request.Builder newBuilder = response.request().newBuilder();
                    // header() replaces the expired Authorization value on the original request
                    // rather than adding a second one.
                    newBuilder.header("Authorization", "Bearer " + authTokens.getAccessToken());
                    return newBuilder.build();
                } catch (Exception e) {
                    return null;
                }
            }
            return null;
        }
        return null;
    }
}
