/*
 * Adds no members and bundles four repository contracts: clear-data, data, cache and storage.
 */
package app.norroria.marker;

public interface TaskMarkerB extends app.norroria.marker.ClearDataRepository, app.domain.repository.DataRepository, app.farm.client.core.domain.repository.CacheRepository, agro.core.common.base.domain.repository.StorageRepository {
}
