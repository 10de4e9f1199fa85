/*
 * Builds a TaskRepositoryImpl for Dagger injection from five Providers: task dao, account
 * repository, dictionary lookup, user repository and model mapper. Each get() call queries every
 * provider once and builds a new repository, with no caching in the factory. The providers are
 * only stored by the constructor, so nothing is resolved until get() is called.
 */
package app.agro.task.impl;

import app.data.mapper2.ModelMapper;
import app.norroria.marker.AccountRepository;
import app.norroria.marker.DictionaryLookup;
import app.norroria.marker.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;

public final class TaskRepoFactory implements Factory<TaskRepositoryImpl> {
    private final Provider<TaskDao> taskDaoProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<DictionaryLookup> dictionaryLookupProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    /**
     * Supplies the ModelMapper used by the built repository.
     */
    private final Provider<ModelMapper> mapperProvider;

    public TaskRepoFactory(
            Provider<TaskDao> taskDaoProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<DictionaryLookup> dictionaryLookupProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ModelMapper> mapperProvider
    ) {
        // Only references are kept here; no provider is queried at construction.
        this.taskDaoProvider = taskDaoProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.dictionaryLookupProvider = dictionaryLookupProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TaskRepositoryImpl get() {
        // The argument order must match the TaskRepositoryImpl constructor. The ModelMapper from
        // mapperProvider is passed last.
        return new TaskRepositoryImpl(
                taskDaoProvider.get(),
                accountRepositoryProvider.get(),
                dictionaryLookupProvider.get(),
                userRepositoryProvider.get(),
                mapperProvider.get()
        );
    }
}
