package app.common.core.data.mapper

import app.domain.model.SyncObjectType
import app.norroria.marker.SyncRepository

/** Records one enqueued load of a sync session (its work id and tag) under the object type's name. */
suspend fun SyncRepository.syncObject(
    syncSessionId: String,
    syncObjectType: SyncObjectType,
    accountId: String,
    workId: String,
    syncTag: String,
) = saveSyncObject(syncSessionId, syncObjectType, syncObjectType.name, accountId, workId, syncTag)
