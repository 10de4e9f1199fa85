/*
 * Parcelable value for a culture chosen for sowing, with a required id and name plus an optional
 * sort, rate, unit id and unit name. Changes go through copy, which builds a new instance. The
 * static copy takes a bit mask and keeps source values for the chosen fields before it delegates.
 * writeToParcel stores the nullable rate and unit id as strings, so null survives the round trip,
 * and the Creator parses them back in the same order.
 */
package app.sowing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SowingCulture implements Parcelable {

    /**
     * Android's Parcelable contract requires this public static CREATOR field.
     */
    public static final Creator CREATOR = new Creator(null);

    private final int cultureId;
    private final String cultureName;
    private final String sort;
    /**
     * Boxed so that null can mean no rate was given.
     */
    private final Double rate;
    /**
     * Boxed so that null can mean no unit was chosen.
     */
    private final Integer unitId;
    private final String unitName;

    public SowingCulture(int cultureId, String cultureName, String sort,
                         Double rate, Integer unitId, String unitName) {

        // Only cultureName is null-checked; the other references may be null.
        Intrinsics.checkNotNullParameter(cultureName, "cultureName");
        this.cultureId = cultureId;
        this.cultureName = cultureName;
        this.sort = sort;
        this.rate = rate;
        this.unitId = unitId;
        this.unitName = unitName;
    }

    // Copies the source, taking every value whose bit is set in mask from the source itself
    public static SowingCulture copy(SowingCulture source,
                                     int cultureId,
                                     String cultureName,
                                     String sort,
                                     Double rate,
                                     Integer unitId,
                                     String unitName,
                                     int mask) {
        // Bit 1 keeps the id, 2 the name, 4 the sort, 8 the rate, 16 the unit id and 32 the unit
        // name. For example, mask 62 keeps everything from the source except cultureId, which is
        // taken from the argument.
        if ((mask & 1) != 0) {
            cultureId = source.cultureId;
        }

        if ((mask & 2) != 0) {
            cultureName = source.cultureName;
        }

        if ((mask & 4) != 0) {
            sort = source.sort;
        }

        if ((mask & 8) != 0) {
            rate = source.rate;
        }

        if ((mask & 16) != 0) {
            unitId = source.unitId;
        }

        if ((mask & 32) != 0) {
            unitName = source.unitName;
        }

        // Going through the instance copy applies its null check on cultureName.
        return source.copy(cultureId, cultureName, sort, rate, unitId, unitName);
    }

    public final SowingCulture copy(int cultureId,
                                    String cultureName,
                                    String sort,
                                    Double rate,
                                    Integer unitId,
                                    String unitName) {
        Intrinsics.checkNotNullParameter(cultureName, "cultureName");
        return new SowingCulture(cultureId, cultureName, sort, rate, unitId, unitName);
    }

    public int describeContents() {
        return 0;
    }

    public final int getCultureId() {
        return cultureId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SowingCulture) {
                SowingCulture culture = (SowingCulture) other;
                // Boxed rate and unitId are compared with equals, so null matches only null.
                if (this.cultureId == culture.cultureId && Intrinsics.areEqual(this.cultureName, culture.cultureName) && Intrinsics.areEqual(this.sort, culture.sort) && Intrinsics.areEqual(this.rate, culture.rate) && Intrinsics.areEqual(this.unitId, culture.unitId) && Intrinsics.areEqual(this.unitName, culture.unitName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getCultureName() {
        return this.cultureName;
    }

    public final Double getRate() {
        return this.rate;
    }

    public final String getSort() {
        return this.sort;
    }

    public int hashCode() {
        // Uses 31-based chaining over the six fields in declaration order, with each null counting
        // as 0.
        int result = cultureId * 31;
        String text = this.cultureName;
        int unitNameHash = 0;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.sort;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Double rateValue = this.rate;
        result = (result + (rateValue != null ? rateValue.hashCode() : 0)) * 31;
        Integer unitIdValue = this.unitId;
        result = (result + (unitIdValue != null ? unitIdValue.hashCode() : 0)) * 31;
        text = this.unitName;
        if (text != null) {
            unitNameHash = text.hashCode();
        }

        return result + unitNameHash;
    }

    public final Integer getUnitId() {
        return this.unitId;
    }

    public final String getUnitName() {
        return this.unitName;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SowingCulture(cultureId=").append(this.cultureId)
                .append(", cultureName=")
                .append(this.cultureName)
                .append(", sort=")
                .append(this.sort)
                .append(", rate=")
                .append(this.rate)
                .append(", unitId=")
                .append(this.unitId)
                .append(", unitName=")
                .append(this.unitName)
                .append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {

        Intrinsics.checkNotNullParameter(parcel, "parcel");

        parcel.writeInt(this.cultureId);
        parcel.writeString(this.cultureName);
        parcel.writeString(this.sort);
        // A rate of 2.5 is written as "2.5", and null is written as a null string, which
        // readString gives back as null.
        String rate = this.rate != null ? String.valueOf(this.rate.doubleValue()) : null;
        parcel.writeString(rate);
        // A unit id of 7 is written as "7", and null stays null.
        String unitId = this.unitId != null ? String.valueOf(this.unitId.intValue()) : null;
        parcel.writeString(unitId);
        parcel.writeString(this.unitName);
    }

    public static final class Creator implements Parcelable.Creator {

        public Creator(DefaultConstructorMarker marker) {
        }

        public SowingCulture createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int cultureId = parcel.readInt();
            // A null name becomes "", so the name stays non-null.
            String cultureName = parcel.readString();
            if (cultureName == null) {
                cultureName = "";
            }

            Intrinsics.checkNotNullExpressionValue(cultureName, "parcel.readString() ?: \"\"");
            // This value is the sort, read in the position where writeToParcel put it.
            String sourceType = parcel.readString();
            String rawValue = parcel.readString();
            // Double.parseDouble reads back the exact value that String.valueOf wrote, for example
            // "2.5" to 2.5.
            Double rate = rawValue != null ? Double.parseDouble(rawValue) : null;
            rawValue = parcel.readString();
            Integer unitId = rawValue != null ? Integer.parseInt(rawValue) : null;
            String unitName = parcel.readString();
            return new SowingCulture(cultureId, cultureName, sourceType, rate, unitId, unitName);
        }

        /**
         * Slots start as null.
         */
        public Object[] newArray(int size) {
            return new SowingCulture[size];
        }
    }
}
