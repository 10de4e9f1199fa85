package app.field;

import app.norroria.marker.AccountRepository;
import app.norroria.marker.FieldRepository;
import f.d.Factory;

public final class FieldDetailsUseCaseFactory implements Factory {
    private final g.a.Provider<FieldRepository> fieldRepositoryProvider;
    private final g.a.Provider<AccountRepository> accountRepositoryProvider;

    /**
     * Static shorthand for the constructor, keeping both providers in the same order.
     */
    public static FieldDetailsUseCaseFactory create(g.a.Provider<FieldRepository> fieldRepositoryProvider,
        g.a.Provider<AccountRepository> accountRepositoryProvider) {
        return new FieldDetailsUseCaseFactory(fieldRepositoryProvider, accountRepositoryProvider);
    }

    @Override
    public Object get() {
        // Each get() asks both providers for a repository and builds a new use case. Argument
        // order must match the constructor: field first, then account.
        return new FieldDetailsUseCase(this.fieldRepositoryProvider.get(),
            this.accountRepositoryProvider.get());
    }

    public FieldDetailsUseCaseFactory(g.a.Provider<FieldRepository> fieldRepositoryProvider,
        g.a.Provider<AccountRepository> accountRepositoryProvider) {
        this.fieldRepositoryProvider = fieldRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }
}
