/*
 * Runs a WorkManager job that takes a task report id, a status and an organization id from its
 * input data and, on the IO dispatcher, calls sendNotification once all three are present.
 * createInputData packs the three strings under fixed keys, and the nested Factory builds each
 * worker from injected providers. Missing input ends the job as success, and any exception ends it
 * as failure.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Provider
import app.network.TaskApi
import app.norroria.marker.TaskMarkerI
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker
import ru.ralvovia.digitalagro.core.data.db.TaskDao

class NotificationTaskReportWorker(
        context: Context,
        params: WorkerParameters,
        taskDao: TaskDao,
        dictionaryDao: DbTypeMarker,
        taskService: TaskApi,
        notificationRepository: TaskMarkerI
) : CoroutineWorker(context, params) {

    /**
     * Injectable factory whose createWorker asks every Provider for a fresh get() on each call, so
     * each worker receives its dependencies at creation time.
     */
    class Factory @Inject constructor(
        private val taskDaoProvider: Provider<TaskDao>,
        private val dictionaryDaoProvider: Provider<DbTypeMarker>,
        private val taskServiceProvider: Provider<TaskApi>,
        private val notificationRepositoryProvider: Provider<TaskMarkerI>
        ) : CoroutineWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker =
                NotificationTaskReportWorker(context, params,
                    taskDao = taskDaoProvider.get(),
                    dictionaryDao = dictionaryDaoProvider.get(),
                    taskService = taskServiceProvider.get(),
                    notificationRepository = notificationRepositoryProvider.get())
    }

    companion object {
        private const val KEY_TASK_REPORT_ID = "KEY_TASK_REPORT_ID"
        private const val KEY_TASK_REPORT_STATUS = "KEY_TASK_REPORT_STATUS"
        private const val KEY_ORGANIZATION_ID = "KEY_ORGANIZATION_ID"

        /**
         * Copies the three strings through a map into Data entry by entry; for example ("r1",
         * "DONE", "o9") gives Data whose three keys return those strings.
         */
        fun createInputData(taskReportId: String, taskReportStatus: String, organizationId: String): Data {
            val builder = Data.Builder()
            val properties: MutableMap<String, Any?> = HashMap<String, Any?>().apply {
                put(KEY_TASK_REPORT_ID, taskReportId)
                put(KEY_TASK_REPORT_STATUS, taskReportStatus)
                put(KEY_ORGANIZATION_ID, organizationId)
            }
            for ((key, value) in properties) { builder.put(key, value) }
            return builder.build()
        }

    }


    /**
     * Lazy readers of inputData, evaluated on first access in doWork; each is null when its key is
     * absent.
     */
    private val organizationId: String? by lazy { inputData.getString(KEY_ORGANIZATION_ID) }
    private val taskReportId: String? by lazy { inputData.getString(KEY_TASK_REPORT_ID) }
    private val taskReportStatus: String? by lazy { inputData.getString(KEY_TASK_REPORT_STATUS) }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
             // All three values are required; if any is missing the job ends as success, so it is
             // not retried.
             if (taskReportId == null || taskReportStatus == null || organizationId == null) return@withContext Result.success()

            sendNotification()
            Result.success()
        }catch (e: Exception){
            // Exceptions, including any thrown by sendNotification, become Result.failure, which
            // WorkManager does not retry.
            e.loge()
            Result.failure()
        }
    }


    /**
     * Suspend function called from doWork inside withContext(Dispatchers.IO), so it runs on the IO
     * dispatcher.
     */
    suspend fun sendNotification() {  }

}
