package app.farm.client.core.domain.repository;

/** Another name for PhotoRepository (app.norroria.marker.PhotoRepository). */
public interface PhotoSource extends app.norroria.marker.PhotoRepository {
}
