/*
 * Launched with the intent from newIntent to add an account. It shows AuthActivity on first
 * creation and then turns the returned email and tokens into an Android account. The account type
 * is read lazily from the launching intent's EXTRA_ACCOUNT_TYPE. On success the account is added,
 * the access and refresh tokens are stored as auth tokens, and the account name, type and flags go
 * back both to the authenticator response and as the activity result. A cancelled login just
 * finishes.
 */
package ru.ralvovia.digitalagro.app.presentation.auth;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import ru.ralvovia.digitalagro.R;
import ru.ralvovia.digitalagro.app.di.ComponentHolder;

public final class AuthenticatorActivity extends AccountAuthenticatorActivity {

    public static final Companion Companion = new Companion(null);
    @Inject
    public AccountManager accountManager;
    /**
     * Lazy because getIntent has no value yet while the constructor runs; it is first read in
     * onActivityResult.
     */
    private final Lazy accountType;

    public AuthenticatorActivity() {
        final class AccountTypeInitializer extends Lambda implements Function0 {
            AccountTypeInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return AuthenticatorActivity.this.getIntent().getStringExtra("EXTRA_ACCOUNT_TYPE");
            }
        }
        accountType = LazyKt.lazy(new AccountTypeInitializer());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills accountManager before any result can arrive.
        ComponentHolder.Companion.getInstance().inject(this);
        setContentView(R.layout.activity_authenticator);
        // Only on a fresh start; after recreation, AuthActivity's result is delivered to the new
        // instance, and starting it again would stack a second login screen.
        if (savedInstanceState == null) {
            startActivityForResult(AuthActivity.Companion.createIntent(this), 100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String email = data.getStringExtra("EXTRA_EMAIL");
                    String accessToken = data.getStringExtra("EXTRA_ACCESS_TOKEN");
                    String refreshToken = data.getStringExtra("EXTRA_REFRESH_TOKEN");
                    boolean registeredFlag = data.getBooleanExtra("EXTRA_AFTER_REGISTRATION", false);
                    String activityType = data.getStringExtra("EXTRA_TYPE_ACTIVITY");
                    // The returned email becomes the account name, under the type the launcher
                    // passed in.
                    Account account = new Account(email, (String) accountType.getValue());
                    // The account is added with no password and no user data; only the tokens
                    // identify the session.
                    accountManager.addAccountExplicitly(account, null, null);
                    // The same token type strings are needed later to read these tokens back
                    // through AccountManager.
                    accountManager.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_ACCESS", accessToken);
                    accountManager.setAuthToken(account, "ru.ralvovia.digitalagro.TOKEN_TYPE_REFRESH", refreshToken);
                    Intent intent = new Intent();
                    intent.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name);
                    intent.putExtra(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                    intent.putExtra("EXTRA_AFTER_REGISTRATION", registeredFlag);
                    if (activityType != null) {
                        intent.putExtra("EXTRA_TYPE_ACTIVITY", activityType);
                    }
                    // setAccountAuthenticatorResult hands this bundle to the
                    // AccountAuthenticatorResponse when the activity finishes, and setResult gives
                    // the same extras to a startActivityForResult caller.
                    setAccountAuthenticatorResult(intent.getExtras());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                // With no authenticator result set, AccountAuthenticatorActivity reports a
                // cancellation to the response on finish.
                finish();
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Packs the response that AccountAuthenticatorActivity reads in onCreate plus the launch
         * parameters; of these, this class reads back only EXTRA_ACCOUNT_TYPE.
         */
        public final Intent newIntent(
                Context context,
                AccountAuthenticatorResponse response,
                String accountType,
                String tokenType,
                boolean isAddNewAccount
        ) {
            Intent intent = new Intent(context, AuthenticatorActivity.class);
            intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
            intent.putExtra("EXTRA_ACCOUNT_TYPE", accountType);
            intent.putExtra("EXTRA_AUTH_TOKEN_TYPE", tokenType);
            intent.putExtra("EXTRA_IS_NEW_ACCOUNT", isAddNewAccount);
            return intent;
        }
    }
}
