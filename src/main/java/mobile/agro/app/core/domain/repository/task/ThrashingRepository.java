package mobile.agro.app.core.domain.repository.task;

/** Another name for MachineCatalog (app.norroria.service.MachineCatalog). */
public interface ThrashingRepository extends app.norroria.service.MachineCatalog {
}
