/*
 * Report record for a sowing task. Its id doubles as its Named name, and it holds a required
 * culture and unit, an optional sort and a primitive rate. Equality, hash and text form cover all
 * five fields in the same order.
 */
package app.domain.sowing;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.domain.model.DictionaryItemDomain;
import app.task.Named;

/** Отчет по заданию Сев */
public final class SowingReportDomain implements Named {
    @Override @NotNull public String getName() { return id; }
    @NotNull private final String id;

    @NotNull public final DictionaryItemDomain getCulture() {
        return culture;
    }
    @NotNull private final DictionaryItemDomain culture;


    @Nullable public final String getSort() {
        return sort;
    }
    @Nullable private final String sort;

    public final double getRate() {
        return rate;
    }
    /**
     * Primitive, so every report carries a rate, and 0.0 is an ordinary value, not a sign that the
     * rate is absent.
     */
    private final double rate;

    @NotNull public final DictionaryItemDomain getUnit() {
        return unit;
    }
    @NotNull private final DictionaryItemDomain unit;

    public SowingReportDomain(@NotNull String id,
                              @NotNull DictionaryItemDomain culture,
                              @Nullable String sort,
                              double rate,
                              @NotNull DictionaryItemDomain unit){
        this.id = id;
        this.culture = culture;
        this.sort = sort;
        this.rate = rate;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof SowingReportDomain) {
            SowingReportDomain domain = (SowingReportDomain) obj;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. Rate uses
            // Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which keeps equals in
            // line with the bit-based hash below.
            if(Intrinsics.areEqual(id, domain.id) &&
               Intrinsics.areEqual(culture, domain.culture) &&
               Intrinsics.areEqual(sort, domain.sort) &&
               Double.compare(rate, domain.rate) == 0 &&
               Intrinsics.areEqual(unit, domain.unit)) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (culture != null ? culture.hashCode() : 0);
        result = 31 * result + (sort != null ? sort.hashCode() : 0);
        // The 64 rate bits are folded into an int by XOR-ing the high half onto the low half,
        // which matches Double.hashCode. For rate 1.0 the bits are 0x3FF0000000000000, giving
        // 0x3FF00000.
        long rateBits = Double.doubleToLongBits(rate);
        result = 31 * result + (int) (rateBits ^ (rateBits >>> 32));
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        return result;
    }

    @Override @NotNull
    public String toString() {
        return "SowingReportDomain(id="+ id +", culture="+ culture +", sort="+ sort +
        ", rate="+ rate +", unit="+ unit +")";
    }
}
