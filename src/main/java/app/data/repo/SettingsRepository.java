/*
 * Exposes the stored settings as a SettingsDomainModel and changes their fields one at a time.
 * Each setter reads the current entity, builds a copy that holds the new value and writes it back
 * through update. Every DAO call casts to SettingsDaoImpl, so the injected SettingsDao must be
 * that class or each call fails with ClassCastException.
 */
package app.data.repo;

import app.data.mapper2.ModelMapper;
import app.domain.model.SettingsDomainModel;
import app.domain.repository.SettingsStore;
import ru.ralvovia.digitalagro.core.data.db.SettingsDao;
import ru.ralvovia.digitalagro.core.data.db.SettingsDaoImpl;
import ru.ralvovia.digitalagro.core.data.db.model.Settings;

public final class SettingsRepository implements SettingsStore {
    private final SettingsDao settingsDao;
    private final ModelMapper mapper;

    public SettingsRepository(SettingsDao settingsDao, ModelMapper mapper) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsDao, "settingsDao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.settingsDao = settingsDao;
        this.mapper = mapper;
    }

    public SettingsDomainModel getSettings() {
        // The entity from get() goes straight to the mapper, with no null check here.
        return mapper.toSettingsDomain(((SettingsDaoImpl) settingsDao).get());
    }

    public void setOfflineMode(boolean enabled) {
        // The copy is built from the entity just read, so the read must come before the update.
        Settings entity = ((SettingsDaoImpl) settingsDao).get();
        ((SettingsDaoImpl) settingsDao).update(Settings.copy$default(entity, null, 0, 0.0, enabled, false, 23));
    }

    public void setGpsEnabled(boolean enabled) {
        Settings entity = ((SettingsDaoImpl) settingsDao).get();
        ((SettingsDaoImpl) settingsDao).update(Settings.copy$default(entity, null, 0, 0.0, false, enabled, 15));
    }

    public void setRefreshRate(int value) {
        // The refresh rate is stored as given. No range check is made, so zero or negative values
        // are written too.
        Settings entity = ((SettingsDaoImpl) settingsDao).get();
        ((SettingsDaoImpl) settingsDao).update(Settings.copy$default(entity, null, value, 0.0, false, false, 29));
    }

    public void setDistanceLimit(double limit) {
        // The limit is stored as given, including zero, negative or NaN values.
        Settings entity = ((SettingsDaoImpl) settingsDao).get();
        ((SettingsDaoImpl) settingsDao).update(Settings.copy$default(entity, null, 0, limit, false, false, 27));
    }
}
