/*
 * Dagger factory that creates a new SettingsRepository on each get() call from a SettingsDao and a
 * ModelMapper taken from their providers.
 */
package app.data.repo;

import app.data.mapper2.ModelMapper;
import ru.ralvovia.digitalagro.core.data.db.SettingsDao;

public final class SettingsRepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ModelMapper> mapperProvider;
    private final javax.inject.Provider<SettingsDao> settingsDaoProvider;

    /**
     * The providers are only stored here. Nothing is fetched until get() runs.
     */
    public SettingsRepositoryFactory(javax.inject.Provider<SettingsDao> settingsDaoProvider, javax.inject.Provider<ModelMapper> mapperProvider) {
        super();
        this.settingsDaoProvider = settingsDaoProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Object get() {
        SettingsDao settingsDao = settingsDaoProvider.get();
        ModelMapper mapper = mapperProvider.get();
        return new SettingsRepository(settingsDao, mapper);
    }
}
