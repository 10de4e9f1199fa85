/*
 * Carries two independent boolean options, read through getters. The masked constructor can force
 * either option to false.
 */
package app.task;

public class TaskOptionsDomain {
    private final boolean firstFlag;
    private final boolean secondFlag;

    public TaskOptionsDomain() {
        // Mask 3 sets both bits, so both flags end up false whatever the arguments are.
        this(false, false, 3);
    }

    public TaskOptionsDomain(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public TaskOptionsDomain(boolean firstFlag, boolean secondFlag, int i) {
        // Bit 1 forces firstFlag to false and bit 2 forces secondFlag to false. Clear bits keep
        // the passed values.
        firstFlag = (i & 1) != 0 ? false : firstFlag;
        secondFlag = (i & 2) != 0 ? false : secondFlag;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public final boolean getSecondFlag() {
        return this.secondFlag;
    }

    public final boolean getFirstFlag() {
        return this.firstFlag;
    }
}
