/*
 * Binds the sowing task repository. Each get() asks the provider for a SowingTaskRepo and returns
 * the result of RepositoryModule.bindSowingTaskRepository for it, typed as the mobile core's task
 * SowingTaskRepository.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The sowingTaskRepository as the data core hands it out: RepositoryModule.bindSowingTaskRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideSowingTaskRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.task.SowingTaskRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.agro.task.impl.SowingTaskRepo> implementationProvider;

    public ProvideSowingTaskRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.agro.task.impl.SowingTaskRepo> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.task.SowingTaskRepository get() {
        // The provider is queried inside get(), not at construction. checkNotNull then throws
        // NullPointerException with this message if the module returns null.
        return dagger.internal.Preconditions.checkNotNull(module.bindSowingTaskRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
