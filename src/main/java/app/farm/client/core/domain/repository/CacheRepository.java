package app.farm.client.core.domain.repository;

/** Another name for ClearDataRepository (app.norroria.marker.ClearDataRepository). */
public interface CacheRepository extends app.norroria.marker.ClearDataRepository {
}
