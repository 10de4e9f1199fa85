package mobile.agro.app.core.domain.repository;

/** Another name for AccountRepository (app.norroria.marker.AccountRepository). */
public interface FieldDetailsRepository extends app.norroria.marker.AccountRepository {
}
