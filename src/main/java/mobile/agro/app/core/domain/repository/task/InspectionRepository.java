package mobile.agro.app.core.domain.repository.task;

/** Another name for LaborCatalog (app.norroria.service.LaborCatalog). */
public interface InspectionRepository extends app.norroria.service.LaborCatalog {
}
