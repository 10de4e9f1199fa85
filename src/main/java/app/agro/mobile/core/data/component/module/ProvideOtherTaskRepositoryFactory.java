/*
 * Binds the other-task repository. Each get() obtains an OtherTaskRepo from the provider and
 * returns RepositoryModule.bindOtherTaskRepository applied to it, as the mobile core's task
 * OtherTaskRepository.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The otherTaskRepository as the data core hands it out: RepositoryModule.bindOtherTaskRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideOtherTaskRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.task.OtherTaskRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.agro.task.impl.OtherTaskRepo> implementationProvider;

    public ProvideOtherTaskRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.agro.task.impl.OtherTaskRepo> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.task.OtherTaskRepository get() {
        // If the module yields null, checkNotNull throws NullPointerException with this message,
        // so the caller of get() never receives null.
        return dagger.internal.Preconditions.checkNotNull(module.bindOtherTaskRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
