/*
 * Dagger factory whose get() builds a SyncScheduler from six dependencies: an Android Context,
 * WorkManager, a SyncDao, the SettingsStore, a UserRepository and a ModelMapper. All six are
 * pulled from their providers only when get() runs, so nothing is resolved while the factory is
 * being wired. Each call returns a new SyncScheduler.
 */
package app.data.repo;

import android.content.Context;
import app.data.mapper2.ModelMapper;
import app.domain.repository.SettingsStore;
import app.norroria.marker.UserRepository;
import ru.ralvovia.digitalagro.core.data.db.SyncDao;

public final class SyncWorkerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<SyncDao> databaseProvider;
    private final javax.inject.Provider<ModelMapper> mapperProvider;
    private final javax.inject.Provider<UserRepository> repositoryProvider;
    private final javax.inject.Provider<SettingsStore> settingsProvider;
    private final javax.inject.Provider<androidx.work.WorkManager> workManagerProvider;

    /**
     * Parameter order here matches the order in which get() reads the providers and passes them to
     * SyncScheduler. The field declarations use a different order, which has no effect.
     */
    public SyncWorkerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<androidx.work.WorkManager> workManagerProvider, javax.inject.Provider<SyncDao> databaseProvider, javax.inject.Provider<SettingsStore> settingsProvider, javax.inject.Provider<UserRepository> repositoryProvider, javax.inject.Provider<ModelMapper> mapperProvider) {
        super();
        this.contextProvider = contextProvider;
        this.workManagerProvider = workManagerProvider;
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        androidx.work.WorkManager workManager = workManagerProvider.get();
        // The SyncDao is handed to the scheduler as its database argument.
        SyncDao database = databaseProvider.get();
        SettingsStore settings = settingsProvider.get();
        UserRepository repository = repositoryProvider.get();
        ModelMapper mapper = mapperProvider.get();
        return new SyncScheduler(context, workManager, database, settings, repository, mapper);
    }
}
