/*
 * Runs a WorkManager job that takes a task report id and an organization id from its input data
 * and, on the IO dispatcher, loads that report through the inspection DAO. Callers build the input
 * with createInputData and enqueue the worker, and the nested Factory builds each worker from
 * injected providers. The ids are read lazily from inputData. Missing input ends the job as
 * success, and any exception ends it as failure.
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
import ru.ralvovia.digitalagro.core.data.db.BaseDao
import ru.ralvovia.digitalagro.core.data.db.DbTypeMarker
import ru.ralvovia.digitalagro.core.data.db.InspectionDaoImpl
import ru.ralvovia.digitalagro.core.data.db.TaskDao

class LoadTaskReportWorker(
        context: Context,
        params: WorkerParameters,
        taskDao: TaskDao,
        private val inspectionDao: BaseDao,
        dictionaryDao: DbTypeMarker,
        taskService: TaskApi,
        notificationRepository: TaskMarkerI
) : CoroutineWorker(context, params) {

    /**
     * Injectable factory whose createWorker asks every Provider for an instance on each call, so
     * each worker gets its dependencies when it is created, not when the factory is built.
     */
    class Factory @Inject constructor(
        private val taskDaoProvider: Provider<TaskDao>,
        private val inspectionDaoProvider: Provider<BaseDao>,
        private val dictionaryDaoProvider: Provider<DbTypeMarker>,
        private val taskServiceProvider: Provider<TaskApi>,
        private val notificationRepositoryProvider: Provider<TaskMarkerI>
        ) : CoroutineWorkerFactory {

        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker =
                LoadTaskReportWorker(context, params,
                    taskDao = taskDaoProvider.get(),
                    inspectionDao = inspectionDaoProvider.get(),
                    dictionaryDao = dictionaryDaoProvider.get(),
                    taskService = taskServiceProvider.get(),
                    notificationRepository = notificationRepositoryProvider.get())
    }

    companion object {
        /**
         * The writer (createInputData) and the lazy readers below share these constants, so the
         * keys always match.
         */
        private const val KEY_TASK_REPORT_ID = "KEY_TASK_REPORT_ID"
        private const val KEY_ORGANIZATION_ID = "KEY_ORGANIZATION_ID"

        /**
         * Puts both ids into a map and copies each entry into a Data builder; for example ("r1",
         * "o9") gives Data whose getString under each key returns "r1" and "o9".
         */
        fun createInputData(taskReportId: String, organizationId: String): Data {
            val builder = Data.Builder()
            val properties: MutableMap<String, Any?> = HashMap<String, Any?>().apply {
                put(KEY_TASK_REPORT_ID, taskReportId)
                put(KEY_ORGANIZATION_ID, organizationId)
            }
            for ((key, value) in properties) { builder.put(key, value) }
            return builder.build()
        }

    }


    /**
     * Lazy, so inputData is read on first use inside doWork; each value is null when its key is
     * absent.
     */
    private val organizationId: String? by lazy { inputData.getString(KEY_ORGANIZATION_ID) }
    private val taskReportId: String? by lazy { inputData.getString(KEY_TASK_REPORT_ID) }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {

            // Missing input ends as success rather than failure, so WorkManager treats the job as
            // done and does not retry it.
            if (taskReportId == null || organizationId == null)
                return@withContext Result.success()

            (inspectionDao as InspectionDaoImpl).getReportById(taskReportId!!)

            Result.success()
        }catch (e: Exception){
            // Any Exception becomes Result.failure, which WorkManager does not retry.
            e.loge()
            Result.failure()
        }
    }
}
