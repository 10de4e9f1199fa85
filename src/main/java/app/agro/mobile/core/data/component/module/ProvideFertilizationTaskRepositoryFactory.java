/*
 * Binds the fertilization task repository. get() takes a FertilizationTasks object from the
 * provider and returns RepositoryModule.bindFertilizationTaskRepository applied to it, typed as
 * the mobile core's task FertilizationTaskRepository. Construction only stores the module and the
 * provider, and nothing is resolved until get() runs.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The fertilizationTaskRepository as the data core hands it out: RepositoryModule.bindFertilizationTaskRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideFertilizationTaskRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.task.FertilizationTaskRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.agro.task.impl.FertilizationTasks> implementationProvider;

    public ProvideFertilizationTaskRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.agro.task.impl.FertilizationTasks> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.task.FertilizationTaskRepository get() {
        // checkNotNull rejects a null from the bind method with a NullPointerException.
        return dagger.internal.Preconditions.checkNotNull(module.bindFertilizationTaskRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
