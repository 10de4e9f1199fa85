/*
 * Fans out an initial data load by scheduling other workers rather than loading anything itself.
 * For each account id in its input, it builds network-bound one-time requests for fields, each
 * task type and index images, writes most of them to the sync repository under the shared session
 * id, then enqueues them. Each sync record stores its request's generated id as workId, which
 * links a repository row to the WorkManager job that fills it. The first account also gets an
 * extra fields request, tagged with the initial-sync tag and enqueued on its own. Factory builds
 * the worker, and createInputData builds the session id and tag it reads.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.domain.error.OfflineException
import app.domain.error.ServerException
import app.domain.model.SyncObjectType
import app.task.TaskType
import app.common.core.data.domain.repository.SyncRepository
import app.common.core.data.mapper.syncObject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralvovia.digitalagro.core.data.work.field.LoadFieldsWorker
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImagesCollectionWorker
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.LoadFertilizationsWorker
import ru.ralvovia.digitalagro.core.data.work.task.inspection.LoadInspectionsWorker
import ru.ralvovia.digitalagro.core.data.work.task.other.LoadOthersWorker
import ru.ralvovia.digitalagro.core.data.work.task.sowing.LoadSowingsWorker
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.LoadThrashingsWorker
import ru.ralvovia.digitalagro.core.data.work.task.norroria.LoadTillagesWorker
import timber.log.Timber

/**
 * Holds no state between runs; everything it schedules comes from inputData and the two injected
 * collaborators.
 */
class InitialRunLoadByAccountWorker(
    context: Context,
    params: WorkerParameters,
    private val syncRepository: SyncRepository,
    private val workManager: WorkManager,
) : CoroutineWorker(context, params) {

    /**
     * Lazy, so a missing id throws only when first read inside doWork's try, where it turns into
     * Result.failure(); with no accounts it is never read and the run succeeds.
     */
    private val mSyncSessionId: String by lazy {
        inputData.getString("KEY_SYNC_SESSION_ID") ?: throw ServerException()
    }

    /**
     * Read only for the first account; a null tag passed to createInputData is stored as null here
     * and leads to the exception on that first access.
     */
    private val mTagInitialSync: String by lazy {
        inputData.getString("KEY_TAG_INITIAL_SYNC") ?: throw OfflineException()
    }

    /**
     * createInputData does not write this key, so accounts arrive only if the caller adds them to
     * the same Data; otherwise the loop body never runs.
     */
    private val accountIds by lazy {
        inputData.getStringArray("KEY_ACCOUNTS") ?: emptyArray()
    }

    /**
     * For accounts ["a", "b"], "a" gets 1 tagged fields request plus a batch of 9, and "b" gets a
     * batch of 9, so 19 requests are enqueued and 17 sync records written.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Each iteration is independent: requests for one account never wait on another
            // account's requests.
            accountIds.forEachIndexed { index, accountId ->
                val constraintsInspections = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // Only the first account gets a tagged fields request, so work carrying
                // mTagInitialSync is limited to that one fields load.
                if (index == 0) {
                    val reqSyncOneField = OneTimeWorkRequestBuilder<LoadFieldsWorker>()
                        .setInputData(LoadFieldsWorker.Companion.buildInputData(mSyncSessionId, accountId, true))
                        .setConstraints(constraintsInspections)
                        .addTag(mTagInitialSync)
                        .build()

                    // Written before the request is enqueued, so the record with this workId
                    // exists before that worker is scheduled.
                    syncRepository.syncObject(
                        syncSessionId = mSyncSessionId,
                        syncObjectType = SyncObjectType.FIELDS,
                        accountId = accountId,
                        workId = reqSyncOneField.id.toString(),
                        syncTag = mTagInitialSync,
                    )

                    workManager.enqueue(reqSyncOneField)
                }

                // Built for every account, but for the first account its id is never written to
                // the repository; that account's FIELDS record points at the tagged request
                // instead.
                val reqSyncFields = OneTimeWorkRequestBuilder<LoadFieldsWorker>()
                    .setInputData(LoadFieldsWorker.Companion.buildInputData(mSyncSessionId, accountId, false))
                    .setConstraints(constraintsInspections)
                    .build()

                // Later accounts register this untagged request as their FIELDS record, with an
                // empty sync tag.
                if (index > 0) {
                    syncRepository.syncObject(
                        syncSessionId = mSyncSessionId,
                        syncObjectType = SyncObjectType.FIELDS,
                        accountId = accountId,
                        workId = reqSyncFields.id.toString(),
                        syncTag = "",
                    )
                }

                val reqSyncInspections = OneTimeWorkRequestBuilder<LoadInspectionsWorker>()
                    .setInputData(LoadInspectionsWorker.Companion.buildInputData(mSyncSessionId, accountId))
                    .setConstraints(constraintsInspections)
                    .build()

                val loadFertilizationsRequest = OneTimeWorkRequestBuilder<LoadFertilizationsWorker>()
                    .setInputData(
                        LoadFertilizationsWorker.Companion.createInputData(
                            mSyncSessionId,
                            accountId,
                            TaskType.FERTILIZATION.toString(),
                        ),
                    )
                    .setConstraints(constraintsInspections)
                    .build()

                // Reuses LoadFertilizationsWorker and tells the two requests apart only by the
                // task type string in their input.
                val loadPlantProtectionsRequest = OneTimeWorkRequestBuilder<LoadFertilizationsWorker>()
                    .setInputData(
                        LoadFertilizationsWorker.Companion.createInputData(
                            mSyncSessionId,
                            accountId,
                            TaskType.PLANT_PROTECTION.toString(),
                        ),
                    )
                    .setConstraints(constraintsInspections)
                    .build()

                val loadSowingRequest = OneTimeWorkRequestBuilder<LoadSowingsWorker>()
                    .setInputData(LoadSowingsWorker.Companion.buildInputData(mSyncSessionId, accountId))
                    .setConstraints(constraintsInspections)
                    .build()

                val loadNorroriaRequest = OneTimeWorkRequestBuilder<LoadTillagesWorker>()
                    .setInputData(LoadTillagesWorker.Companion.buildInputData(mSyncSessionId, accountId))
                    .setConstraints(constraintsInspections)
                    .build()

                val loadThrashingRequest = OneTimeWorkRequestBuilder<LoadThrashingsWorker>()
                    .setInputData(LoadThrashingsWorker.Companion.createInputData(mSyncSessionId, accountId))
                    .setConstraints(constraintsInspections)
                    .build()

                val loadOthersRequest = OneTimeWorkRequestBuilder<LoadOthersWorker>()
                    .setInputData(LoadOthersWorker.Companion.createInputData(mSyncSessionId, accountId))
                    .setConstraints(constraintsInspections)
                    .build()

                // Task records are written for every account, the first included, so each task
                // worker can mark its own record completed.
                run {
                    // Every task type is registered with its own request id
                    syncRepository.syncObject(
                        syncSessionId = mSyncSessionId,
                        syncObjectType = SyncObjectType.TASKS_INSPECTIONS,
                        accountId = accountId,
                        workId = reqSyncInspections.id.toString(),
                        syncTag = "",
                    )

                    syncRepository.syncObject(
                        syncSessionId = mSyncSessionId,
                        syncObjectType = SyncObjectType.TASKS_FERTILIZATIONS,
                        accountId = accountId,
                        workId = loadFertilizationsRequest.id.toString(),
                        syncTag = "",
                    )

                    syncRepository.syncObject(
                        syncSessionId = mSyncSessionId,
                        syncObjectType = SyncObjectType.TASKS_PLANT_PROTECTIONS,
                        accountId = accountId,
                        workId = loadPlantProtectionsRequest.id.toString(),
                        syncTag = "",
                    )

                    syncRepository.syncObject(
                        syncSessionId = mSyncSessionId,
                        syncObjectType = SyncObjectType.TASKS_SOWING,
                        accountId = accountId,
                        workId = loadSowingRequest.id.toString(),
                        syncTag = "",
                    )

                    syncRepository.syncObject(
                        syncSessionId = mSyncSessionId,
                        syncObjectType = SyncObjectType.TASKS_THRASHING,
                        accountId = accountId,
                        workId = loadThrashingRequest.id.toString(),
                        syncTag = "",
                    )

                    syncRepository.syncObject(
                        syncSessionId = mSyncSessionId,
                        syncObjectType = SyncObjectType.TASKS_NORRORIA,
                        accountId = accountId,
                        workId = loadNorroriaRequest.id.toString(),
                        syncTag = "",
                    )

                    syncRepository.syncObject(
                        syncSessionId = mSyncSessionId,
                        syncObjectType = SyncObjectType.TASKS_OTHER,
                        accountId = accountId,
                        workId = loadOthersRequest.id.toString(),
                        syncTag = "",
                    )
                }

                // Built from the account id alone and never written to the sync repository, so no
                // sync record refers to it.
                val loadIndexImagesCollectionRequest =
                    OneTimeWorkRequestBuilder<LoadIndexImagesCollectionWorker>()
                        .setInputData(LoadIndexImagesCollectionWorker.createInputData(accountId))
                        .setConstraints(constraintsInspections)
                        .build()

                // beginWith on a list makes all nine requests roots of one continuation with no
                // dependencies among them, so each may run as soon as the network constraint is
                // met.
                workManager
                    .beginWith(
                        listOf(
                            reqSyncFields,
                            reqSyncInspections,
                            loadFertilizationsRequest,
                            loadPlantProtectionsRequest,
                            loadSowingRequest,
                            loadNorroriaRequest,
                            loadThrashingRequest,
                            loadOthersRequest,
                            loadIndexImagesCollectionRequest,
                        ),
                    ).enqueue()
            }

            return@withContext Result.success()
        } catch (throwable: Throwable) {
            // Catches everything, including the lazy-property exceptions, so a failure ends the
            // run without retry; work enqueued for earlier accounts stays queued.
            Timber.e(throwable)

            return@withContext Result.failure()
        }
    }

    /**
     * Lets the app's worker factory build this worker with constructor dependencies, which the
     * default WorkManager reflection path cannot supply.
     */
    class Factory(
        private val syncRepositoryProvider: Provider<SyncRepository>,
        private val workManagerProvider: Provider<WorkManager>,
    ) : CoroutineWorkerFactory {

        override fun createWorker(
            context: Context,
            params: WorkerParameters,
        ): CoroutineWorker {
            // The providers are asked each time a worker is created, not once when the factory is
            // built.
            val syncRepository = syncRepositoryProvider.get()
            val workManager = workManagerProvider.get()

            return InitialRunLoadByAccountWorker(
                context = context,
                params = params,
                syncRepository = syncRepository,
                workManager = workManager,
            )
        }
    }

    companion object {
        /**
         * Builds the session id and tag read by the lazy properties; KEY_ACCOUNTS must be added
         * separately for any account to be processed.
         */
        fun createInputData(
            syncSessionId: String,
            initialSyncTag: String?,
        ) = Data.Builder().run {
            putString("KEY_SYNC_SESSION_ID", syncSessionId)
            // A null initialSyncTag is accepted here but makes the first account's iteration
            // throw, which fails the run.
            putString("KEY_TAG_INITIAL_SYNC", initialSyncTag)

            build()
        }
    }
}
