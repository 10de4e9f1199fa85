package app.core.domain.repository;

/** Another name for SettingsRepositoryContract (app.norroria.marker.SettingsRepositoryContract). */
public interface ISettingsRepository extends app.norroria.marker.SettingsRepositoryContract {
}
