package app.norroria.marker;

/** Another name for GeoRepository (app.domain.repository.GeoRepository). */
public interface GeoRepository extends app.domain.repository.GeoRepository {
}
