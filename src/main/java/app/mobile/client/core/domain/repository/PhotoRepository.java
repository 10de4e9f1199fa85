package app.mobile.client.core.domain.repository;

/** Another name for PhotoRepository (app.norroria.marker.PhotoRepository). */
public interface PhotoRepository extends app.norroria.marker.PhotoRepository {
}
