/*
 * Binds the sync scheduler. get() takes an app.data.repo.SyncScheduler from the provider and
 * returns it passed through RepositoryModule.bindSyncScheduler, so the input and the output share
 * one type.
 */
package app.agro.mobile.core.data.component.module;

import app.core.module.RepositoryModule;

/**
 * The syncScheduler as the data core hands it out: RepositoryModule.bindSyncScheduler over the
 * implementation's provider, on every get().
 */
public final class ProvideSyncSchedulerFactory implements dagger.internal.Factory<app.data.repo.SyncScheduler> {
    private final RepositoryModule module;

    private final javax.inject.Provider<app.data.repo.SyncScheduler> implementationProvider;

    public ProvideSyncSchedulerFactory(RepositoryModule module, javax.inject.Provider<app.data.repo.SyncScheduler> implementationProvider) {
        this.module = module;
        this.implementationProvider = implementationProvider;
    }

    @Override
    public app.data.repo.SyncScheduler get() {
        // checkNotNull throws NullPointerException with this message when the module returns null.
        return dagger.internal.Preconditions.checkNotNull(module.bindSyncScheduler(implementationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
