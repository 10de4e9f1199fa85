package app.task;

/**
 * Result of checking and creating a task: success, or which input is missing (the field, the dates,
 * the executor). The callers also read the same four flags under the names created, confirmed, sent
 * and closed.
 */
public class BaseFlags {
    private final boolean success;
    private final boolean fieldNameError;
    private final boolean dateError;
    private final boolean userError;

    public BaseFlags(boolean success, boolean fieldNameError, boolean dateError, boolean userError) {
        this.success = success;
        this.fieldNameError = fieldNameError;
        this.dateError = dateError;
        this.userError = userError;
    }

    /** Bits 1, 2, 4 and 8 of mask reset the matching flag to false, in argument order. */
    public BaseFlags(boolean success, boolean fieldNameError, boolean dateError, boolean userError, int mask) {
        this((mask & 1) == 0 && success, (mask & 2) == 0 && fieldNameError, (mask & 4) == 0 && dateError, (mask & 8) == 0 && userError);
    }

    public final boolean isSuccess() {
        return success;
    }

    public final boolean isValid() {
        return success;
    }

    public final boolean isCreated() {
        return success;
    }

    public final boolean hasFieldNameError() {
        return fieldNameError;
    }

    public final boolean isConfirmed() {
        return fieldNameError;
    }

    public final boolean hasDateError() {
        return dateError;
    }

    public final boolean isSent() {
        return dateError;
    }

    public final boolean hasUserError() {
        return userError;
    }

    public final boolean isClosed() {
        return userError;
    }
}
