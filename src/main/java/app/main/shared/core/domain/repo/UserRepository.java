package app.main.shared.core.domain.repo;

/** Another name for UserRepository (app.norroria.marker.UserRepository). */
public interface UserRepository extends app.norroria.marker.UserRepository {
}
