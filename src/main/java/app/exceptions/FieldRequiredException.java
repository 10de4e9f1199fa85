/*
 * Unchecked exception whose message is "Field required: " followed by the given text. The
 * constructor builds that message through a static helper before the superclass call.
 */
package app.exceptions;

import java.util.Arrays;

/**
 * Ошибка, возникающая когда отсутствует обязательное значение какого-то поля
 */
public final class FieldRequiredException extends RuntimeException {

    public FieldRequiredException(String taskId) {
        super(FieldRequiredException.buildMessage(taskId));
    }

    private static String buildMessage(String taskId) {
        Object[] objArr = {taskId};
        return String.format("Field required: %s", Arrays.copyOf(objArr, objArr.length));
    }
}
