package app.agro.task.impl;

import app.data.mapper2.ModelMapper;
import app.norroria.marker.AccountRepository;
import app.norroria.marker.DictionaryLookup;
import app.norroria.marker.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.ralvovia.digitalagro.core.data.db.TaskDao;

/**
 * Each get() creates a new TaskRepositoryImpl from the current provider values. No instance is
 * cached in this factory.
 */
public final class TaskRepoFactory implements Factory<TaskRepositoryImpl> {
    private final Provider<TaskDao> dbProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<DictionaryLookup> dictionaryLookupProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<ModelMapper> syncHelperProvider;

    public TaskRepoFactory(
            Provider<TaskDao> dbProvider,
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<DictionaryLookup> dictionaryLookupProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<ModelMapper> syncHelperProvider
    ) {
        this.dbProvider = dbProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.dictionaryLookupProvider = dictionaryLookupProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.syncHelperProvider = syncHelperProvider;
    }

    @Override
    public TaskRepositoryImpl get() {
        // The argument order must match the TaskRepositoryImpl constructor. The ModelMapper from
        // syncHelperProvider is passed last.
        return new TaskRepositoryImpl(
                dbProvider.get(),
                accountRepositoryProvider.get(),
                dictionaryLookupProvider.get(),
                userRepositoryProvider.get(),
                syncHelperProvider.get()
        );
    }
}
