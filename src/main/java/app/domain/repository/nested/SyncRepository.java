package app.domain.repository.nested;

/** Another name for SyncRepository (app.norroria.marker.SyncRepository). */
public interface SyncRepository extends app.norroria.marker.SyncRepository {
}
