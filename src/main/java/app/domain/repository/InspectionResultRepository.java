package app.domain.repository;

/** What app.data.repo.TaskRepositoryImpl implements: every name of the inspection-result repository. */
public interface InspectionResultRepository extends app.norroria.marker.InspectionPointResultRepository, agro.client.app.core.domain.repository.InspectionPointResultRepository, app.mobile.client.core.domain.repository.InspectionPointResultRepository, mobile.agro.app.core.domain.repository.InspectionResultRepository {
}
