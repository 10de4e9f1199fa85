package agro.core.common.base.domain.repository;

/** Another name for UserRepository (app.norroria.marker.UserRepository). */
public interface UserRepository extends app.norroria.marker.UserRepository {
}
