/*
 * Adds an enabled flag to the four BaseFlags flags, with a masked constructor that can force any
 * of the five to false.
 */
package app.norroria.domain;

import app.task.BaseFlags;

public final class NorroriaFlags extends BaseFlags {
    private final boolean enabled;

    public final boolean getEnabled() {
        return this.enabled;
    }

    // Bits of mask reset the matching flag to false.
    public NorroriaFlags(boolean first, boolean second, boolean third, boolean fourth, boolean enabled, int mask) {
        // Mask 5 sets bits 1 and 4, so first and third become false while second and fourth keep
        // their passed values.
        super((mask & 1) != 0 ? false : first, (mask & 2) != 0 ? false : second, (mask & 4) != 0 ? false : third, (mask & 8) != 0 ? false : fourth);
        boolean resolvedEnabled = (mask & 16) != 0 ? false : enabled;
        this.enabled = resolvedEnabled;
    }

    public NorroriaFlags() {
        // Mask 31 sets all five bits, so every flag ends false whatever the arguments.
        this(false, false, false, false, false, 31);
    }

    public NorroriaFlags(boolean first, boolean second, boolean third, boolean fourth, boolean enabled) {
        super(first, second, third, fourth);
        this.enabled = enabled;
    }
}
