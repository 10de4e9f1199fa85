package app.norroria.marker;

import app.domain.model.SettingsDomainModel;

/**
 * The device settings (implemented by app.data.repo.SettingsRepository). The other settings
 * repository names and TaskMarkerL stand for this one.
 */
public interface SettingsRepositoryContract {
    SettingsDomainModel getSettings();

    void setOfflineMode(boolean enabled);

    void setGpsEnabled(boolean enabled);

    void setRefreshRate(int value);

    void setDistanceLimit(double limit);
}
