/*
 * Immutable value for one sync object: its id, sync session id, SyncObjectType, work id, and a
 * completed flag. The constructor rejects null for all four references. Equality and hashing cover
 * all five fields, so instances with equal values are interchangeable in sets or as map keys.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class SyncObjectDomainModel {
    private final boolean completed;
    private final String id;
    private final SyncObjectType objectType;
    private final String syncSessionId;
    private final String workId;

    /**
     * All null checks run before any assignment, so a bad argument throws before any field is set.
     */
    public SyncObjectDomainModel(String id, String syncSessionId, SyncObjectType objectType, String workId, boolean completed) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(syncSessionId, "syncSessionId");
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(workId, "workId");
        this.id = id;
        this.syncSessionId = syncSessionId;
        this.objectType = objectType;
        this.workId = workId;
        this.completed = completed;
    }

    public final String getId() {
        return this.id;
    }

    public final String getWorkId() {
        return this.workId;
    }

    /**
     * Identity returns true at once; otherwise all five fields must match, with completed compared
     * as a plain boolean.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SyncObjectDomainModel)) {
                return false;
            }
            SyncObjectDomainModel other = (SyncObjectDomainModel) obj;
            if (!(Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.syncSessionId, other.syncSessionId) && Intrinsics.areEqual(this.objectType, other.objectType) && Intrinsics.areEqual(this.workId, other.workId) && this.completed == other.completed)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works out to h(id)*31^4 + h(syncSessionId)*31^3 + h(objectType)*31^2 + h(workId)*31 +
     * (completed ? 1 : 0), wrapping on int overflow. The null branches cannot trigger, because the
     * constructor forbids nulls.
     */
    public int hashCode() {
        String id = this.id;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String syncSessionId = this.syncSessionId;
        result = (result + (syncSessionId != null ? syncSessionId.hashCode() : 0)) * 31;
        SyncObjectType objectType = this.objectType;
        result = (result + (objectType != null ? objectType.hashCode() : 0)) * 31;
        String workId = this.workId;
        result = (result + (workId != null ? workId.hashCode() : 0)) * 31;
        return result + (this.completed ? 1 : 0);
    }

    /**
     * Yields text such as SyncObjectDomainModel(id=a, syncSessionId=s, objectType=FIELDS,
     * workId=w, completed=true).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SyncObjectDomainModel(id=");
        builder.append(this.id);
        builder.append(", syncSessionId=");
        builder.append(this.syncSessionId);
        builder.append(", objectType=");
        builder.append(this.objectType);
        builder.append(", workId=");
        builder.append(this.workId);
        builder.append(", completed=");
        return builder.append(this.completed).append(")").toString();
    }
}
