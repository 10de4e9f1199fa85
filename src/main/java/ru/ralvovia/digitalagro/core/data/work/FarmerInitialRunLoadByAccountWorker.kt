/*
 * Splits an initial data load into background jobs, one group per account. The worker reads a sync
 * session id, a tag and an account list from its input data. For each account it builds one
 * network-constrained one-time request per kind of data and records the fields request against the
 * session through SyncRepository. It then enqueues all of that account's requests as one parallel
 * group. The nested Factory builds the worker with dependencies from providers, and the companion
 * object packs the session id and tag into input data.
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
import androidx.work.workDataOf
import app.data.mapper.syncObject
import app.domain.error.OfflineException
import app.domain.error.ServerException
import app.domain.model.SyncObjectType
import app.task.TaskType
import app.domain.repository.SyncRepository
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
 * Schedules work and does not load data itself; its result only says whether every account's group
 * was recorded and enqueued without an exception.
 */
class FarmerInitialRunLoadByAccountWorker(
    context: Context,
    params: WorkerParameters,
    private val syncRepository: SyncRepository,
    private val workManager: WorkManager
) : CoroutineWorker(context, params) {

    /**
     * Read lazily on first use inside the loop, so a missing id throws a ServerException there,
     * which the catch in doWork turns into Result.failure(). With an empty account list it is
     * never read.
     */
    private val mSyncSessionId: String by lazy {
        inputData.getString("KEY_SYNC_SESSION_ID") ?: throw ServerException()
    }
    /**
     * A missing or null tag throws here on first use in the loop and ends the run with failure
     * through the same catch.
     */
    private val mTagInitialSync: String by lazy {
        inputData.getString("KEY_TAG_INITIAL_SYNC") ?: throw OfflineException()
    }
    /**
     * Defaults to an empty array, so without this key the loop runs zero times and the run still
     * returns success. createInputData does not write this key.
     */
    private val accountIds by lazy { inputData.getStringArray("KEY_ACCOUNTS") ?: emptyArray() }

    /**
     * Runs the whole loop on Dispatchers.IO. If anything throws partway, the groups already
     * enqueued for earlier accounts stay queued, and that account's fields request may already be
     * recorded without its group being enqueued.
     */
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            try {
                for (accountId in accountIds) {
                    // Passed only to the fields loader's input builder; none of the other loaders
                    // takes such a flag.
                    val loadMode = true
                    // One shared constraint: WorkManager holds each request of this account until
                    // a network connection exists.
                    val constraints = Constraints
                        .Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    // Only this request carries the initial-sync tag, so work looked up by that
                    // tag finds the fields loads, one per account, and none of the other loaders.
                    val reqSyncFields = OneTimeWorkRequestBuilder<LoadFieldsWorker>()
                        .setInputData(
                            LoadFieldsWorker.Companion.buildInputData(
                                mSyncSessionId,
                                accountId,
                                loadMode
                            )
                        )
                        .setConstraints(constraints)
                        .addTag(mTagInitialSync)
                        .build()

                    // Record the fields request in the sync session before the chain is enqueued
                    syncRepository.syncObject(
                        mSyncSessionId,
                        SyncObjectType.FIELDS,
                        accountId = accountId,
                        workId = reqSyncFields.id.toString(),
                        tag = mTagInitialSync
                    )

                    val loadInspectionsRequest = OneTimeWorkRequestBuilder<LoadInspectionsWorker>()
                        .setInputData(LoadInspectionsWorker.Companion.buildInputData(mSyncSessionId, accountId))
                        .setConstraints(constraints)
                        .build()

                    val loadFertilizationRequest =
                        OneTimeWorkRequestBuilder<LoadFertilizationsWorker>()
                            .setInputData(
                                LoadFertilizationsWorker.Companion.createInputData(
                                    mSyncSessionId,
                                    accountId,
                                    TaskType.FERTILIZATION.toString()
                                )
                            )
                            .setConstraints(constraints)
                            .build()

                    // Uses the same worker class as the fertilization request and differs only in
                    // the TaskType string passed into its input data.
                    val loadPlantProtectionRequest =
                        OneTimeWorkRequestBuilder<LoadFertilizationsWorker>()
                            .setInputData(
                                LoadFertilizationsWorker.Companion.createInputData(
                                    mSyncSessionId,
                                    accountId,
                                    TaskType.PLANT_PROTECTION.toString()
                                )
                            )
                            .setConstraints(constraints)
                            .build()

                    val loadSowingRequest = OneTimeWorkRequestBuilder<LoadSowingsWorker>()
                        .setInputData(LoadSowingsWorker.Companion.buildInputData(mSyncSessionId, accountId))
                        .setConstraints(constraints)
                        .build()

                    val loadNorroriaRequest = OneTimeWorkRequestBuilder<LoadTillagesWorker>()
                        .setInputData(LoadTillagesWorker.Companion.buildInputData(mSyncSessionId, accountId))
                        .setConstraints(constraints)
                        .build()

                    val loadThrashingRequest = OneTimeWorkRequestBuilder<LoadThrashingsWorker>()
                        .setInputData(
                            LoadThrashingsWorker.Companion.createInputData(
                                mSyncSessionId,
                                accountId
                            )
                        )
                        .setConstraints(constraints)
                        .build()

                    val loadOtherRequest = OneTimeWorkRequestBuilder<LoadOthersWorker>()
                        .setInputData(LoadOthersWorker.Companion.createInputData(mSyncSessionId, accountId))
                        .setConstraints(constraints)
                        .build()

                    // Built from the account id alone, with no sync session id, unlike every other
                    // request here.
                    val loadIndexImagesRequest =
                        OneTimeWorkRequestBuilder<LoadIndexImagesCollectionWorker>()
                            .setInputData(
                                LoadIndexImagesCollectionWorker.createInputData(
                                    accountId
                                )
                            )
                            .setConstraints(constraints)
                            .build()

                    // beginWith on a list makes all nine requests independent parallel roots with
                    // nothing chained after them, so a failing request does not cancel its
                    // siblings. Each account gets its own separate group.
                    workManager
                        .beginWith(
                            listOf(
                                reqSyncFields,
                                loadInspectionsRequest,
                                loadFertilizationRequest,
                                loadPlantProtectionRequest,
                                loadSowingRequest,
                                loadNorroriaRequest,
                                loadThrashingRequest,
                                loadOtherRequest,
                                loadIndexImagesRequest
                            )
                        )
                        .enqueue()
                }

                Result.success()
            } catch (e: Throwable) {
                // Logs the error before reporting failure, because a failed result carries no
                // output data about the cause.
                Timber.e(e)
                Result.failure()
            }
        }

    /**
     * Constructs the worker with dependencies fetched from the providers at each createWorker call
     * rather than when the factory itself is built.
     */
    class Factory(
        private val syncRepositoryProvider: Provider<SyncRepository>,
        private val workManagerProvider: Provider<WorkManager>
    ) : CoroutineWorkerFactory {

        override fun createWorker(
            context: Context,
            params: WorkerParameters
        ): CoroutineWorker {
            val syncRepository = syncRepositoryProvider.get()
            val workManager = workManagerProvider.get()

            return FarmerInitialRunLoadByAccountWorker(
                context,
                params,
                syncRepository,
                workManager
            )
        }
    }

    companion object {

        /**
         * Stores the tag even when it is null; doWork then fails as soon as it reads the tag for
         * the first account.
         */
        fun createInputData(
            syncSessionId: String,
            tag: String?
        ): Data = workDataOf(
            "KEY_SYNC_SESSION_ID" to syncSessionId,
            "KEY_TAG_INITIAL_SYNC" to tag
        )
    }
}
