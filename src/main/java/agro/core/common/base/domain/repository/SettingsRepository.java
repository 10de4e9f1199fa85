package agro.core.common.base.domain.repository;

/** Another name for SettingsRepositoryContract (app.norroria.marker.SettingsRepositoryContract). */
public interface SettingsRepository extends app.norroria.marker.SettingsRepositoryContract {
}
