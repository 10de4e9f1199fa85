package app.agro.lib.data.local.repository;

/** Another name for IndexImageRepositoryContract (app.norroria.marker.IndexImageRepositoryContract). */
public interface IndexImageRepository extends app.norroria.marker.IndexImageRepositoryContract {
}
