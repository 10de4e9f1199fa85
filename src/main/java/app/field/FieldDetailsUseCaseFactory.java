/*
 * Dagger factory that builds a new FieldDetailsUseCase on each get() call, pairing the field and
 * account repositories taken from its two providers.
 */
package app.field;

import app.norroria.marker.AccountRepository;
import app.norroria.marker.FieldRepository;
import dagger.internal.Factory;

public final class FieldDetailsUseCaseFactory implements Factory {
    private final javax.inject.Provider<FieldRepository> fieldRepositoryProvider;
    private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

    /**
     * Static creator that mirrors the constructor. Provider order matters: the field provider
     * comes first and the account provider second.
     */
    public static FieldDetailsUseCaseFactory create(javax.inject.Provider<FieldRepository> fieldRepositoryProvider,
        javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
        return new FieldDetailsUseCaseFactory(fieldRepositoryProvider, accountRepositoryProvider);
    }

    @Override
    public Object get() {
        // Both providers are queried on every get(), so each use case receives whichever
        // repository instances they hand out at that moment.
        return new FieldDetailsUseCase(this.fieldRepositoryProvider.get(),
            this.accountRepositoryProvider.get());
    }

    public FieldDetailsUseCaseFactory(javax.inject.Provider<FieldRepository> fieldRepositoryProvider,
        javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
        this.fieldRepositoryProvider = fieldRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }
}
