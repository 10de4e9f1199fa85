package app.fertilization.domain;

import app.task.TaskOptionsDomain;

/**
 * Result of completing a fertilization task: completed (first flag), a date error (second flag) and
 * whether no entry is confirmed yet (third flag, which the screen marks on its fertilizer field).
 */
public final class ToggleOptions extends TaskOptionsDomain {
    private final boolean enabled;

    /** Bits 1, 2 and 4 of mask reset the matching flag to false. */
    public ToggleOptions(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int mask) {
        super(firstFlag, secondFlag, mask & 3);
        this.enabled = (mask & 4) == 0 && thirdFlag;
    }

    /** A completed task: nothing on the form is marked any more. */
    public final boolean isReadOnly() {
        return getFirstFlag();
    }

    /** No entry is confirmed. */
    public final boolean getEnabled() {
        return enabled;
    }
}
