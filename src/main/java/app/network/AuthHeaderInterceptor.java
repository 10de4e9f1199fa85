/*
 * OkHttp interceptor that looks up the app's accounts in Android's AccountManager. If any exist,
 * it attaches the cached access token of the first one as a Bearer Authorization header before
 * passing the request down the chain.
 */
package app.network;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.ralvovia.digitalagro.R;

/**
 Interceptor for adding an Authorization header to requests*/

public final class AuthHeaderInterceptor implements Interceptor {
    private final Context context;
    private AccountManager accountManager;

    public AuthHeaderInterceptor(Context context, AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Account[] accountsByType = this.accountManager.getAccountsByType(this.context.getString(R.string.account_type));
        if (!(accountsByType.length == 0)) {
            // peekAuthToken reads only the token already stored for the account. A fresh token is
            // written by TokenAuthenticator after a 401, and the next request through here picks
            // it up.
            String accessToken = this.accountManager.peekAuthToken(accountsByType[0], "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS");
            Request.Builder newBuilder = chain.request().newBuilder();
            newBuilder.addHeader("Authorization", "Bearer " + accessToken);
            return chain.proceed(newBuilder.build());
        }
        // With no account of the configured type, the request goes out unchanged, without an
        // Authorization header.
        return chain.proceed(chain.request());
    }
}
