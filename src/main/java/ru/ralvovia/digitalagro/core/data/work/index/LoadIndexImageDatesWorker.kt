/*
 * Asks a remote API which index images exist for one object and index type, and saves each
 * returned entry's date and value into the local index image repository as a WorkManager job.
 * Callers build the input with createInputData, the Factory builds the worker from its providers,
 * and doWork runs storeIndexDates on the IO dispatcher. The required ids are read lazily from
 * inputData, so a missing key throws only when storeIndexDates first reads it.
 */
package ru.ralvovia.digitalagro.core.data.work.index

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.exceptions.InputDataRequiredException
import app.network.IndexImageApi
import app.agro.lib.data.common.parseDate
import app.agro.lib.data.common.saveIndexImage
import app.agro.lib.data.local.repository.IndexImageRepository
import app.agro.lib.data.local.repository.SettingsRepository
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralvovia.agro.data.index.IndexAvailable
import ru.ralvovia.digitalagro.core.data.work.CoroutineWorkerFactory

class LoadIndexImageDatesWorker(
    context: Context,
    params: WorkerParameters,
    private val indexImageService: IndexImageApi,
    private val indexImageRepository: IndexImageRepository,
    private val settingsRepository: SettingsRepository,
) : CoroutineWorker(context, params) {

    /**
     * A missing key throws InputDataRequiredException on first access, inside storeIndexDates, and
     * doWork turns that into a failure result.
     */
    private val accountId: String by lazy {
        inputData.getString(KEY_ACCOUNT_ID) ?: throw InputDataRequiredException("accountId")
    }
    private val objectId: String by lazy {
        inputData.getString(KEY_OBJECT_ID) ?: throw InputDataRequiredException("objectId")
    }
    private val objectType: String by lazy {
        inputData.getString(KEY_OBJECT_TYPE) ?: throw InputDataRequiredException("objectType")
    }
    private val indexType: String by lazy {
        inputData.getString(KEY_INDEX_TYPE) ?: throw InputDataRequiredException("indexType")
    }
    private val cloudiness: Int by lazy { (settingsRepository.settings.cloud * 100).toInt() }

    /**
     * Any exception, whether missing input, a network error from execute or a repository error, is
     * logged and returned as failure, which WorkManager does not retry.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // An unsuccessful HTTP response still ends here as success, because storeIndexDates
            // then just saves nothing.
            storeIndexDates(this@LoadIndexImageDatesWorker)
            Result.success()
        } catch (ex: Exception) {
            timber.log.Timber.e(ex)
            Result.failure()
        }
    }

    class Factory(
        private val indexImageServiceProvider: Provider<IndexImageApi>,
        private val indexImageRepositoryProvider: Provider<IndexImageRepository>,
        private val settingsRepositoryProvider: Provider<SettingsRepository>,
    ) : CoroutineWorkerFactory {

        /**
         * The providers are queried each time a worker is created, not when the factory is built.
         */
        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker {
            return LoadIndexImageDatesWorker(
                context = context,
                params = params,
                indexImageService = indexImageServiceProvider.get(),
                indexImageRepository = indexImageRepositoryProvider.get(),
                settingsRepository = settingsRepositoryProvider.get()
            )
        }
    }

    companion object {

        private const val KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID"
        private const val KEY_OBJECT_ID = "KEY_OBJECT_ID"
        private const val KEY_OBJECT_TYPE = "KEY_OBJECT_TYPE"
        private const val KEY_INDEX_TYPE = "KEY_INDEX_TYPE"

        /**
         * The keys must match those read by the lazy properties, and all four are required for the
         * work to succeed.
         */
        fun createInputData(accountId: String, objectId: String, objectType: String, indexType: String): Data {
            return workDataOf(
                KEY_ACCOUNT_ID to accountId,
                KEY_OBJECT_ID to objectId,
                KEY_OBJECT_TYPE to objectType,
                KEY_INDEX_TYPE to indexType
            )
        }

        /**
         * Entries whose date parseDate cannot read (returns null) are skipped silently; each other
         * entry is saved as epoch milliseconds plus its value.
         */
        private fun Sequence<IndexAvailable>.saveIn(indexImageRepository: IndexImageRepository, accountId: String, objectId: String, objectType: String) {
            forEach {
                it.date.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZ")?.let { date ->
                    indexImageRepository.saveIndexImage(accountId, objectId, objectType, date.time, it.value, 0L)
                }
            }
        }

        /**
         * Takes the worker as an argument so that, inside with, it can read the worker's private
         * lazy properties and services; execute blocks, which is why doWork switches to
         * Dispatchers.IO.
         */
        private fun storeIndexDates(worker: LoadIndexImageDatesWorker) {
            with(worker) {
                val indexesResponse = indexImageService.getIndexesAvailable(
                    accountId,
                    objectType,
                    objectId,
                    indexType,
                ).execute()
                // A null body, like a failed response, leaves the repository unchanged.
                if(indexesResponse.isSuccessful) {
                    indexesResponse.body()?.asSequence()?.saveIn(indexImageRepository, accountId, objectId, objectType)
                }
            }
        }
    }
}
