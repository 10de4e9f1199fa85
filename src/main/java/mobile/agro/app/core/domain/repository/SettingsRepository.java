package mobile.agro.app.core.domain.repository;

/** Another name for SettingsRepositoryContract (app.norroria.marker.SettingsRepositoryContract). */
public interface SettingsRepository extends app.norroria.marker.SettingsRepositoryContract {
}
