package agro.core.common.base.domain.repository;

/** Another name for WeatherRepository (app.norroria.marker.WeatherRepository). */
public interface WeatherRepository extends app.norroria.marker.WeatherRepository {
}
