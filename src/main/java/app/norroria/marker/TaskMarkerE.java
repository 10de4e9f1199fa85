/*
 * Adds no members and bundles four GeoRepository types from different packages.
 */
package app.norroria.marker;

public interface TaskMarkerE extends app.domain.repository.GeoRepository, app.norroria.marker.GeoRepository, app.farm.client.core.domain.repository.GeoRepository, app.agro.mobile.core.domain.repository.GeoRepository {
}
