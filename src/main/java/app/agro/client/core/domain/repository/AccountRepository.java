package app.agro.client.core.domain.repository;

/** Another name for AccountRepository (app.norroria.marker.AccountRepository). */
public interface AccountRepository extends app.norroria.marker.AccountRepository {
}
