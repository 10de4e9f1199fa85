/*
 * Dagger factory whose get() builds a UserRepositoryImpl from seven dependencies: a SettingsDao, a
 * NorroriaDataMarker database, three network APIs (user, auth token and ucall), a ModelMapper and
 * WorkManager. Each dependency is taken from its own provider when get() runs, and every call
 * constructs a new UserRepositoryImpl. Whether the dependencies themselves are shared between
 * calls depends on how the providers are scoped.
 */
package app.data.repo;

import app.data.mapper2.ModelMapper;
import app.network.AuthTokenApi;
import app.network.UcallApi;
import app.network.UserApi;
import ru.ralvovia.digitalagro.core.data.db.SettingsDao;
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker;

public final class ReportWorkerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<NorroriaDataMarker> databaseProvider;
    private final javax.inject.Provider<ModelMapper> mapperProvider;
    private final javax.inject.Provider<UcallApi> ucallApiProvider;
    private final javax.inject.Provider<AuthTokenApi> authTokenApiProvider;
    private final javax.inject.Provider<UserApi> userApiProvider;
    private final javax.inject.Provider<SettingsDao> settingsDaoProvider;
    private final javax.inject.Provider<androidx.work.WorkManager> workManagerProvider;

    /**
     * The parameters arrive in a different order from the field declarations. Each assignment
     * pairs a provider with its field by name, so any reordering of the parameters must keep these
     * names matched.
     */
    public ReportWorkerFactory(javax.inject.Provider<SettingsDao> settingsDaoProvider, javax.inject.Provider<NorroriaDataMarker> databaseProvider, javax.inject.Provider<UserApi> userApiProvider, javax.inject.Provider<AuthTokenApi> authTokenApiProvider, javax.inject.Provider<UcallApi> ucallApiProvider, javax.inject.Provider<ModelMapper> mapperProvider, javax.inject.Provider<androidx.work.WorkManager> workManagerProvider) {
        super();
        this.settingsDaoProvider = settingsDaoProvider;
        this.databaseProvider = databaseProvider;
        this.userApiProvider = userApiProvider;
        this.authTokenApiProvider = authTokenApiProvider;
        this.ucallApiProvider = ucallApiProvider;
        this.mapperProvider = mapperProvider;
        this.workManagerProvider = workManagerProvider;
    }

    @Override
    public Object get() {
        // The providers are asked in the same order as UserRepositoryImpl's constructor
        // parameters, which is also the order the values are passed below.
        SettingsDao settingsDao = settingsDaoProvider.get();
        NorroriaDataMarker database = databaseProvider.get();
        UserApi userApi = userApiProvider.get();
        AuthTokenApi authTokenApi = authTokenApiProvider.get();
        UcallApi ucallApi = ucallApiProvider.get();
        ModelMapper mapper = mapperProvider.get();
        androidx.work.WorkManager workManager = workManagerProvider.get();
        return new UserRepositoryImpl(settingsDao, database, userApi, authTokenApi, ucallApi, mapper, workManager);
    }
}
