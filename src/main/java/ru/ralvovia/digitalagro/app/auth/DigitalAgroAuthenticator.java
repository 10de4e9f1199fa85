/*
 * Answers AccountManager's calls for the app's account type. Each call that needs the user to sign
 * in returns a bundle whose only entry is the AuthenticatorActivity intent under KEY_INTENT, built
 * by signInBundle, and AccountManager starts that screen. The response object travels with the
 * intent so the screen can reply to the original caller. Token requests only read what
 * AccountManager already holds, through the injected accountManager, which the constructor fills
 * before any callback can run.
 */
package ru.ralvovia.digitalagro.app.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.ralvovia.digitalagro.app.di.AppComponent;
import ru.ralvovia.digitalagro.app.presentation.auth.AuthenticatorActivity;

/**
 * The account authenticator of the app's account type. Adding an account (from the app's launcher
 * or the system settings) opens AuthenticatorActivity, which signs in through AuthActivity and
 * stores the account with its access and refresh tokens. A token request answers with the stored
 * token, or with the sign-in screen when there is none.
 */
public final class DigitalAgroAuthenticator extends AbstractAccountAuthenticator {

    /** The token types that AuthenticatorActivity stores and the network layer reads. */
    public static final String TOKEN_TYPE_ACCESS = "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS";

    private final Context context;

    @Inject
    public AccountManager accountManager;

    public DigitalAgroAuthenticator(Context context) {
        super(context);
        this.context = context;
        // Fills accountManager from the screens' component; getAuthToken dereferences it, so this
        // must stay in the constructor.
        AppComponent.Companion.getInstance().inject(this);
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType,
                             String authTokenType, String[] requiredFeatures, Bundle options) {
        // requiredFeatures and options are not read; true marks the sign-in as creating a new
        // account.
        return signInBundle(response, accountType, authTokenType, true);
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account,
                               String authTokenType, Bundle options) {
        // peekAuthToken only reads the token AccountManager has stored for this account and type,
        // without asking an authenticator to make a new one.
        String token = accountManager.peekAuthToken(account, authTokenType);
        // Both null and an empty string count as no token; the sign-in then runs for the existing
        // account (false), not as a new one.
        if (TextUtils.isEmpty(token)) {
            return signInBundle(response, account.type, authTokenType, false);
        }
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, token);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // The token type string itself serves as its label.
        return authTokenType;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account,
                                    String authTokenType, Bundle options) {
        return signInBundle(response, account.type, authTokenType, false);
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        // Every feature query answers false, whatever features are asked for.
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false);
        return result;
    }

    private Bundle signInBundle(AccountAuthenticatorResponse response, String accountType,
                                String authTokenType, boolean isAddNewAccount) {
        Bundle result = new Bundle();
        result.putParcelable(AccountManager.KEY_INTENT, AuthenticatorActivity.Companion.newIntent(
                context, response, accountType, authTokenType, isAddNewAccount));
        return result;
    }
}
