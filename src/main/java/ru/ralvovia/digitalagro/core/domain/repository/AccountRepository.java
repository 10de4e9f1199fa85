package ru.ralvovia.digitalagro.core.domain.repository;

/** What app.data.repo.AccountRepositoryImpl implements: every name of the account repository. */
public interface AccountRepository extends app.norroria.marker.AccountRepository, app.domain.repository.AccountRepository, app.norroria.marker.AccountRepositoryContract, app.norroria.marker.TaskMarkerA, mobile.agro.app.core.domain.repository.AccountRepository, app.farm.client.core.domain.repository.AccountRepository, agro.core.common.base.domain.repository.AccountRepository, app.agro.client.core.domain.repository.AccountRepository, app.agro.mobile.core.domain.repository.AccountRepository, app.common.core.data.local.repository.AccountRepository, app.domain.repository.OrganizationRepository, mobile.agro.app.core.domain.repository.OrganizationRepository, mobile.agro.app.core.domain.repository.FieldDetailsRepository, app.domain.repository.AuthRepository {
}
