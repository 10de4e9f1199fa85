/*
 * Describes one notification by id, title, description, a long creation time, a related object id,
 * a NotificationType and a viewed flag. Every field except viewed is fixed after construction, and
 * setViewed changes viewed. Equality and hash include viewed, so marking a notification as viewed
 * makes it unequal to its earlier state.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Notification {
    private final String id;
    private final String title;
    private final String description;
    /**
     * This is the only mutable field, and isViewed, equals and hashCode all read it.
     */
    private boolean viewed;
    private final long createdDate;
    private final String objectId;
    private final NotificationType notificationType;

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Notification(id=").append(this.id).append(", title=").append(this.title).append(", description=").append(this.description).append(", viewed=").append(this.viewed).append(", createdDate=").append(this.createdDate).append(", objectId=").append(this.objectId).append(", notificationType=").append(this.notificationType).append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String value = this.id;
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.title;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.description;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        // A true flag adds 1 and a false flag adds 0.
        result = (result + (this.viewed ? 1 : 0)) * 31;
        long date = this.createdDate;
        value = this.objectId;
        // The long time is folded to an int by XORing its upper and lower halves, as Long.hashCode
        // does. For example, 4294967301 (2^32+5) gives 5 XOR 1 = 4.
        result = ((result + (int) (date ^ date >>> 32)) * 31 + (value != null ? value.hashCode() : 0)) * 31;
        NotificationType type = this.notificationType;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Notification) {
                Notification notification = (Notification) other;
                // createdDate compares with ==, so a difference of one unit makes two
                // notifications unequal.
                if (Intrinsics.areEqual(this.id, notification.id) && Intrinsics.areEqual(this.title, notification.title) && Intrinsics.areEqual(this.description, notification.description) && this.viewed == notification.viewed && this.createdDate == notification.createdDate && Intrinsics.areEqual(this.objectId, notification.objectId) && Intrinsics.areEqual(this.notificationType, notification.notificationType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final boolean isViewed() {
        return this.viewed;
    }

    /**
     * This changes the hash, so a notification held in a HashSet or used as a HashMap key must be
     * removed before this call and reinserted after it.
     */
    public final void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public final long getCreatedDate() {
        return this.createdDate;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    public final NotificationType getNotificationType() {
        return this.notificationType;
    }

    /**
     * Every reference argument is null-checked, while viewed and createdDate accept any value.
     */
    public Notification(String id, String title, String description, boolean viewed, long createdDate, String objectId, NotificationType notificationType) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        this.id = id;
        this.title = title;
        this.description = description;
        this.viewed = viewed;
        this.createdDate = createdDate;
        this.objectId = objectId;
        this.notificationType = notificationType;
    }
}
