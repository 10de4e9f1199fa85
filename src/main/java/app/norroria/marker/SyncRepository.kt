/*
 * Declares the synchronisation operations. The suspend members save, load, send and query sync
 * objects, so they must be called from a coroutine. getSyncObject, updateSyncFlags and the three
 * enqueue methods are plain calls.
 */
package app.norroria.marker

import app.domain.model.RunSyncResultDomainModel
import app.domain.model.SyncObjectDomainModel
import app.domain.model.SyncObjectType
import app.task.TaskType

/**
 * Synchronisation and upload scheduling (implemented by app.data.repo.SyncScheduler). The other
 * SyncRepository names and TaskMarkerM stand for this one.
 */
interface SyncRepository {
    /**
     * All six parameters are required and have no defaults, so callers pass every identifier
     * explicitly.
     */
    suspend fun saveSyncObject(
        syncSessionId: String,
        objectType: SyncObjectType,
        objectCode: String,
        organizationId: String,
        workId: String,
        workTag: String
    )
    suspend fun loadIndexImage(accountId: String, indexImageId: Long)
    suspend fun sendField(fieldId: Long): RunSyncResultDomainModel
    suspend fun startInitialSync(initial: Boolean): RunSyncResultDomainModel
    suspend fun sendAccount(accountId: String): RunSyncResultDomainModel
    suspend fun getSyncObjects(objectType: SyncObjectType, completed: Boolean, success: Boolean): List<SyncObjectDomainModel>
    /**
     * Unlike getSyncObjects, this is not a suspend call, and it may return null.
     */
    fun getSyncObject(syncSessionId: String, objectType: SyncObjectType, accountId: String): SyncObjectDomainModel?
    fun enqueueSend(accountId: String, taskId: String, type: TaskType)
    fun updateSyncFlags(id: String, completed: Boolean, success: Boolean)
    fun enqueueSendWithReport(accountId: String, taskId: String, type: TaskType)
    fun enqueueReport(accountId: String, taskId: String, type: TaskType)
}
