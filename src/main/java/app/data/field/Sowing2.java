package app.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import app.attrs.MapperKt;
import app.model.entity.DictionaryEntry;
import app.domain.model.DictionaryItemDomain;
import app.field.domain.SowingDomain;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class Sowing2 implements Parcelable {
    private DictionaryEntry culture;
    private Date sowingDate;
    private String sort;
    public static final Creator CREATOR = new Creator(null);

    public final DictionaryEntry getCulture() {
        return this.culture;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Sowing2) {
                Sowing2 sowing = (Sowing2) other;
                if (Intrinsics.areEqual(this.culture, sowing.culture) && Intrinsics.areEqual(this.sowingDate, sowing.sowingDate) && Intrinsics.areEqual((Object) this.sort, (Object) sowing.sort)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getSort() {
        return this.sort;
    }

    public final Date getSowingDate() {
        return this.sowingDate;
    }

    public final SowingDomain toDomain() {
        DictionaryEntry culture = this.culture;
        if (culture != null && this.sowingDate != null) {
            Intrinsics.checkNotNull(culture);
            DictionaryItemDomain cultureDomain = MapperKt.toDomainRef(culture);
            Date sowingDate = this.sowingDate;
            Intrinsics.checkNotNull(sowingDate);
            return new SowingDomain(cultureDomain, sowingDate, this.sort);
        } else {
            return null;
        }
    }

    @Override
    public int hashCode() {
        DictionaryEntry culture = this.culture;
        int result = (culture != null ? culture.hashCode() : 0) * 31;
        Date sowingDate = this.sowingDate;
        result = (result + (sowingDate != null ? sowingDate.hashCode() : 0)) * 31;
        String sort = this.sort;
        return result + (sort != null ? sort.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Sowing(culture=");
        builder.append(this.culture).append(", sowingDate=").append(this.sowingDate).append(", sort=").append(this.sort).append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeParcelable(this.culture, flags);
        Date sowingDate = this.sowingDate;
        // The date goes as its getTime value in decimal text, or null when absent; a date 1500 ms
        // after the epoch is written as "1500".
        parcel.writeString(sowingDate != null ? String.valueOf(sowingDate.getTime()) : null);
        parcel.writeString(this.sort);
    }

    public Sowing2() {
        // Mask 7 is 1 + 2 + 4, so all three values start as null.
        this(null, null, null, 7);
    }

    public Sowing2(DictionaryEntry culture, Date sowingDate, String sort) {
        this.culture = culture;
        this.sowingDate = sowingDate;
        this.sort = sort;
    }

    // Uses the default value of every argument whose bit is set in mask.
    public Sowing2(DictionaryEntry culture, Date sowingDate, String sort, int mask) {
        this((mask & 1) != 0 ? null : culture, (mask & 2) != 0 ? null : sowingDate, (mask & 4) != 0 ? null : sort);
    }

    /**
     * A set bit keeps the sowing's own value, a clear one takes the argument; mask 6 keeps date
     * and sort and replaces only the culture.
     */
    public static Sowing2 copy(Sowing2 sowing, DictionaryEntry culture, Date sowingDate, String sort, int mask) {
        if ((mask & 1) != 0) {
            culture = sowing.culture;
        }

        if ((mask & 2) != 0) {
            sowingDate = sowing.sowingDate;
        }

        if ((mask & 4) != 0) {
            sort = sowing.sort;
        }

        return sowing.copy(culture, sowingDate, sort);
    }

    public final Sowing2 copy(DictionaryEntry culture, Date sowingDate, String sort) {
        return new Sowing2(culture, sowingDate, sort);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in writeToParcel's order: culture, date text, sort.
            DictionaryEntry culture = (DictionaryEntry) parcel.readParcelable(DictionaryEntry.class.getClassLoader());
            Date sowingDate = null;
            String sowingTime = parcel.readString();
            if (sowingTime != null) {
                // Long.parseLong turns the text back into milliseconds, so "1500" gives the
                // instant that was written; text that is not a decimal long would throw
                // NumberFormatException.
                sowingDate = new Date(Long.parseLong(sowingTime));
            }

            String sort = parcel.readString();
            return new Sowing2(culture, sowingDate, sort);
        }

        @Override
        public Object[] newArray(int size) {
            return new Sowing2[size];
        }
    }
}
