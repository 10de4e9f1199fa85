package app.agro.client.core.domain.repository;

/** Another name for FieldRepository (app.domain.repository.FieldRepository). */
public interface FieldRepository extends app.domain.repository.FieldRepository {
}
