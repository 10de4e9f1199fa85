package app.agro.mobile.core.domain.repository.task;

/** Another name for LaborCatalog (app.norroria.service.LaborCatalog). */
public interface InspectionTaskRepository extends app.norroria.service.LaborCatalog, app.domain.repository.task.InspectionRepository {
}
