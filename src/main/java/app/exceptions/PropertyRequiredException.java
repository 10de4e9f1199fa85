/*
 * Unchecked exception for a missing property value, with the message "Property required: <name>"
 * produced by a static helper before the super call.
 */
package app.exceptions;

import java.util.Arrays;

/**
 * Ошибка, возникающая когда отсутствует обязательное значение каккого-то свойства
 */
public final class PropertyRequiredException extends RuntimeException {

    public PropertyRequiredException(String property) {
        super(buildMessage(property));
    }

    private static String buildMessage(String property) {
        String str = null;
        // Null input keeps str null, so getMessage() returns null instead of having "null"
        // formatted into the text.
        if (property != null) {
            Object[] objArr = {property};
            String format = String.format("Property required: %s", Arrays.copyOf(objArr, objArr.length));
            str = format;
        }
        return str;
    }

}
