/*
 * A shape made of several point sequences (ArrayCoordinates), parcelable and compared by value.
 * Parcelling nests two levels of typed lists: a count of sequences, then each sequence's count and
 * points. CREATOR reads them back into a fresh ArrayList. The no-argument constructor gives a
 * polygon with no sequences at all.
 */
package m.a.a.d.m.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Polygon implements Parcelable {
    private final List<ArrayCoordinates> coordinates;
    /**
     * Required by Android's Parcelable lookup; it is paired with ArrayCoordinates.CREATOR in
     * createFromParcel.
     */
    public static final PolygonCreator CREATOR = new PolygonCreator(null);

    public Polygon() {
        // The empty list holds no points, so the bounds and center helpers in PolygonMapKt cannot
        // be applied to this default polygon.
        this(EmptyList.INSTANCE);
    }

    public Polygon(List<ArrayCoordinates> coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.coordinates = coordinates;
    }

    public int describeContents() {
        return 0;
    }

    public final List<ArrayCoordinates> getCoordinates() {
        return this.coordinates;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Comparison goes through List.equals down to Coordinates.equals, so both the order of
            // sequences and the order of points within each sequence matter.
            return (obj instanceof Polygon) && Intrinsics.areEqual(this.coordinates, ((Polygon) obj).coordinates);
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<ArrayCoordinates> list = this.coordinates;
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Polygon(coordinates=");
        sb.append(this.coordinates);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each ArrayCoordinates writes its own count and points, so the parcel nests two levels
        // of typed lists. createFromParcel reads them back with ArrayCoordinates.CREATOR in the
        // same order.
        parcel.writeTypedList(this.coordinates);
    }

    public static final class PolygonCreator implements Creator<Polygon> {
        private PolygonCreator() {
        }

        public /* synthetic */ PolygonCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Polygon createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The rebuilt polygon always holds an ArrayList, even when the parcelled one held the
            // immutable empty list; the two are still equal because only elements are compared.
            ArrayList arrayList = new ArrayList();
            parcel.readTypedList(arrayList, ArrayCoordinates.CREATOR);
            return new Polygon(arrayList);
        }

        public Polygon[] newArray(int size) {
            return new Polygon[size];
        }
    }
}
