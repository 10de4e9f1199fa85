package agro.core.common.base.domain.repository;

/** Another name for IndexImageRepositoryContract (app.norroria.marker.IndexImageRepositoryContract). */
public interface ImageIndexRepository extends app.norroria.marker.IndexImageRepositoryContract {
}
