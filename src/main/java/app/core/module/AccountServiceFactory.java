package app.core.module;

import app.network.AccountService;

public final class AccountServiceFactory implements f.d.c {
    private final NetworkModule module;

    private final g.a.a<coroutine.E> retrofitProvider;

    public AccountServiceFactory(NetworkModule module, g.a.a<coroutine.E> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * retrofitProvider is asked and a service is created on every call, unless the provider itself
     * caches.
     */
    @Override
    public Object get() {
        AccountService accountService = module.createAccountService(retrofitProvider.get());
        e.d.a.c.a.b(accountService, "Cannot return null from a non-@Nullable @Provides method");
        return accountService;
    }
}
