/*
 * Task type constants; fromString needs an exact constant name such as "SOWING" and throws for
 * anything else.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

public enum TaskType {
    COMMON,
    INSPECTION,
    FERTILIZATION,
    PLANT_PROTECTION,
    SOWING,
    NORRORIA_VEGETATION_WORK,
    THRASHING,
    OTHER;

    public static TaskType fromString(String value) {
        return Enum.valueOf(TaskType.class, value);
    }
}
