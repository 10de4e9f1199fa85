package app.domain.repository;

/** Another name for UserRepository (app.norroria.marker.UserRepository). */
public interface AuthRepository extends app.norroria.marker.UserRepository {
}
