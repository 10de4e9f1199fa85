package app.farm.client.core.domain.repository;

/** Another name for ReleaseNotesRepository (app.norroria.marker.ReleaseNotesRepository). */
public interface ReleaseNotesSource extends app.norroria.marker.ReleaseNotesRepository {
}
