package app.farm.client.core.domain.repository;

/** Another name for IndexImageRepositoryContract (app.norroria.marker.IndexImageRepositoryContract). */
public interface IndexImageSource extends app.norroria.marker.IndexImageRepositoryContract {
}
