/*
 * Builds FertilizationTasks for dependency injection. The constructor keeps five providers, and
 * each get asks each one for a value and passes the results to a new FertilizationTasks in its
 * constructor's parameter order.
 */
package app.agro.task.impl;

import javax.inject.Provider;

import app.norroria.marker.DictionaryRepository;
import app.norroria.marker.SyncRepository;
import app.norroria.marker.UserRepository;
import app.norroria.service.TaskFieldMarker;
import dagger.internal.Factory;
import ru.ralvovia.digitalagro.core.data.db.DbSource;

public final class FertilizationTasksFactory implements Factory {
    /**
     * FertilizationTasks casts this DAO to FertilizationDaoImpl, so the provider must supply that
     * class.
     */
    private final Provider<DbSource> databaseProvider;
    private final Provider<TaskFieldMarker> taskRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<DictionaryRepository> dictionaryRepositoryProvider;
    private final Provider<SyncRepository> syncRepositoryProvider;

    @Override
    public Object get(){
        return new FertilizationTasks(
                databaseProvider.get(),
                taskRepositoryProvider.get(),
                userRepositoryProvider.get(),
                dictionaryRepositoryProvider.get(),
                syncRepositoryProvider.get()
        );
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public FertilizationTasksFactory(
            Provider<DbSource> database,
            Provider<TaskFieldMarker> taskRepository,
            Provider<UserRepository> userRepository,
            Provider<DictionaryRepository> dictionaryRepository,
            Provider<SyncRepository> syncRepository
    ) {
        this.databaseProvider = database;
        this.taskRepositoryProvider = taskRepository;
        this.userRepositoryProvider = userRepository;
        this.dictionaryRepositoryProvider = dictionaryRepository;
        this.syncRepositoryProvider = syncRepository;
    }

}
