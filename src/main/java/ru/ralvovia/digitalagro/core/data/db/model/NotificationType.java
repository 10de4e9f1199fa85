/*
 * Lists seven notification kinds and turns a stored name back into one of them.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

public enum NotificationType {
    REPORT_CREATED,
    REPORT_APPROVED,
    REPORT_REJECTED,
    REPORT_FIXED,
    REPORT_NEW_FERTILIZATION_TASK,
    REPORT_NEW_THRASHING_TASK,
    REPORT_NEW_INSPECTION_TASK;

    public static NotificationType fromName(String name) {
        // The name must match a constant exactly, including case. An unknown name throws
        // IllegalArgumentException and a null name throws NullPointerException.
        return Enum.valueOf(NotificationType.class, name);
    }
}
