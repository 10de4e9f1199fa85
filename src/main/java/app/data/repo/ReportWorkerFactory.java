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
public final class ReportWorkerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<NorroriaDataMarker> databaseProvider;
    private final javax.inject.Provider<ModelMapper> mapperProvider;
    private final javax.inject.Provider<UcallApi> noteSyncerProvider;
    private final javax.inject.Provider<AuthTokenApi> photoSyncerProvider;
    private final javax.inject.Provider<UserApi> reportRepositoryProvider;
    private final javax.inject.Provider<SettingsDao> settingsDaoProvider;
    private final javax.inject.Provider<androidx.work.WorkManager> workManagerProvider;

    public ReportWorkerFactory(javax.inject.Provider<SettingsDao> settingsDaoProvider, javax.inject.Provider<NorroriaDataMarker> databaseProvider, javax.inject.Provider<UserApi> reportRepositoryProvider, javax.inject.Provider<AuthTokenApi> photoSyncerProvider, javax.inject.Provider<UcallApi> noteSyncerProvider, javax.inject.Provider<ModelMapper> mapperProvider, javax.inject.Provider<androidx.work.WorkManager> workManagerProvider) {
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
        androidx.work.WorkManager workManager = workManagerProvider.get();
        return new UserRepositoryImpl(settingsDao, database, reportRepository, photoSyncer, noteSyncer, mapper, workManager);
    }
}
