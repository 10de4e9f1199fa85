package agro.core.common.base.domain.repository;

/** Another name for ClearDataRepository (app.norroria.marker.ClearDataRepository). */
public interface StorageRepository extends app.norroria.marker.ClearDataRepository {
}
