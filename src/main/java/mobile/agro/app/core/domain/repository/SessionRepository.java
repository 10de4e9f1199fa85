package mobile.agro.app.core.domain.repository;

/** Another name for SyncRepository (app.norroria.marker.SyncRepository). */
public interface SessionRepository extends app.norroria.marker.SyncRepository {
}
