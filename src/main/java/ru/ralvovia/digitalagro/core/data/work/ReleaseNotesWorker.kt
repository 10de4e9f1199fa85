/*
 * Runs in the background to store release notes handed over as JSON input data: the payload is
 * decoded and saved through the DAO as one row. The nested factory fetches a DAO from its provider
 * for each worker it builds. The payload must be put under KEY_RELEASE_NOTES in the input data
 * before the work is enqueued.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import ru.ralvovia.agro.nsi.releasenotes.ReleaseNotes
import ru.ralvovia.digitalagro.core.data.db.ReleaseNoteDao
import ru.ralvovia.digitalagro.core.data.db.model.ReleaseNote
import javax.inject.Inject
import javax.inject.Provider

class ReleaseNotesWorker(
    context: Context,
    params: WorkerParameters,
    private val releaseNotesDao: ReleaseNoteDao
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // A missing payload counts as success, so the job ends quietly instead of failing.
            val json = inputData.getString(KEY_RELEASE_NOTES) ?: return@withContext Result.success()
            val releaseNotes = Json.decodeFromString(ReleaseNotes.serializer(), json)
            // A version of 0 or an empty notes list is skipped and also reported as success, so
            // nothing is stored.
            if (releaseNotes.version == 0 || releaseNotes.notes.isEmpty()) return@withContext Result.success()
            releaseNotesDao.insert(ReleaseNote(0, releaseNotes.version, releaseNotes))
            Result.success()
        } catch (e: Throwable) {
            Result.failure()
        }
    }

    class ReleaseNotesWorkerFactory @Inject constructor(
        private val releaseNotesDaoProvider: Provider<ReleaseNoteDao>
    ) : CoroutineWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker {
            val releaseNotesDao = releaseNotesDaoProvider.get()
            return ReleaseNotesWorker(context, params, releaseNotesDao)
        }
    }

    companion object {
        /**
         * Parameter of [ReleaseNotesWorker], presented as [ReleaseNotes] json
         */
        const val KEY_RELEASE_NOTES = "KEY_RELEASE_NOTES"
    }
}
