/*
 * Binds the norroria task repository. get() takes a NorroriaTaskHandler from the provider and
 * returns the result of RepositoryModule.bindNorroriaTaskRepository for it, typed as the mobile
 * core's task NorroriaTaskRepository.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The norroriaTaskRepository as the data core hands it out: RepositoryModule.bindNorroriaTaskRepository over the
 * implementation's provider, on every get().
 */
public final class ProvideNorroriaTaskRepositoryFactory implements dagger.internal.Factory<app.agro.mobile.core.domain.repository.task.NorroriaTaskRepository> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.agro.task.impl.NorroriaTaskHandler> implementationProvider;

    public ProvideNorroriaTaskRepositoryFactory(RepositoryModule module, javax.inject.Provider<app.agro.task.impl.NorroriaTaskHandler> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.agro.mobile.core.domain.repository.task.NorroriaTaskRepository get() {
        // Nothing is cached here, so each call goes to the provider and the module again.
        // checkNotNull turns a null result into a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.bindNorroriaTaskRepository(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
