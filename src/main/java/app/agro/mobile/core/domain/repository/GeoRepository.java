package app.agro.mobile.core.domain.repository;

/** Another name for GeoRepository (app.domain.repository.GeoRepository). */
public interface GeoRepository extends app.domain.repository.GeoRepository, app.norroria.marker.GeoRepository {
}
