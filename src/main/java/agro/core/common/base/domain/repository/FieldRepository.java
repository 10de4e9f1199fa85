package agro.core.common.base.domain.repository;

/** Another name for FieldRepository (app.domain.repository.FieldRepository). */
public interface FieldRepository extends app.domain.repository.FieldRepository {
}
