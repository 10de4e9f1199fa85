/*
 * Dagger factory that creates a new GetInspectionUseCase on each get call, taking the repository
 * from its provider at call time rather than at construction.
 */
package app.inspection.usecase;

import app.norroria.service.LaborCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetInspectionUseCaseFactory implements Factory {
    private final Provider<LaborCatalog> repositoryProvider;

    @Override
    public Object get() {
        LaborCatalog repository = this.repositoryProvider.get();
        return new GetInspectionUseCase(repository);
    }

    public GetInspectionUseCaseFactory(Provider<LaborCatalog> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
