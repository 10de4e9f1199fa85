package mobile.agro.app.core.domain.repository;

/** Another name for UserRepository (app.norroria.marker.UserRepository). */
public interface RoleRepository extends app.norroria.marker.UserRepository {
}
