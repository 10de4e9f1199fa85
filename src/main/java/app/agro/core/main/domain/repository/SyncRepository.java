package app.agro.core.main.domain.repository;

/** Another name for SyncRepository (app.norroria.marker.SyncRepository). */
public interface SyncRepository extends app.norroria.marker.SyncRepository {
}
