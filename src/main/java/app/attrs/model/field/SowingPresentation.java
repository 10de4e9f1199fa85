/*
 * Groups a sowing's culture entry, sowing date and variety, fixed at construction; the Date is
 * stored as passed, so later changes to that object show through.
 */
package app.attrs.model.field;

import java.util.Date;
import app.attrs.model.DictionaryItemPresentation;

/** A sowing for display, as MapperKt builds it. */
public final class SowingPresentation {
    private final DictionaryItemPresentation culture;
    private final Date sowingDate;
    private final String variety;

    public SowingPresentation(DictionaryItemPresentation culture, Date sowingDate, String variety) {
        this.culture = culture;
        this.sowingDate = sowingDate;
        this.variety = variety;
    }
}
