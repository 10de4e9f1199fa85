/*
 * Dagger factory that builds a fresh EmptyCheckUseCase on every get call, reading the repository
 * from its provider at that moment rather than when the factory is made.
 */
package app.inspection.usecase;

import app.norroria.service.LaborCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmptyCheckUseCaseFactory implements Factory {
    private final Provider<LaborCatalog> repositoryProvider;

    @Override
    public Object get() {
        LaborCatalog repository = this.repositoryProvider.get();
        return new EmptyCheckUseCase(repository);
    }

    public EmptyCheckUseCaseFactory(Provider<LaborCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
