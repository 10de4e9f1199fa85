package app.domain.other;

import app.task.BaseFlags;

/** Поличие у задачи Прочее выполнения других действий */
public final class OtherFlags extends BaseFlags {
    /**
     * All four flags go to the parent unchanged, and there is no defaults mask here.
     */
    public OtherFlags(boolean sources, boolean productivity, boolean sprayer, boolean chemicals) {
        super(sources, productivity, sprayer, chemicals);
    }
}
