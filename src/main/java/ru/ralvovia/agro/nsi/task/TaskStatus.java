package ru.ralvovia.agro.nsi.task;

/**
 * Written and read by constant name through EnumSerializer("ru.ralvovia.agro.nsi.task.TaskStatusEnum", values()).
 */
public enum TaskStatus {
    PLANNED,
    DRAFT,
    ON_APPROVAL,
    DENIED,
    COMPLETED,
    EXPIRED,
    REMOVED;

    public static TaskStatus[] allValues() {
        return values();
    }
}
