/*
 * Builds the thrashing-task repository on each get(). A ThrashingTaskService from the injected
 * provider goes through the module's bindThrashingTaskRepository, and a null result is rejected
 * with a NullPointerException carrying the fixed message.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The thrashingTaskRepository as the data core hands it out: RepositoryModule.bindThrashingTaskRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideThrashingTaskRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.task.ThrashingTaskRepository> {
    private final RepositoryModule module;

    /**
     * The implementation type is ThrashingTaskService, not a class named after the repository; the
     * module method receives it as this provider returns it, once per get().
     */
    private final javax.inject.Provider<app.agro.task.impl.ThrashingTaskService> implementationProvider;

    public ProvideThrashingTaskRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.agro.task.impl.ThrashingTaskService> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.task.ThrashingTaskRepository get() {
        return dagger.internal.Preconditions.checkNotNull(module.bindThrashingTaskRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
