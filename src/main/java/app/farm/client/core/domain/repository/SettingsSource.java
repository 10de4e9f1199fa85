package app.farm.client.core.domain.repository;

/** Another name for SettingsRepositoryContract (app.norroria.marker.SettingsRepositoryContract). */
public interface SettingsSource extends app.norroria.marker.SettingsRepositoryContract {
}
