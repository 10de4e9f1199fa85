package agro.app.core.data.repository.field;

/** Another name for SyncRepository (app.norroria.marker.SyncRepository). */
public interface SyncRepository extends app.norroria.marker.SyncRepository {
}
