package agro.core.common.base.domain.repository;

/** Another name for ReleaseNotesRepository (app.norroria.marker.ReleaseNotesRepository). */
public interface ReleaseNotesRepository extends app.norroria.marker.ReleaseNotesRepository {
}
