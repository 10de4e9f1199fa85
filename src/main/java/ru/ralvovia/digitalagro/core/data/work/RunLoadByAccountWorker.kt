/*
 * Fans one sync session out into per-account load jobs. The worker reads a session id and a list
 * of account ids from its input data. For each account it enqueues nine one-time requests that
 * load fields, each task type and index images, all requiring a connected network. The requests of
 * one account start together, with no ordering between them, and each account's batch is
 * independent of the others. The nested Factory builds the worker with a WorkManager obtained when
 * the worker is created.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.domain.error.ServerException
import app.task.TaskType
import ru.ralvovia.digitalagro.core.data.work.field.LoadFieldsWorker
import ru.ralvovia.digitalagro.core.data.work.index.LoadIndexImagesCollectionWorker
import ru.ralvovia.digitalagro.core.data.work.task.fertilization.LoadFertilizationsWorker
import ru.ralvovia.digitalagro.core.data.work.task.inspection.LoadInspectionsWorker
import ru.ralvovia.digitalagro.core.data.work.task.other.LoadOthersWorker
import ru.ralvovia.digitalagro.core.data.work.task.sowing.LoadSowingsWorker
import ru.ralvovia.digitalagro.core.data.work.task.thrashing.LoadThrashingsWorker
import ru.ralvovia.digitalagro.core.data.work.task.norroria.LoadTillagesWorker

/**
 * The WorkManager is passed in by Factory, and every request built in doWork is enqueued on that
 * instance.
 */
class RunLoadByAccountWorker (
        context: Context, params: WorkerParameters,
        private val workManager: WorkManager
) :
        CoroutineWorker(context, params) {
    /**
     * Evaluated on first use, which is inside doWork's try, so a missing session id throws
     * ServerException there and ends in Result.failure. It is first touched only when at least one
     * account id exists.
     */
    private val syncSessionId by lazy {
        inputData.getString("KEY_SYNC_SESSION_ID")
            ?: throw ServerException()
    }
    /**
     * A missing key yields an empty array, so doWork enqueues nothing and still returns success.
     */
    private val accountIds by lazy {
        inputData.getStringArray("KEY_ACCOUNTS") ?: arrayOf()
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Every account gets its own batch of load workers, started in parallel
            accountIds.forEachIndexed { _, accountId ->
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                // Unlike the task loaders, the fields input builder takes an extra boolean flag,
                // passed as false here.
                val fieldsWork = OneTimeWorkRequest.Builder(LoadFieldsWorker::class.java)
                    .setInputData(LoadFieldsWorker.Companion.buildInputData(syncSessionId, accountId, false))
                    .setConstraints(constraints)
                    .build()

                val inspectionsWork = OneTimeWorkRequest.Builder(LoadInspectionsWorker::class.java)
                    .setInputData(LoadInspectionsWorker.Companion.buildInputData(syncSessionId, accountId))
                    .setConstraints(constraints)
                    .build()

                val fertilizationsWork = OneTimeWorkRequest.Builder(LoadFertilizationsWorker::class.java)
                    .setInputData(
                        LoadFertilizationsWorker.Companion.createInputData(
                            syncSessionId,
                            accountId,
                            TaskType.FERTILIZATION.toString()
                        )
                    )
                    .setConstraints(constraints)
                    .build()

                // Plant protections reuse LoadFertilizationsWorker, and only the TaskType string
                // differs. So one account gets two requests of that class, one carrying
                // FERTILIZATION and one carrying PLANT_PROTECTION.
                val plantProtectionsWork =
                    OneTimeWorkRequest.Builder(LoadFertilizationsWorker::class.java)
                        .setInputData(
                            LoadFertilizationsWorker.Companion.createInputData(
                                syncSessionId,
                                accountId,
                                TaskType.PLANT_PROTECTION.toString()
                            )
                        )
                        .setConstraints(constraints)
                        .build()

                val sowingWork = OneTimeWorkRequest.Builder(LoadSowingsWorker::class.java)
                    .setInputData(LoadSowingsWorker.Companion.buildInputData(syncSessionId, accountId))
                    .setConstraints(constraints)
                    .build()

                val tillagesWork = OneTimeWorkRequest.Builder(LoadTillagesWorker::class.java)
                    .setInputData(LoadTillagesWorker.Companion.buildInputData(syncSessionId, accountId))
                    .setConstraints(constraints)
                    .build()

                val thrashingWork = OneTimeWorkRequest.Builder(LoadThrashingsWorker::class.java)
                    .setInputData(LoadThrashingsWorker.Companion.createInputData(syncSessionId, accountId))
                    .setConstraints(constraints)
                    .build()

                val othersWork = OneTimeWorkRequest.Builder(LoadOthersWorker::class.java)
                    .setInputData(LoadOthersWorker.Companion.createInputData(syncSessionId, accountId))
                    .setConstraints(constraints)
                    .build()

                // Index images are keyed only by account, so this request carries no sync session
                // id.
                val indexesWork =
                    OneTimeWorkRequest.Builder(LoadIndexImagesCollectionWorker::class.java)
                        .setInputData(
                            LoadIndexImagesCollectionWorker.createInputData(accountId)
                        )
                        .setConstraints(constraints)
                        .build()

                // Passing a list to beginWith makes the nine requests parallel roots of one chain.
                // enqueue only schedules them, so this worker finishes without waiting for the
                // loads. Its success says nothing about how they turn out.
                workManager
                    .beginWith(
                        listOf(
                            fieldsWork,
                            inspectionsWork,
                            fertilizationsWork,
                            plantProtectionsWork,
                            sowingWork,
                            tillagesWork,
                            thrashingWork,
                            othersWork,
                            indexesWork
                        )
                    )
                    .enqueue()
            }
            Result.success()
        } catch (t: Throwable) {
            // Any throwable lands here, for example the ServerException from a missing session id
            // or an error while enqueueing. Batches already enqueued for earlier accounts stay
            // scheduled, so a failure after two accounts leaves those two batches running.
            timber.log.Timber.e(t)
            Result.failure()
        }
    }

    companion object {
        /**
         * Writes only the session id. accountIds reads KEY_ACCOUNTS, which this builder does not
         * set, so Data built from this alone makes the worker enqueue nothing.
         */
        fun createInputData(syncSessionId: String) = workDataOf("KEY_SYNC_SESSION_ID" to syncSessionId)
    }

    class Factory (private val workManagerProvider: Provider<WorkManager>) :
            CoroutineWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker {
            // Provider.get() is called on every worker creation, so each run receives whatever
            // WorkManager the provider returns at that moment.
            return RunLoadByAccountWorker(context, params, workManagerProvider.get())
        }
    }
}
