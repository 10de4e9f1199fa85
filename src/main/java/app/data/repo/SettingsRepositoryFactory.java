package app.data.repo;

import app.data.mapper2.ModelMapper;
import ru.ralvovia.digitalagro.core.data.db.SettingsDao;

/**
 * Each get() builds a new SettingsRepository from a SettingsDao and ModelMapper freshly drawn from
 * the providers. The result is typed Object.
 */
public final class SettingsRepositoryFactory implements f.d.c {
    private final g.a.a<ModelMapper> mapperProvider;
    private final g.a.a<SettingsDao> settingsDaoProvider;

    public SettingsRepositoryFactory(g.a.a<SettingsDao> settingsDaoProvider, g.a.a<ModelMapper> mapperProvider) {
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
