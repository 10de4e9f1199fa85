/*
 * Describes one sync session by id, a long creation time, a flag marking it as initial and a
 * required tag string. The session is immutable and is compared by all four fields.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class SyncSession {
    private final String id;
    private final long createdDate;
    private final boolean initial;
    private final String tagInitialSync;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SyncSession(id=").append(this.id).append(", createdDate=").append(this.createdDate).append(", initial=").append(this.initial).append(", tagInitialSync=").append(this.tagInitialSync).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        long date = this.createdDate;
        // The long is folded by XORing its halves before the initial flag is added as 1 or 0. For
        // example, createdDate 7 contributes 7 because its upper half is zero.
        result = ((result + (int) (date ^ date >>> 32)) * 31 + (this.initial ? 1 : 0)) * 31;
        value = this.tagInitialSync;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SyncSession) {
                SyncSession session = (SyncSession) other;
                // Creation times compare with ==, so two sessions with the same id but different
                // times are unequal.
                if (Intrinsics.areEqual(this.id, session.id) && this.createdDate == session.createdDate && this.initial == session.initial && Intrinsics.areEqual(this.tagInitialSync, session.tagInitialSync)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    public final boolean isInitial() {
        return this.initial;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTagInitialSync() {
        return this.tagInitialSync;
    }

    /**
     * createdDate accepts any long, including zero or negatives.
     */
    public SyncSession(String id, long createdDate, boolean initial, String tagInitialSync) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        // tagInitialSync is required whatever the value of the initial flag.
        Intrinsics.checkNotNullParameter(tagInitialSync, "tagInitialSync");
        this.id = id;
        this.createdDate = createdDate;
        this.initial = initial;
        this.tagInitialSync = tagInitialSync;
    }
}
