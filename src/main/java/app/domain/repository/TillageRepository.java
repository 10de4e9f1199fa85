package app.domain.repository;

/** Another name for ReportCatalog (app.norroria.service.ReportCatalog). */
public interface TillageRepository extends app.norroria.service.ReportCatalog {
}
