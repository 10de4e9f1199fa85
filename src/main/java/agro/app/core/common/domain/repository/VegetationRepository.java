package agro.app.core.common.domain.repository;

/** Another name for ReportCatalog (app.norroria.service.ReportCatalog). */
public interface VegetationRepository extends app.norroria.service.ReportCatalog {
}
