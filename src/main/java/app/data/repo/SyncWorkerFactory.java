package app.data.repo;

import android.content.Context;
import app.data.mapper2.ModelMapper;
import app.domain.repository.SettingsStore;
import app.domain.repository.TaskStore;
import ru.ralvovia.digitalagro.core.data.db.SyncDao;

/**
 * Keeps no instance of its own. Every get() draws one object from each of the six providers and
 * builds a fresh SyncScheduler from them.
 */
public final class SyncWorkerFactory implements f.d.c {
    private final g.a.a<Context> contextProvider;
    private final g.a.a<SyncDao> databaseProvider;
    private final g.a.a<ModelMapper> mapperProvider;
    private final g.a.a<TaskStore> repositoryProvider;
    private final g.a.a<SettingsStore> settingsProvider;
    private final g.a.a<androidx.work.n_2> workManagerProvider;

    public SyncWorkerFactory(g.a.a<Context> contextProvider, g.a.a<androidx.work.n_2> workManagerProvider, g.a.a<SyncDao> databaseProvider, g.a.a<SettingsStore> settingsProvider, g.a.a<TaskStore> repositoryProvider, g.a.a<ModelMapper> mapperProvider) {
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
        androidx.work.n_2 workManager = workManagerProvider.get();
        SyncDao database = databaseProvider.get();
        SettingsStore settings = settingsProvider.get();
        TaskStore repository = repositoryProvider.get();
        ModelMapper mapper = mapperProvider.get();
        // get() is typed Object, so callers must cast the result to SyncScheduler to use it.
        return new SyncScheduler(context, workManager, database, settings, repository, mapper);
    }
}
