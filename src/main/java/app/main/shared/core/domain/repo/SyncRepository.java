package app.main.shared.core.domain.repo;

/** Another name for SyncRepository (app.norroria.marker.SyncRepository). */
public interface SyncRepository extends app.norroria.marker.SyncRepository {
}
