package app.domain.repository.nested;

/** Another name for SyncRepository (app.norroria.marker.SyncRepository). */
public interface SessionRepository extends app.norroria.marker.SyncRepository {
}
