package app.core.domain.repository;

/** Another name for PhotoRepository (app.norroria.marker.PhotoRepository). */
public interface IPhotoRepository extends app.norroria.marker.PhotoRepository {
}
