package app.domain.repository;

/** What app.data.repo.WeatherRepositoryImpl implements: every name of the weather repository. */
public interface WeatherRepository extends app.norroria.marker.WeatherRepository, app.farm.client.core.domain.repository.WeatherRepository, agro.core.common.base.domain.repository.WeatherRepository, app.agro.mobile.core.domain.repository.WeatherRepository {
}
