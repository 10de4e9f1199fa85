package app.agro.mobile.core.domain.repository.task;

/** Another name for ReportCatalog (app.norroria.service.ReportCatalog). */
public interface NorroriaTaskRepository extends app.norroria.service.ReportCatalog, mobile.agro.app.core.domain.repository.task.TillageRepository {
}
