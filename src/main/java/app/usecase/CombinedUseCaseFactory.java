/*
 * Dagger factory producing CreateFieldUseCase from two providers, a field repository and a sync
 * repository. Both are resolved on every get() call and handed to the constructor together.
 */
package app.usecase;

import app.norroria.marker.FieldRepository;
import app.norroria.marker.SyncRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CombinedUseCaseFactory implements Factory<CreateFieldUseCase> {

    private final Provider<FieldRepository> repositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;

    /**
     * The providers are only stored here; nothing is resolved until get() runs.
     */
    public CombinedUseCaseFactory(Provider<FieldRepository> repositoryProvider, Provider<SyncRepository> syncRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
    }

    @Override
    public CreateFieldUseCase get() {
        // Each call yields a new use case built from the instances the providers return at that
        // moment.
        return new CreateFieldUseCase(repositoryProvider.get(),syncRepositoryProvider.get());
    }
}
