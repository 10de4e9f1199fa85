/*
 * Unchecked exception for missing input data. Its message is built by a static helper, and the
 * message is left null when the constructor receives null.
 */
package app.exceptions;

import java.util.Arrays;

/**
 Error occurring when required input data is missing*/

public final class InputDataRequiredException extends RuntimeException {

    public InputDataRequiredException(String inputData) {
        super(buildMessage(inputData));
    }

    private static String buildMessage(String inputData) {
        String str;
        // A null argument yields a null message rather than the text "Input data required: null".
        if (inputData != null) {
            Object[] objArr = {inputData};
            String format = String.format("Input data required: %s", Arrays.copyOf(objArr, objArr.length));
            str = format;
        } else {
            str = null;
        }
        return str;
    }
}
