/*
 * Binds the task notifier. get() obtains an app.data.repo.TaskNotifier from the provider and
 * returns the result of RepositoryModule.bindTaskNotifier, which has that same type.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The taskNotifier as the data core hands it out: RepositoryModule.bindTaskNotifier over the
 * implementation's provider, on every get().
 */
public final class ProvideTaskNotifierFactory implements dagger.internal.Factory<app.data.repo.TaskNotifier> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.data.repo.TaskNotifier> implementationProvider;

    public ProvideTaskNotifierFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.TaskNotifier> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.data.repo.TaskNotifier get() {
        // checkNotNull turns a null from the module into a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.bindTaskNotifier(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
