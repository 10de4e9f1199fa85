package app.agro.client.core.domain.repository;

/** Another name for IndexImageRepositoryContract (app.norroria.marker.IndexImageRepositoryContract). */
public interface IndexImageStore extends app.norroria.marker.IndexImageRepositoryContract {
}
