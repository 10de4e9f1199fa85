package app.agro.lib.data.local.repository;

/** Another name for SettingsRepositoryContract (app.norroria.marker.SettingsRepositoryContract). */
public interface SettingsRepository extends app.norroria.marker.SettingsRepositoryContract {
}
