/*
 * Task status constants; fromString accepts only an exact, case-sensitive constant name.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

public enum TaskStatus {
    PLANNED,
    DRAFT,
    ON_APPROVAL,
    DENIED,
    COMPLETED,
    EXPIRED,
    REMOVED;

    public static TaskStatus fromString(String value) {
        return Enum.valueOf(TaskStatus.class, value);
    }
}
