package app.norroria.marker

import app.domain.model.ReleaseNotesDomainModel

/**
 * Release notes by app version (implemented by app.data.repo.ReleaseNotesRepository). The other
 * release-notes repository names stand for this one.
 */
interface ReleaseNotesRepository {
    suspend fun getReleaseNotes(versionCode: Int): ReleaseNotesDomainModel?
}
