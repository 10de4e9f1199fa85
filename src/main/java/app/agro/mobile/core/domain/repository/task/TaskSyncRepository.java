package app.agro.mobile.core.domain.repository.task;

/** Another name for SyncRepository (app.norroria.marker.SyncRepository). */
public interface TaskSyncRepository extends app.norroria.marker.SyncRepository {
}
