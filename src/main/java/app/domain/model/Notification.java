/*
 * Immutable value for one notification: title and description text, a viewed flag, a creation
 * time, the id of a related object and the notification's kind. Every field is set once by the
 * constructor and only read through getters.
 */
package app.domain.model;

/**
 * A notification shown in the notifications list (the stored row is
 * ru.ralvovia.digitalagro.core.data.db.model.Notification).
 */
public final class Notification {
    private final String id;
    private final String title;
    private final String description;
    /**
     * The field is final, so marking a notification as viewed means building a new instance.
     */
    private final boolean viewed;
    /**
     * A raw long. Nothing here fixes its unit or time zone.
     */
    private final long createdDate;
    private final String objectId;
    private final NotificationType notificationType;

    public Notification(String id, String title, String description, boolean viewed, long createdDate, String objectId,
            NotificationType notificationType) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.viewed = viewed;
        this.createdDate = createdDate;
        this.objectId = objectId;
        this.notificationType = notificationType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isViewed() {
        return viewed;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public String getObjectId() {
        return objectId;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    /**
     * Seven kinds, all tied to reports: created, approved, rejected and fixed, plus a new
     * fertilization, thrashing or inspection task.
     */
    public enum NotificationType {
        REPORT_CREATED,
        REPORT_APPROVED,
        REPORT_REJECTED,
        REPORT_FIXED,
        REPORT_NEW_FERTILIZATION_TASK,
        REPORT_NEW_THRASHING_TASK,
        REPORT_NEW_INSPECTION_TASK
    }
}
