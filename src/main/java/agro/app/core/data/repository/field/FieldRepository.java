package agro.app.core.data.repository.field;

/** Another name for FieldRepository (app.domain.repository.FieldRepository). */
public interface FieldRepository extends app.domain.repository.FieldRepository {
}
