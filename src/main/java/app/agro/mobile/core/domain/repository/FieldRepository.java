package app.agro.mobile.core.domain.repository;

/** Another name for FieldRepository (app.domain.repository.FieldRepository). */
public interface FieldRepository extends app.domain.repository.FieldRepository, app.agro.client.core.domain.repository.FieldRepository {
}
