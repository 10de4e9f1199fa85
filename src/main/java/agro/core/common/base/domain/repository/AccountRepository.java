package agro.core.common.base.domain.repository;

/** Another name for AccountRepository (app.norroria.marker.AccountRepository). */
public interface AccountRepository extends app.norroria.marker.AccountRepository {
}
