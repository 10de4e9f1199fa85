package app.domain.repository;

/** Another name for AccountRepository (app.norroria.marker.AccountRepository). */
public interface OrganizationRepository extends app.norroria.marker.AccountRepository {
}
