package app.agro.core.data.domain.repository;

/** Another name for UserRepository (app.norroria.marker.UserRepository). */
public interface UserRepository extends app.norroria.marker.UserRepository {
}
