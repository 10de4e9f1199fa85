package app.domain.repository;

/** What app.data.repo.PhotoRepository implements: every name of the photo repository. */
public interface PhotoStore extends app.norroria.marker.PhotoRepository, app.norroria.marker.TaskMarkerJ, app.core.domain.repository.IPhotoRepository, app.mobile.client.core.domain.repository.PhotoRepository, mobile.agro.app.core.domain.repository.PhotoRepository, app.farm.client.core.domain.repository.PhotoSource, app.norroria.marker.ReferenceRepository, app.agro.mobile.core.domain.repository.task.TaskPhotoRepository {
}
