/*
 * Dagger factory whose get takes a Retrofit from its provider on every call and has NetworkModule
 * build an AccountService proxy from it; a null result raises NullPointerException. Nothing is
 * cached here, so each get yields a new proxy.
 */
package app.core.module;

import app.network.AccountService;

public final class AccountServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public AccountServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        AccountService accountService = module.createAccountService(retrofitProvider.get());
        dagger.internal.Preconditions.checkNotNull(accountService, "Cannot return null from a non-@Nullable @Provides method");
        return accountService;
    }
}
