/*
 * Gives sync workers a shared run loop: doWork calls the subclass's syncData on the IO dispatcher,
 * then records the outcome through performSync and maps it to a WorkManager result. The account id
 * and the optional sync session id both come from the worker's input data. Subclasses choose the
 * sync object type by overriding getSyncSession.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.domain.error.NotFoundException
import app.domain.model.SyncObjectType
import app.norroria.marker.SyncRepository
import timber.log.Timber

abstract class BaseWorker(
    context: Context,
    params: WorkerParameters,
    private val syncRepository: SyncRepository
) :
    CoroutineWorker(context, params) {

    /**
     * Any throwable from syncData or from the success-path performSync lands in the catch, so the
     * flags are written with false and the work fails without retry.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            syncData()
            performSync(true)
            Result.success()
        } catch (exception: Throwable) {
            Timber.e(exception)
            performSync(false)
            Result.failure()
        }
    }

    @Throws(java.io.IOException::class)
    protected abstract fun syncData()

    protected open fun getSyncSessionId(): String? = inputData.getString("KEY_SYNC_SESSION_ID")

    /**
     * Null by default, which makes performSync do nothing until a subclass returns a type.
     */
    protected open fun getSyncSession(): SyncObjectType? = null

    protected fun getAccountId(): String = accountIdLazy

    /** The same id under the name the task and field workers read it by. */
    protected val mAccountId: String get() = accountIdLazy

    /**
     * Read once on first use; a missing key throws NotFoundException.
     */
    private val accountIdLazy: String by lazy {
        inputData.getString("KEY_ACCOUNT_ID") ?: throw NotFoundException()
    }

    // Updates the sync flags of this session's sync object with the outcome of the work
    protected fun performSync(result: Boolean) {
        val syncSessionId = getSyncSessionId()
        val syncSession = getSyncSession()
        // Needs both a non-empty session id and a type; otherwise nothing is looked up or written.
        if (!syncSessionId.isNullOrEmpty() && syncSession != null) {
            val syncObject =
                syncRepository.getSyncObject(syncSessionId, syncSession, getAccountId())
            syncObject?.let {
                // The first flag is always true, while the second carries the outcome.
                syncRepository.updateSyncFlags(it.id, true, result)
            }
        }
    }

    companion object
}
