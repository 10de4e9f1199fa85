/*
 * Defines a WorkManager coroutine worker whose doWork switches to the IO dispatcher and reports
 * success, turning any exception thrown inside its runCatching block into a logged failure. Its
 * nested factory builds each instance from injected providers. The organization id is read lazily
 * from input data, and the account is read lazily from the account DAO, each on first access.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.domain.error.NotFoundException
import app.network.InspectionsService
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralvovia.digitalagro.core.data.db.AccountDao
import ru.ralvovia.digitalagro.core.data.db.TaskDao
import timber.log.Timber

class SyncLastInspectionPointReportsWorker(
    context: Context,
    params: WorkerParameters,
    private val accountDao: AccountDao,
    taskDao: TaskDao,
    inspectionsService: InspectionsService,
    backendUrl: String,
) : CoroutineWorker(context, params) {
    
    class WorkerFactory @Inject constructor (
        private val accountDao: Provider<AccountDao>,
        private val taskDao: Provider<TaskDao>,
        private val inspectionsService: Provider<InspectionsService>,
        @Named("backendUrl")
        private val backendUrl: Provider<String>,
    ) : CoroutineWorkerFactory {
    
        /**
         * Each provider is resolved when WorkManager asks for a worker, so every worker gets
         * whatever instance its provider supplies at that moment.
         */
        override fun createWorker(context: Context, params: WorkerParameters) =
            SyncLastInspectionPointReportsWorker(
                context,
                params,
                accountDao.get(),
                taskDao.get(),
                inspectionsService.get(),
                backendUrl.get(),
            )
    }

    companion object {

        private const val KEY_ORGANIZATION_ID = "KEY_ORGANIZATION_ID"

    }
    
    /**
     * Throws NotFoundException on first access when the input data holds no organization id.
     */
    private val organizationId by lazy {
        inputData.getString(KEY_ORGANIZATION_ID) ?: throw NotFoundException()
    }
    /**
     * The lookup reads the organization id first, so first access to the account also runs that id
     * check and can throw the same exception.
     */
    private val account by lazy { accountDao.getAccountById(organizationId) }
    
    override suspend fun doWork(): ListenableWorker.Result = withContext(Dispatchers.IO) {
        return@withContext runCatching {

            return@runCatching ListenableWorker.Result.success()

        }.getOrElse {
            Timber.e(it)
            ListenableWorker.Result.failure()
        }

    }

}
