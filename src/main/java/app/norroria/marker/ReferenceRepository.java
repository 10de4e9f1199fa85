package app.norroria.marker;

/** Another name for PhotoRepository (app.norroria.marker.PhotoRepository). */
public interface ReferenceRepository extends app.norroria.marker.PhotoRepository {
}
