package mobile.agro.app.core.domain.repository;

/** Another name for IndexImageRepositoryContract (app.norroria.marker.IndexImageRepositoryContract). */
public interface ImageRepository extends app.norroria.marker.IndexImageRepositoryContract {
}
