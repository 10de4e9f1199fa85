package app.agro.mobile.core.domain.repository;

/** Another name for SettingsRepositoryContract (app.norroria.marker.SettingsRepositoryContract). */
public interface SettingsRepository extends app.norroria.marker.SettingsRepositoryContract, app.domain.repository.SettingsRepository {
}
