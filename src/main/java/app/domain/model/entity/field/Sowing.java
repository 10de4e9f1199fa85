/*
 * Pairs a culture dictionary entry with a sowing date and a variety name, fixed when built.
 */
package app.domain.model.entity.field;

import java.util.Date;
import app.domain.model.entity.DictionaryItem;

/** The sowing of a field, as MapperKt reads it. */
public final class Sowing {
    private final DictionaryItem culture;
    /**
     * A mutable Date, stored and returned by the same reference, so changing it anywhere changes
     * this sowing.
     */
    private final Date sowingDate;
    private final String variety;

    public Sowing(DictionaryItem culture, Date sowingDate, String variety) {
        this.culture = culture;
        this.sowingDate = sowingDate;
        this.variety = variety;
    }

    public DictionaryItem getCulture() {
        return culture;
    }

    public Date getSowingDate() {
        return sowingDate;
    }

    public String getVariety() {
        return variety;
    }
}
