/*
 * Dagger factory for StartInspectionUseCase: each get call reads the inspection repository
 * provider, then the user repository provider, and builds a new use case from the two values.
 */
package app.inspection.usecase;

import app.norroria.marker.TaskMarkerN;
import app.norroria.service.LaborCatalog;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartInspectionUseCaseFactory implements Factory {
    private final Provider<LaborCatalog> inspectionRepositoryProvider;

    private final Provider<TaskMarkerN> userRepositoryProvider;


    @Override
    public Object get() {
        LaborCatalog inspectionRepository = this.inspectionRepositoryProvider.get();
        // Both providers are read on every call, so each use case gets whatever instances they
        // supply at that time.
        TaskMarkerN userRepository = this.userRepositoryProvider.get();
        return new StartInspectionUseCase(inspectionRepository, userRepository);
    }

    public StartInspectionUseCaseFactory(Provider<LaborCatalog> inspectionRepositoryProvider, Provider<TaskMarkerN> userRepositoryProvider) {
        this.inspectionRepositoryProvider = inspectionRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }
}
