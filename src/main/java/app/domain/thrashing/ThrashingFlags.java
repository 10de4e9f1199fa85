package app.domain.thrashing;

import app.task.BaseFlags;

/** Поличие у задачи Лущение выполнения других действий */
public final class ThrashingFlags extends BaseFlags {
    /**
     * All four flags go to the parent unchanged, with no defaults mask.
     */
    public ThrashingFlags(boolean sources, boolean productivity, boolean sprayer, boolean chemicals) {
        super(sources, productivity, sprayer, chemicals);

    }
}
