package app.task;

/**
 * Enumerates task kinds. parse maps an exact, case-sensitive constant name to its value and throws
 * IllegalArgumentException for any other name.
 */
public enum TaskType {
    COMMON,
    INSPECTION,
    FERTILIZATION,
    PLANT_PROTECTION,
    SOWING,
    NORRORIA_VEGETATION_WORK,
    THRASHING,
    OTHER;

    public static TaskType parse(String value) {
        return Enum.valueOf(TaskType.class, value);
    }
}
