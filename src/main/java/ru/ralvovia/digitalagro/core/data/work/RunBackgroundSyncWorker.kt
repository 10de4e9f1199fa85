/*
 * Background job that runs a non-initial sync through the injected TaskMarkerM on the IO
 * dispatcher. The nested factory gets a TaskMarkerM from its provider for every worker it creates.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.norroria.marker.TaskMarkerM
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class RunBackgroundSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncRepository: TaskMarkerM
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            syncRepository.startInitialSync(initial = false)
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure()
        }
    }

    class RunBackgroundSyncWorkerFactory @Inject constructor(
        private val syncRepositoryProvider: Provider<TaskMarkerM>
    ) : CoroutineWorkerFactory {
        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker {
            val syncRepository = syncRepositoryProvider.get()
            return RunBackgroundSyncWorker(context, params, syncRepository)
        }
    }
}
