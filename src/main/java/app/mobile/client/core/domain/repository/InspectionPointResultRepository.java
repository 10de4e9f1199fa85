package app.mobile.client.core.domain.repository;

/** Another name for InspectionPointResultRepository (app.norroria.marker.InspectionPointResultRepository). */
public interface InspectionPointResultRepository extends app.norroria.marker.InspectionPointResultRepository {
}
