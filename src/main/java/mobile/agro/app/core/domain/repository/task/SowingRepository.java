package mobile.agro.app.core.domain.repository.task;

/** Another name for CropCatalog (app.norroria.service.CropCatalog). */
public interface SowingRepository extends app.norroria.service.CropCatalog {
}
