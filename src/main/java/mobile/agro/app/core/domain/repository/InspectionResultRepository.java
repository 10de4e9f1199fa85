package mobile.agro.app.core.domain.repository;

/** Another name for InspectionPointResultRepository (app.norroria.marker.InspectionPointResultRepository). */
public interface InspectionResultRepository extends app.norroria.marker.InspectionPointResultRepository {
}
