package app.task;

/**
 * Enumerates task states. parse maps an exact, case-sensitive constant name to its value.
 */
public enum TaskStatus {
    PLANNED,
    DRAFT,
    ON_APPROVAL,
    DENIED,
    COMPLETED,
    EXPIRED,
    REMOVED;

    public static TaskStatus parse(String value) {
        return Enum.valueOf(TaskStatus.class, value);
    }
}
