package app.agro.mobile.core.domain.repository.task;

/** Another name for FieldCatalog (app.norroria.service.FieldCatalog). */
public interface OtherTaskRepository extends app.norroria.service.FieldCatalog, mobile.agro.app.core.domain.repository.task.OtherTaskRepository {
}
