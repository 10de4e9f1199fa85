package mobile.agro.app.core.domain.repository;

/** Another name for FieldRepository (app.domain.repository.FieldRepository). */
public interface FieldRepository extends app.domain.repository.FieldRepository {
}
