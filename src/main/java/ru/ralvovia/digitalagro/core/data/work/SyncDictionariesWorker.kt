/*
 * Syncs reference dictionaries and their entries from a remote dictionary API into the local
 * database as a background WorkManager job. The companion functions build input Data for three
 * kinds of request, and doWork reads that input lazily and runs either a load or a delete. A load
 * fetches each dictionary in Russian plus its English name, compares its version with the stored
 * copy, then saves its entries, and records each code's outcome in the sync session tables. All
 * network calls are blocking execute() calls run on the IO dispatcher; the nested factory builds
 * the worker from injected providers.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.mapper2.ModelMapper
import app.domain.error.TimeoutException
import app.domain.model.SyncObjectType
import app.network.DictionaryApi
import ru.ralvovia.agro.nsi.DictionaryEntryFull
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker
import ru.ralvovia.digitalagro.core.data.db.SyncDao
import ru.ralvovia.digitalagro.core.data.db.model.Translation
import ru.ralvovia.digitalagro.core.data.db.model.Translations

class SyncDictionariesWorker(
    context: Context,
    params: WorkerParameters,
    private val dictionariesService: DictionaryApi,
    private val dictionaryDao: DbTypeMarker,
    private val mapper: ModelMapper,
    private val syncSessionDao: SyncDao,
): CoroutineWorker(context, params) {

    companion object {
        /**
         * Sets no entry id, so doWork reads -1 and skips loadEntry; every listed code is loaded
         * with updateEntries set to true.
         */
        fun createLoadDictionariesInput(syncSessionId: String, dictionaries: Array<String>): Data {
            return workDataOf(
                "KEY_SYNC_SESSION_ID" to syncSessionId,
                "KEY_ACTION" to "ACTION_LOAD",
                "KEY_DICTIONARIES" to dictionaries,
            )
        }

        /**
         * Sets no session id or dictionary list, so no sync marks are written and only the single
         * entry (plus its dictionary) is loaded.
         */
        fun createLoadEntryInput(id: Int): Data {
            return workDataOf(
                "KEY_ACTION" to "ACTION_LOAD",
                "KEY_DICTIONARY_ENTRY_ID" to id,
            )
        }

        fun createDeleteInput(id: Int): Data {
            return workDataOf(
                "KEY_ACTION" to "ACTION_DELETE",
                "KEY_DICTIONARY_ENTRY_ID" to id,
            )
        }
    }

    private val sessionId by lazy { inputData.getString("KEY_SYNC_SESSION_ID") }

    /**
     * Read inside doWork's try block, so missing input throws there and the job ends with
     * Result.failure().
     */
    private val action by lazy { inputData.getString("KEY_ACTION") ?: throw TimeoutException() }

    private val dictionaries by lazy { inputData.getStringArray("KEY_DICTIONARIES") }

    /**
     * Defaults to -1 when absent, and the checks in doWork only act on ids above 0.
     */
    private val entryId by lazy { inputData.getInt("KEY_DICTIONARY_ENTRY_ID", -1) }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Holds the code being loaded so that the catch block knows which sync record to mark
            // as failed.
            var currentCode: String? = null
            try {
                // An action other than the two handled falls through and still returns success.
                when (action) {
                    "ACTION_LOAD" -> {
                        dictionaries?.let { codes ->
                            codes.forEach { code ->
                                currentCode = code
                                loadDictionary(code, true)
                                // loadDictionary throws on a non-successful response or empty body,
                                // so a code is marked successful only when it was loaded.
                                sessionId?.let { id -> markSync(id, code, true) }
                                currentCode = null
                            }
                        }

                        if (entryId > 0) {
                            loadEntry(entryId)
                        }
                    }
                    "ACTION_DELETE" -> {
                        if (entryId > 0) {
                            dictionaryDao.deleteEntry(entryId)
                        }
                    }
                }

                Result.success()
            }
            catch (e: Throwable) {
                // Any exception, including the error raised for a dictionary that failed to load,
                // stops the loop, so later codes in the array are neither loaded nor marked.
                timber.log.Timber.e(e)
                sessionId?.let { id ->
                    dictionaries?.let {
                        // Only the code being loaded when the error was thrown gets a failed
                        // mark; codes already marked keep their mark.
                        currentCode?.let { code -> markSync(id, code, false) }
                    }
                }
                Result.failure()
            }
        }
    }

    /**
     * A failed response or empty body is ignored silently; only a fetched entry triggers the save
     * and the follow-up load of its dictionary.
     */
    private fun loadEntry(id: Int) {
        val response = dictionariesService.getDictionaryEntry("00000000-0000-0000-0000-00000000001a", id)
            .execute()

        if (response.isSuccessful) {
            val entry = response.body()
            if (entry != null) {
                saveEntry(entry)
                entry.dictionary?.let {
                    // Passes false, so a dictionary that is already stored has only its metadata
                    // refreshed, while one not yet stored is inserted and gets all of its entries
                    // loaded.
                    loadDictionary(it.code, false)
                }
            }
        }
    }

    private fun markSync(sessionId: String, code: String, state: Boolean) {
        // Only an unassigned record for this session, type and code is updated; if none is found,
        // the outcome is dropped.
        val object1 = syncSessionDao.findUnassignedObject(sessionId, SyncObjectType.DICTIONARY, code)
        if (object1 != null) {
            // Copies the record positionally, keeping every field but the last two, which become
            // true and the load outcome.
            val updated = object1.copy(
                object1.id, object1.syncSessionId, object1.objectType, object1.objectCode, object1.organizationId, object1.workId, object1.workTag, true,
                state,
            )
            syncSessionDao.updateObject(updated)
        }
    }

    private fun loadDictionary(code: String, updateEntries: Boolean) {
        val response = dictionariesService.getDictionary("00000000-0000-0000-0000-00000000001a", code, "ru")
            .execute()

        // With updateEntries true, a failure throws so the caller's catch marks the code as
        // failed; with false, the same failure just returns.
        if (updateEntries && (!response.isSuccessful || response.body() == null)) {
            error("Dictionary $code was not loaded")
        }

        if (response.isSuccessful) {
            val ruDict = response.body()
            if (ruDict != null) {
                val localDict = dictionaryDao.getDictionaryByCode(code)
                val enDictResponse = dictionariesService.getDictionary("00000000-0000-0000-0000-00000000001a", code, "en").execute()
                // A failed English request leaves enName null, and the stored translations are
                // then null instead of a ru/en pair.
                val enName = if (enDictResponse.isSuccessful) enDictResponse.body()?.name else null

                if (localDict != null) {
                    // Stored dictionary is up to date
                    if (localDict.dictionary.version == ruDict.version) {
                        // An equal version returns before entries are fetched, so entries are
                        // refreshed only when the version changes or the dictionary is new.
                        return
                    }
                    val updated = localDict.copy(
                        localDict.id, ruDict, localDict.accountId, localDict.code,
                        ruDict.name,
                        enName?.let { en ->
                            Translations(listOf(Translation("ru", ruDict.name), Translation("en", en)))
                        }
                    )
                    dictionaryDao.updateDictionary(updated)
                    if (!updateEntries) {
                        return
                    }
                }
                else {
                    val new = mapper.toDictionary(ruDict).let { it.copy(it.id, it.dictionary, it.accountId, it.code, it.name,
                        enName?.let { en ->
                            Translations(listOf(Translation("ru", ruDict.name), Translation("en", en)))
                        }
                    ) }
                    dictionaryDao.insertDictionary(new)
                }

                // Uses the code from the response body, not the requested code.
                loadEntries(ruDict.code)
            }
        }
    }

    private fun loadEntries(code: String) {
        val entriesResponse = dictionariesService.getDictionaryEntries("00000000-0000-0000-0000-00000000001a", code)
            .execute()

        // A failed entries response is skipped without an error, so the dictionary stays saved
        // with its old entries.
        if (entriesResponse.isSuccessful) {
            val pagedData = entriesResponse.body()
            pagedData?.data?.forEach { saveEntry(it) }
        }
    }

    private fun saveEntry(entity: DictionaryEntryFull) {
        // Entries are matched by their remote id. An update keeps the local id and sort order and
        // replaces the stored payload, name and code.
        val localEntry = dictionaryDao.getEntryById(entity.id)

        if (localEntry != null) {
            val updated = localEntry.copy(
                localEntry.id, localEntry.sortOrder, entity.dictionary?.code ?: "",
                entity,
                entity.name,
                entity.code,
            )
            dictionaryDao.updateEntry(updated)
        }
        else {
            val new = mapper.toDictionaryEntry(
                entity,
                entity.dictionary?.id ?: 0,
                entity.dictionary?.code ?: "",
            )
            dictionaryDao.insertEntry(new)
        }
    }

    class SyncDictionariesWorkerFactory(
        private val dictionariesServiceProvider: Provider<DictionaryApi>,
        private val dictionaryDaoProvider: Provider<DbTypeMarker>,
        private val mapperProvider: Provider<ModelMapper>,
        private val syncSessionDaoProvider: Provider<SyncDao>,
    ): CoroutineWorkerFactory {

        /**
         * Gets each dependency from its provider every time a worker is created and passes it to
         * the worker's constructor.
         */
        override fun createWorker(
            context: Context,
            params: WorkerParameters
        ): CoroutineWorker {
            return SyncDictionariesWorker(
                context = context,
                params = params,
                dictionariesService = dictionariesServiceProvider.get(),
                dictionaryDao = dictionaryDaoProvider.get(),
                mapper = mapperProvider.get(),
                syncSessionDao = syncSessionDaoProvider.get(),
            )
        }
    }
}
