package app.agro.mobile.core.domain.repository.task;

/** Another name for CropCatalog (app.norroria.service.CropCatalog). */
public interface SowingTaskRepository extends app.norroria.service.CropCatalog, mobile.agro.app.core.domain.repository.task.SowingRepository {
}
