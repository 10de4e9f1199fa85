package app.domain.repository;

/** What app.data.repo.ReleaseNotesRepository implements: every name of the release-notes repository. */
public interface ReleaseNotesStore extends app.norroria.marker.ReleaseNotesRepository, agro.core.common.base.domain.repository.ReleaseNotesRepository, app.farm.client.core.domain.repository.ReleaseNotesSource {
}
