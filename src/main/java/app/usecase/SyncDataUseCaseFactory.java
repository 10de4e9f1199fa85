/*
 * Dagger factory that creates a new SyncDataUseCase on each get(). It fetches the sync repository
 * from its provider every time.
 */
package app.usecase;

import app.norroria.marker.SyncRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncDataUseCaseFactory implements Factory<SyncDataUseCase> {

    private final Provider<SyncRepository> syncRepositoryProvider;

    public SyncDataUseCaseFactory(Provider<SyncRepository> syncRepositoryProvider) {
        this.syncRepositoryProvider = syncRepositoryProvider;
    }

    @Override
    public SyncDataUseCase get() {
        return new SyncDataUseCase(syncRepositoryProvider.get());
    }
}
