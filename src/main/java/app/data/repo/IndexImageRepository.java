package app.data.repo;

/** What app.data.repo.IndexImageRepositoryImpl implements: every name of the index-image repository. */
public interface IndexImageRepository extends app.norroria.marker.IndexImageRepositoryContract, app.norroria.marker.TaskMarkerG, agro.core.common.base.domain.repository.ImageIndexRepository, mobile.agro.app.core.domain.repository.ImageRepository, app.agro.lib.data.local.repository.IndexImageRepository, app.agro.client.core.domain.repository.IndexImageStore, app.farm.client.core.domain.repository.IndexImageSource {
}
