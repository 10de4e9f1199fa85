package app.agro.mobile.core.domain.repository.task;

/** Another name for NorroriaCatalog (app.norroria.service.NorroriaCatalog). */
public interface FertilizationTaskRepository extends app.norroria.service.NorroriaCatalog, mobile.agro.app.core.domain.repository.task.FertilizationRepository {
}
