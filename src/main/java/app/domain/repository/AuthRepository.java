package app.domain.repository;

/** Another name for AccountRepository (app.norroria.marker.AccountRepository): the farmer check reads the account from it. */
public interface AuthRepository extends app.norroria.marker.AccountRepository {
}
