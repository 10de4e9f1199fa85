package app.common.core.data.local.repository;

/** Another name for SyncRepository (app.norroria.marker.SyncRepository). */
public interface SyncRepository extends app.norroria.marker.SyncRepository {
}
