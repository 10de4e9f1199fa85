package mobile.agro.app.core.domain.repository.task;

/** Another name for NorroriaCatalog (app.norroria.service.NorroriaCatalog). */
public interface FertilizationRepository extends app.norroria.service.NorroriaCatalog {
}
