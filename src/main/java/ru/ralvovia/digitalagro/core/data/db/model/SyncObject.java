/*
 * Records one object handled within a sync session: the session id, the object's type and code, an
 * organization, a work id and tag, and whether handling has finished and whether it succeeded.
 * objectCode and organizationId may be null, while id, session id, type, work id and tag are
 * required by both the constructor and copy. All nine fields are final, so a changed state is made
 * through copy or copy$default. Equality and hash cover every field, so a completed copy is
 * unequal to its pending original.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

import kotlin.jvm.internal.Intrinsics;

import app.domain.model.SyncObjectType;

public final class SyncObject {
    private final String id;
    private final String syncSessionId;
    private final SyncObjectType objectType;
    private final String objectCode;
    private final String organizationId;
    private final String workId;
    private final String workTag;
    /**
     * completed and success are separate flags, and nothing here ties them together, so any of the
     * four combinations can be stored.
     */
    private final boolean completed;
    private final boolean success;

    /**
     * Checks the same five references as the constructor, so a bad copy fails here under the same
     * parameter name.
     */
    public final SyncObject copy(String id, String syncSessionId, SyncObjectType objectType, String objectCode, String organizationId, String workId, String workTag, boolean completed, boolean success) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncSessionId, "syncSessionId");
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(workId, "workId");
        Intrinsics.checkNotNullParameter(workTag, "workTag");
        return new SyncObject(id, syncSessionId, objectType, objectCode, organizationId, workId, workTag, completed, success);
    }

    // Each set bit of mask keeps the object's current value for the matching argument
    public static SyncObject copy$default(SyncObject syncObject, String id, String syncSessionId, SyncObjectType objectType, String objectCode, String organizationId, String workId, String workTag, boolean completed, boolean success, int mask) {
        // Bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 map to id, syncSessionId, objectType,
        // objectCode, organizationId, workId, workTag, completed and success in that order. For
        // example, mask 127 keeps all seven reference fields and takes only the passed completed
        // and success.
        if ((mask & 1) != 0) {
            id = syncObject.id;
        }

        if ((mask & 2) != 0) {
            syncSessionId = syncObject.syncSessionId;
        }

        if ((mask & 4) != 0) {
            objectType = syncObject.objectType;
        }

        if ((mask & 8) != 0) {
            // A masked objectCode is carried over even when it is null, since that field is not
            // required.
            objectCode = syncObject.objectCode;
        }

        if ((mask & 16) != 0) {
            organizationId = syncObject.organizationId;
        }

        if ((mask & 32) != 0) {
            workId = syncObject.workId;
        }

        if ((mask & 64) != 0) {
            workTag = syncObject.workTag;
        }

        if ((mask & 128) != 0) {
            completed = syncObject.completed;
        }

        if ((mask & 256) != 0) {
            success = syncObject.success;
        }

        return syncObject.copy(id, syncSessionId, objectType, objectCode, organizationId, workId, workTag, completed, success);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SyncObject(id=").append(this.id).append(", syncSessionId=").append(this.syncSessionId).append(", objectType=").append(this.objectType).append(", objectCode=").append(this.objectCode).append(", organizationId=").append(this.organizationId).append(", workId=").append(this.workId).append(", workTag=").append(this.workTag).append(", completed=").append(this.completed).append(", success=").append(this.success).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.syncSessionId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        SyncObjectType type = this.objectType;
        // The enum hash comes from Object identity, so this value can differ between runs and must
        // not be stored.
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        value = this.objectCode;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.organizationId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.workId;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.workTag;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // Each flag adds 1 when true, so two objects that differ only in completed end with hashes
        // exactly 31 apart.
        result = (result + (this.completed ? 1 : 0)) * 31;
        return result + (this.success ? 1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncObject) {
                SyncObject syncObject = (SyncObject) other;
                // For enum constants, areEqual amounts to an identity comparison.
                if (Intrinsics.areEqual(this.id, syncObject.id) && Intrinsics.areEqual(this.syncSessionId, syncObject.syncSessionId) && Intrinsics.areEqual(this.objectType, syncObject.objectType) && Intrinsics.areEqual(this.objectCode, syncObject.objectCode) && Intrinsics.areEqual(this.organizationId, syncObject.organizationId) && Intrinsics.areEqual(this.workId, syncObject.workId) && Intrinsics.areEqual(this.workTag, syncObject.workTag) && this.completed == syncObject.completed && this.success == syncObject.success) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean isCompleted() {
        return this.completed;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final String getId() {
        return this.id;
    }

    public final String getObjectCode() {
        return this.objectCode;
    }

    public final SyncObjectType getObjectType() {
        return this.objectType;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    public final String getSyncSessionId() {
        return this.syncSessionId;
    }

    public final String getWorkId() {
        return this.workId;
    }

    public final String getWorkTag() {
        return this.workTag;
    }

    /**
     * objectCode and organizationId are stored without checks and may be null, while every other
     * reference must be non-null.
     */
    public SyncObject(String id, String syncSessionId, SyncObjectType objectType, String objectCode, String organizationId, String workId, String workTag, boolean completed, boolean success) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncSessionId, "syncSessionId");
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(workId, "workId");
        Intrinsics.checkNotNullParameter(workTag, "workTag");
        this.id = id;
        this.syncSessionId = syncSessionId;
        this.objectType = objectType;
        this.objectCode = objectCode;
        this.organizationId = organizationId;
        this.workId = workId;
        this.workTag = workTag;
        this.completed = completed;
        this.success = success;
    }
}
