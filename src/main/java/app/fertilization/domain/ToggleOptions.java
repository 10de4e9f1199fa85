package app.fertilization.domain;

import app.task.TaskOptionsDomain;

/** Result of completing a fertilization task. */
public final class ToggleOptions extends TaskOptionsDomain {
    /** Bits 1 and 2 of mask reset the first two flags to false; the third flag is not kept. */
    public ToggleOptions(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int mask) {
        super(firstFlag, secondFlag, mask & 3);
    }
}
