package app.agro.mobile.core.domain.repository.task;

/** Another name for MachineCatalog (app.norroria.service.MachineCatalog). */
public interface ThrashingTaskRepository extends app.norroria.service.MachineCatalog, mobile.agro.app.core.domain.repository.task.ThrashingRepository {
}
