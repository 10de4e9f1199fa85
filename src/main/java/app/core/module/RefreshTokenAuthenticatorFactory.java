/*
 * Dagger factory for the TokenAuthenticator that NetworkModule.createOkHttpClient installs on the
 * client. Each get resolves a Context and an AccountManager, in that order, and passes them to the
 * static provideRefreshTokenAuthenticator, which builds a new authenticator through the module.
 */
package app.core.module;

import android.accounts.AccountManager;
import android.content.Context;

import app.network.TokenAuthenticator;

public final class RefreshTokenAuthenticatorFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<AccountManager> accountManagerProvider;

    public RefreshTokenAuthenticatorFactory(NetworkModule module, javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<AccountManager> accountManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public Object get() {
        return provideRefreshTokenAuthenticator(module, contextProvider.get(), accountManagerProvider.get());
    }

    public static TokenAuthenticator provideRefreshTokenAuthenticator(
            NetworkModule instance, Context context, AccountManager accountManager) {
        // The module returns a new TokenAuthenticator on every call; the check below raises
        // NullPointerException on a null result.
        TokenAuthenticator tokenAuthenticator = instance.createRefreshTokenAuthenticator(context, accountManager);
        dagger.internal.Preconditions.checkNotNull(tokenAuthenticator, "Cannot return null from a non-@Nullable @Provides method");
        return tokenAuthenticator;
    }
}
