/*
 * Dagger factory whose get resolves a Retrofit on every call and has NetworkModule create a
 * FieldService proxy from it, raising NullPointerException on a null result. Whichever Retrofit
 * the provider yields fixes the base URL and JSON settings the service uses.
 */
package app.core.module;

import app.network.FieldService;

public final class FieldServiceFactory implements dagger.internal.Factory {
    private final NetworkModule module;

    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public FieldServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        FieldService fieldService = module.createFieldService(retrofitProvider.get());
        dagger.internal.Preconditions.checkNotNull(fieldService, "Cannot return null from a non-@Nullable @Provides method");
        return fieldService;
    }
}
