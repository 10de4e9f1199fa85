package app.agro.mobile.core.domain.repository.task;

/** Another name for PhotoRepository (app.norroria.marker.PhotoRepository). */
public interface TaskPhotoRepository extends app.norroria.marker.PhotoRepository {
}
