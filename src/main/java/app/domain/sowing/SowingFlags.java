/*
 * Sowing flags made of the four shared flags passed to BaseFlags plus an enabled flag of its own.
 * One constructor uses a bit mask to force chosen flags to false.
 */
package app.domain.sowing;

import app.task.BaseFlags;

/** Поличие у задачи Сев выполнения других действий */
public final class SowingFlags extends BaseFlags {
    public final boolean isEnabled() {
        return enabled;
    }
    private final boolean enabled;

    public SowingFlags(boolean sources,
                boolean productivity,
                boolean sprayer,
                boolean chemicals,
                boolean enabled) {
        super(sources, productivity, sprayer, chemicals);
        this.enabled = enabled;
    }

    // Биты defaults (1, 2, 4, 8, 0x10) отмечают параметры, принимающие значение по умолчанию false
    public SowingFlags(boolean sources,
                boolean productivity,
                boolean sprayer,
                boolean chemicals,
                boolean enabled,
                int defaults) {
        // Each set bit forces its flag to false whatever the argument. For example, mask 5 (bits 1
        // and 4) clears sources and sprayer and keeps the passed productivity, chemicals and
        // enabled.
        super((defaults & 1) != 0 ? false : sources,
                (defaults & 2) != 0 ? false : productivity,
                (defaults & 4) != 0 ? false : sprayer,
                (defaults & 8) != 0 ? false : chemicals);
        this.enabled = (defaults & 0x10) != 0 ? false : enabled;
    }

    public SowingFlags() {
        // 31 has all five mask bits set, so every flag ends up false.
        this(false, false, false, false, false, 31);
    }
}
