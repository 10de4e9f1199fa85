/*
 * Immutable value for a sowing task that holds the common task data, a culture entry, an optional
 * sort, a rate and a unit entry, with equality, hash and string form computed over all five.
 */
package app.sowing;

import app.model.entity.DictionaryEntry;
import app.agro.mobile.data.model.task.Task;

import kotlin.jvm.internal.Intrinsics;

public final class Sowing2 {

    private final Task common;
    private final DictionaryEntry culture;
    private final String sort;     // nullable
    private final double rate;
    private final DictionaryEntry unit;

    /**
     * sort is the only parameter not null-checked. The parameter named sowing is stored as common
     * and is reported under that name when it is null.
     */
    public Sowing2(Task sowing, DictionaryEntry culture, String sort,
                   double rate, DictionaryEntry unit) {

        Intrinsics.checkNotNullParameter(sowing, "common");
        Intrinsics.checkNotNullParameter(culture, "culture");
        Intrinsics.checkNotNullParameter(unit, "unit");

        this.common = sowing;
        this.culture = culture;
        this.sort = sort;
        this.rate = rate;
        this.unit = unit;

    }

    public final Task getCommon() {
        return this.common;
    }

    public final DictionaryEntry getCulture() {
        return this.culture;
    }

    public final double getRate() {
        return this.rate;
    }

    public final String getSort() {
        return this.sort;
    }

    public final DictionaryEntry getUnit() {
        return this.unit;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Sowing2) {
                Sowing2 sowing = (Sowing2) other;
                // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, in line with the
                // hash, which is built from the bits.
                if (Intrinsics.areEqual(this.common, sowing.common) && Intrinsics.areEqual(this.culture, sowing.culture) && Intrinsics.areEqual(this.sort, sowing.sort) && Double.compare(this.rate, sowing.rate) == 0 && Intrinsics.areEqual(this.unit, sowing.unit)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Task commonValue = this.common;
        int unitHash = 0;
        int result = (commonValue != null ? commonValue.hashCode() : 0) * 31;
        DictionaryEntry entry = this.culture;
        int withCulture = (result + (entry != null ? entry.hashCode() : 0)) * 31;
        String sortValue = this.sort;
        result = (withCulture + (sortValue != null ? sortValue.hashCode() : 0)) * 31;
        long rateBits = Double.doubleToLongBits(this.rate);
        entry = this.unit;
        if (entry != null) {
            unitHash = entry.hashCode();
        }

        // The rate's 64 bits are folded by XORing the high half into the low half, the same result
        // as Double.hashCode.
        return (result + (int) (rateBits ^ rateBits >>> 32)) * 31 + unitHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Logs show this value as Sowing(common=..., ...).
        builder.append("Sowing(common=").append(this.common).append(", culture=").append(this.culture).append(", sort=").append(this.sort).append(", rate=").append(this.rate).append(", unit=").append(this.unit).append(")");
        return builder.toString();
    }
}
