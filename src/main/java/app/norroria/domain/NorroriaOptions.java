package app.norroria.domain;

import app.task.TaskOptionsDomain;

public final class NorroriaOptions extends TaskOptionsDomain {
    // Bits of mask select the default value of each flag.
    public NorroriaOptions(boolean first, boolean second, int mask) {
        // Bit 1 forces the first flag to true, bit 2 forces the second to false. For example, mask
        // 3 always gives (true, false).
        super((mask & 1) != 0 ? true : first, (mask & 2) != 0 ? false : second);
    }
}
