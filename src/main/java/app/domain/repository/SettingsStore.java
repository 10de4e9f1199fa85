package app.domain.repository;

/** What app.data.repo.SettingsRepository implements: every name of the settings repository. */
public interface SettingsStore extends app.norroria.marker.SettingsRepositoryContract, app.domain.repository.SettingsRepository, app.norroria.marker.TaskMarkerL, app.core.domain.repository.ISettingsRepository, mobile.agro.app.core.domain.repository.SettingsRepository, agro.core.common.base.domain.repository.SettingsRepository, app.agro.client.core.domain.repository.SettingsRepository, app.agro.lib.data.local.repository.SettingsRepository, app.agro.mobile.core.domain.repository.SettingsRepository, app.farm.client.core.domain.repository.SettingsSource {
}
