package app.domain.repository;

/** Another name for ClearDataRepository (app.norroria.marker.ClearDataRepository). */
public interface DataRepository extends app.norroria.marker.ClearDataRepository {
}
