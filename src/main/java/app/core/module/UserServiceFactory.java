/*
 * Dagger factory for UserService: get resolves a Retrofit on every call and passes it to the
 * static provideUserService, which creates the proxy through NetworkModule.createUserService and
 * raises NullPointerException if that returns null.
 */
package app.core.module;

import app.network.UserService;

public final class UserServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public UserServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return provideUserService(module, retrofitProvider.get());
    }

    /**
     * Static, so a caller with a Retrofit in hand can build the service without a factory
     * instance.
     */
    public static UserService provideUserService(NetworkModule instance, retrofit2.Retrofit retrofit) {
        UserService userService = instance.createUserService(retrofit);
        dagger.internal.Preconditions.checkNotNull(userService, "Cannot return null from a non-@Nullable @Provides method");
        return userService;
    }
}
