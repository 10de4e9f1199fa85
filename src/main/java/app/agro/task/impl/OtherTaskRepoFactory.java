/*
 * Builds an OtherTaskRepo for Dagger injection, taking one instance from each of four Providers on
 * every get() call and passing them in the constructor's order: dao, task repository, user
 * repository, sync repository. Nothing is cached here, so whether repeated calls share
 * dependencies is up to the providers.
 */
package app.agro.task.impl;

import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.TaskFieldMarker;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.GenericDao;

public final class OtherTaskRepoFactory implements Factory<OtherTaskRepo> {
    private final Provider<GenericDao> otherDaoProvider;
    private final Provider<TaskFieldMarker> taskRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;

    public OtherTaskRepoFactory(
            Provider<GenericDao> otherDaoProvider,
            Provider<TaskFieldMarker> taskRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<SyncRepository> syncRepositoryProvider
    ) {
        this.otherDaoProvider = otherDaoProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
    }

    @Override
    public OtherTaskRepo get() {
        // Providers are read only when get() runs, so the factory itself can be built before its
        // dependencies are ready.
        return new OtherTaskRepo(
                otherDaoProvider.get(),
                taskRepositoryProvider.get(),
                userRepositoryProvider.get(),
                syncRepositoryProvider.get()
        );
    }
}
