/*
 * Builds the task repository anew on each get(). It takes a TaskRepositoryImpl from the injected
 * provider, passes it through the module's bindTaskRepository and returns the result. If that
 * method returns null, get() throws a NullPointerException with the fixed message.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The taskRepository as the data core hands it out: RepositoryModule.bindTaskRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideTaskRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.task.TaskRepository> {
    private final RepositoryModule module;

    /**
     * Asked for an instance once per get(); this factory keeps no instance of its own.
     */
    private final javax.inject.Provider<app.agro.task.impl.TaskRepositoryImpl> implementationProvider;

    public ProvideTaskRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.agro.task.impl.TaskRepositoryImpl> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.task.TaskRepository get() {
        return dagger.internal.Preconditions.checkNotNull(module.bindTaskRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
