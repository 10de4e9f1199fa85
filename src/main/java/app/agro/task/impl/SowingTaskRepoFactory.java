/*
 * Builds a SowingTaskRepo for Dagger injection from five Providers, each queried once per get()
 * call. Arguments go in the repository constructor's order: sowing dao, task repository, user
 * repository, dictionary repository, sync repository. Nothing is cached, so each call returns a
 * new repository, and whether the dependencies are shared is decided by the providers.
 */
package app.agro.task.impl;

import app.norroria.marker.DictionaryRepository;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.TaskFieldMarker;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.DaoMarker;

public final class SowingTaskRepoFactory implements Factory<SowingTaskRepo> {
    /**
     * Supplies the dao that holds both plan and report rows.
     */
    private final Provider<DaoMarker> sowingDaoProvider;
    private final Provider<TaskFieldMarker> taskRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * Supplies the dictionary the repository uses to resolve culture and unit ids and the default
     * "kg" unit.
     */
    private final Provider<DictionaryRepository> dictionaryRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;

    public SowingTaskRepoFactory(
            Provider<DaoMarker> sowingDaoProvider,
            Provider<TaskFieldMarker> taskRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<DictionaryRepository> dictionaryRepositoryProvider,
            Provider<SyncRepository> syncRepositoryProvider
    ) {
        this.sowingDaoProvider = sowingDaoProvider;
        this.taskRepositoryProvider = taskRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
        this.syncRepositoryProvider = syncRepositoryProvider;
    }

    @Override
    public SowingTaskRepo get() {
        // Providers are read only when get() runs, so dependencies are resolved lazily.
        return new SowingTaskRepo(
                sowingDaoProvider.get(),
                taskRepositoryProvider.get(),
                userRepositoryProvider.get(),
                dictionaryRepositoryProvider.get(),
                syncRepositoryProvider.get()
        );
    }
}
