/*
 * Records one sowing: the culture sown as a dictionary item, the sowing date and an optional sort
 * name. culture and sowingDate are required and sort may be null. equals, hashCode and toString
 * use the three values in that order.
 */
package app.field.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.domain.model.DictionaryItemDomain;

public final class SowingDomain {
    private final DictionaryItemDomain culture;
    private final String sort;
    private final Date sowingDate;

    /**
     * Throws before any field is set if culture or sowingDate is null; sort is stored as given,
     * null included.
     */
    public SowingDomain(DictionaryItemDomain culture, Date sowingDate, String sort) {
        Intrinsics.checkNotNullParameter(culture, "culture");
        Intrinsics.checkNotNullParameter(sowingDate, "sowingDate");
        this.culture = culture;
        this.sowingDate = sowingDate;
        this.sort = sort;
    }

    public final DictionaryItemDomain getCulture() {
        return this.culture;
    }

    public final String getSort() {
        return this.sort;
    }

    public final Date getSowingDate() {
        return this.sowingDate;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SowingDomain) {
                SowingDomain sowingDomain = (SowingDomain) other;
                // Each value compares through Intrinsics.areEqual, so culture uses
                // DictionaryItemDomain's equals and two null sorts count as equal.
                if (!Intrinsics.areEqual(this.culture, sowingDomain.culture) || !Intrinsics.areEqual(this.sowingDate, sowingDomain.sowingDate) || !Intrinsics.areEqual(this.sort, sowingDomain.sort)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        DictionaryItemDomain dictionaryItemDomain = this.culture;
        int sortHash = 0;
        // Combines the values as ((culture * 31) + sowingDate) * 31 + sort, using each one's
        // hashCode, with a null sort adding 0.
        int hash = (dictionaryItemDomain != null ? dictionaryItemDomain.hashCode() : 0) * 31;
        Date date = this.sowingDate;
        int hash2 = (hash + (date != null ? date.hashCode() : 0)) * 31;
        String sort = this.sort;
        if (sort != null) {
            sortHash = sort.hashCode();
        }
        return hash2 + sortHash;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("SowingDomain(culture=");
        builder.append(this.culture);
        builder.append(", sowingDate=");
        builder.append(this.sowingDate);
        builder.append(", sort=");
        return builder.append(this.sort).append(")").toString();
    }
}
