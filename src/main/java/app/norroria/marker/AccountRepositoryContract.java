package app.norroria.marker;

/** Another name for AccountRepository (app.norroria.marker.AccountRepository). */
public interface AccountRepositoryContract extends app.norroria.marker.AccountRepository {
}
