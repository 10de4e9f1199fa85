package app.data.mapper

import app.domain.model.SyncObjectType
import app.norroria.marker.SyncRepository

/** Records one enqueued load of a sync session (its work id and tag) under the object type's name. */
suspend fun SyncRepository.syncObject(
    syncSessionId: String,
    objectType: SyncObjectType,
    accountId: String,
    workId: String,
    tag: String,
) = saveSyncObject(syncSessionId, objectType, objectType.name, accountId, workId, tag)
