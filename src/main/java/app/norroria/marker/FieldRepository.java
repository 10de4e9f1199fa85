package app.norroria.marker;

/** What app.data.repo.FieldRepositoryImpl implements: every name of the field repository. */
public interface FieldRepository extends app.domain.repository.FieldRepository, app.norroria.marker.TaskMarkerD, app.domain.repository.nested.FieldRepository, mobile.agro.app.core.domain.repository.FieldRepository, app.farm.client.core.domain.repository.FieldRepository, agro.core.common.base.domain.repository.FieldRepository, agro.client.app.core.domain.repository.FieldRepository, app.agro.client.core.domain.repository.FieldRepository, app.main.shared.core.domain.repo.FieldRepository, app.agro.mobile.core.domain.repository.FieldRepository, agro.app.core.data.repository.field.FieldRepository, app.domain.repository.SearchRepository, mobile.agro.app.core.domain.repository.SearchRepository {
}
