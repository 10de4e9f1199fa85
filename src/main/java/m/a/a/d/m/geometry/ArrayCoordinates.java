/*
 * An ordered sequence of latitude/longitude points, wrapped so it can be sent through an Android
 * Parcel and compared by value. writeToParcel writes the list as a typed list, and CREATOR reads
 * it back through Coordinates.CREATOR into a fresh ArrayList. Equality and hash both come from the
 * list.
 */
package m.a.a.d.m.geometry;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ArrayCoordinates implements Parcelable {
    private final List<Coordinates> coordinates;
    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final ArrayCoordinatesCreator CREATOR = new ArrayCoordinatesCreator(null);

    public ArrayCoordinates(List<Coordinates> coordinates) {
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.coordinates = coordinates;
    }

    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    public final List<Coordinates> getCoordinates() {
        return this.coordinates;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ArrayCoordinates) && Intrinsics.areEqual(this.coordinates, ((ArrayCoordinates) obj).coordinates);
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<Coordinates> list = this.coordinates;
        // The constructor forbids null, so this is the list's own hash, which depends on point
        // order.
        return list != null ? list.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ArrayCoordinates(coordinates=");
        sb.append(this.coordinates);
        sb.append(")");
        return sb.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Writes a count and then each point through its own writeToParcel. createFromParcel must
        // read with Coordinates.CREATOR so the layouts match.
        parcel.writeTypedList(this.coordinates);
    }

    public static final class ArrayCoordinatesCreator implements Creator<ArrayCoordinates> {
        private ArrayCoordinatesCreator() {
        }

        public /* synthetic */ ArrayCoordinatesCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public ArrayCoordinates createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Whatever list type was parcelled, the rebuilt object always holds a mutable
            // ArrayList; equals still holds across the round trip because List.equals compares
            // elements only.
            ArrayList arrayList = new ArrayList();
            parcel.readTypedList(arrayList, Coordinates.CREATOR);
            return new ArrayCoordinates(arrayList);
        }

        public ArrayCoordinates[] newArray(int size) {
            // Used by the Parcelable framework to size arrays of this type; elements start as
            // null.
            return new ArrayCoordinates[size];
        }
    }
}
