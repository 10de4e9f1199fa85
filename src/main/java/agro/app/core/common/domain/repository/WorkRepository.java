package agro.app.core.common.domain.repository;

/** Another name for ReportCatalog (app.norroria.service.ReportCatalog). */
public interface WorkRepository extends app.norroria.service.ReportCatalog {
}
