/*
 * A single latitude/longitude point held as two doubles, parcelable and compared by value.
 * writeToParcel writes latitude and then longitude, and CREATOR reads them back in that same
 * order. A mask constructor lets either value default to 0.0, and the no-argument constructor uses
 * it to make the point (0.0, 0.0).
 */
package m.a.a.d.m.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Coordinates implements Parcelable {
    private final double latitude;
    private final double longitude;
    public static final CoordinatesCreator CREATOR = new CoordinatesCreator(null);

    public Coordinates() {
        // Mask 3 sets both bits 1 and 2, so both values become 0.0 whatever the first two
        // arguments are.
        this(0.0d, 0.0d, 3);
    }

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int describeContents() {
        return 0;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            return (obj instanceof Coordinates) && Double.compare(this.latitude, ((Coordinates) obj).latitude) == 0 && Double.compare(this.longitude, ((Coordinates) obj).longitude) == 0;
        } else {
            return true;
        }
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public int hashCode() {
        long doubleToLongBits = Double.doubleToLongBits(this.latitude);
        long doubleToLongBits2 = Double.doubleToLongBits(this.longitude);
        // Each double's bit pattern is folded to an int by XOR-ing its two halves, which keeps the
        // hash consistent with Double.compare equality. For example, (0.0, 0.0) hashes to 0, while
        // a latitude of -0.0 (bits 0x8000000000000000) folds to 0x80000000 and gives a different
        // hash.
        return (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Coordinates(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    public static final class CoordinatesCreator implements Creator<Coordinates> {
        private CoordinatesCreator() {
        }

        public /* synthetic */ CoordinatesCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Coordinates createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readDouble fills latitude,
            // matching the write order in writeToParcel.
            return new Coordinates(parcel.readDouble(), parcel.readDouble());
        }

        public Coordinates[] newArray(int size) {
            return new Coordinates[size];
        }
    }

    // Bit 1 of mask defaults latitude to 0.0, bit 2 defaults longitude to 0.0
    public Coordinates(double latitude, double longitude, int mask) {
        // Example: (5.0, 7.0, 2) yields (5.0, 0.0), and mask 0 keeps both arguments.
        this((mask & 1) != 0 ? 0.0d : latitude, (mask & 2) != 0 ? 0.0d : longitude);
    }
}
