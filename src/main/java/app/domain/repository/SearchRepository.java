package app.domain.repository;

/** Another name for FieldRepository (app.domain.repository.FieldRepository). */
public interface SearchRepository extends app.domain.repository.FieldRepository {
}
