package app.data.repo;

import app.data.mapper2.ModelMapper;
import app.network.AuthTokenApi;
import app.network.UcallApi;
import app.network.UserApi;
import ru.ralvovia.digitalagro.core.data.db.SettingsDao;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;

/**
 * Field names do not match the types they carry: reportRepositoryProvider supplies a UserApi,
 * photoSyncerProvider an AuthTokenApi and noteSyncerProvider a UcallApi. Go by the types when
 * rewiring.
 */
public final class ReportWorkerFactory implements f.d.c {
    private final g.a.a<NorroriaDataMarker> databaseProvider;
    private final g.a.a<ModelMapper> mapperProvider;
    private final g.a.a<UcallApi> noteSyncerProvider;
    private final g.a.a<AuthTokenApi> photoSyncerProvider;
    private final g.a.a<UserApi> reportRepositoryProvider;
    private final g.a.a<SettingsDao> settingsDaoProvider;
    private final g.a.a<androidx.work.n_2> workManagerProvider;

    public ReportWorkerFactory(g.a.a<SettingsDao> settingsDaoProvider, g.a.a<NorroriaDataMarker> databaseProvider, g.a.a<UserApi> reportRepositoryProvider, g.a.a<AuthTokenApi> photoSyncerProvider, g.a.a<UcallApi> noteSyncerProvider, g.a.a<ModelMapper> mapperProvider, g.a.a<androidx.work.n_2> workManagerProvider) {
        super();
        this.settingsDaoProvider = settingsDaoProvider;
        this.databaseProvider = databaseProvider;
        this.reportRepositoryProvider = reportRepositoryProvider;
        this.photoSyncerProvider = photoSyncerProvider;
        this.noteSyncerProvider = noteSyncerProvider;
        this.mapperProvider = mapperProvider;
        this.workManagerProvider = workManagerProvider;
    }

    /**
     * Each call draws from all seven providers and returns a new UserRepositoryImpl typed as
     * Object.
     */
    @Override
    public Object get() {
        SettingsDao settingsDao = settingsDaoProvider.get();
        NorroriaDataMarker database = databaseProvider.get();
        UserApi reportRepository = reportRepositoryProvider.get();
        AuthTokenApi photoSyncer = photoSyncerProvider.get();
        UcallApi noteSyncer = noteSyncerProvider.get();
        ModelMapper mapper = mapperProvider.get();
        androidx.work.n_2 workManager = workManagerProvider.get();
        return new UserRepositoryImpl(settingsDao, database, reportRepository, photoSyncer, noteSyncer, mapper, workManager);
    }
}
