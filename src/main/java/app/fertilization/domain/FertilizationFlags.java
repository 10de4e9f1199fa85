package app.fertilization.domain;

import app.task.BaseFlags;

/** Result of creating a fertilization task; the fifth flag is set when no entry was given. */
public final class FertilizationFlags extends BaseFlags {
    private final boolean confirmed;

    public FertilizationFlags(boolean success, boolean fieldNameError, boolean dateError, boolean userError, boolean confirmed) {
        super(success, fieldNameError, dateError, userError);
        this.confirmed = confirmed;
    }

    /** Bits 1, 2, 4, 8 and 16 of mask reset the matching flag to false, in argument order. */
    public FertilizationFlags(boolean success, boolean fieldNameError, boolean dateError, boolean userError, boolean confirmed, int mask) {
        super(success, fieldNameError, dateError, userError, mask);
        this.confirmed = (mask & 16) == 0 && confirmed;
    }

    /** True when the task has no fertilization entries. */
    public final boolean getConfirmed() {
        return confirmed;
    }
}
