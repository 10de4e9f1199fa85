/*
 * Unchecked exception raised with a task identifier. A static helper formats "Task not found:
 * <id>", and a null id appears as the text null in the message.
 */
package app.exceptions;

import java.util.Arrays;

/**
 * Ошибка, возникающая когда не удалось найти задачу по идентификатору
 */
public final class TaskNotFoundException extends RuntimeException {

    public TaskNotFoundException(String taskId) {
        super(TaskNotFoundException.buildMessage(taskId));
    }

    private static String buildMessage(String taskId) {
        Object[] objArr = {taskId};
        return String.format("Task not found: %s", Arrays.copyOf(objArr, objArr.length));
    }
}
