package mobile.agro.app.core.domain.repository.task;

/** Another name for ReportCatalog (app.norroria.service.ReportCatalog). */
public interface TillageRepository extends app.norroria.service.ReportCatalog {
}
