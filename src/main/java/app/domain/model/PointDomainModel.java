/*
 * An immutable Parcelable and Serializable wrapper around one CoordinatesDomainModel, with value
 * equality, hashing and text form all taken from that single field. Construction either takes
 * coordinates directly or, through the mask constructor, falls back to new
 * CoordinatesDomainModel(0.0, 0.0, 3). Parceling writes the coordinates as a nested Parcelable,
 * and PointCreator reads them back, substituting the same fallback when the read yields null.
 */
package app.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Point domain class with gps coordinates
 */
public final class PointDomainModel implements Serializable, Parcelable {
    /**
     * Passes mask 1, so the null argument is always replaced by the fallback coordinates before
     * the null check.
     */
    public PointDomainModel() {this((app.domain.model.CoordinatesDomainModel) null, 1);}

    // Bit 1 of defaultMask makes the coordinates take their default value.
    public PointDomainModel(CoordinatesDomainModel coordinates, int defaultMask) {
        // The replacement runs before the null check, so with bit 1 set a null argument passes;
        // without it, null coordinates throw.
        coordinates = (defaultMask & 1) != 0 ? new CoordinatesDomainModel(0.0d, 0.0d, 3) : coordinates;
        Intrinsics.checkParameterIsNotNull(coordinates, "coordinates");
        this.coordinates = coordinates;
    }

    public PointDomainModel(CoordinatesDomainModel coordinates) {
        Intrinsics.checkParameterIsNotNull(coordinates, "coordinates");
        this.coordinates = coordinates;
    }

    /**
     * @return the coordinate of the point
     */
    public final CoordinatesDomainModel getCoordinates() {
        return this.coordinates;
    }

    private final CoordinatesDomainModel coordinates;

    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof PointDomainModel) {PointDomainModel another = (PointDomainModel) other; if (Intrinsics.areEqual(this.coordinates, another.coordinates)) return true; else return false;} else return false;} else return true;}

    @Override
	public int hashCode() {return (this.coordinates != null ? this.coordinates.hashCode() : 0);}

    @Override
	public String toString() {return new StringBuilder().append("PointDomainModel(").append("coordinates=").append(this.coordinates).append(")").toString();}

    @Override
	public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel parcel, int flags) {Intrinsics.checkParameterIsNotNull(parcel, "parcel");parcel.writeParcelable(this.coordinates, flags);}

    public static final PointDomainModel.PointCreator CREATOR = new PointDomainModel.PointCreator((DefaultConstructorMarker) null);
    public static final class PointCreator implements Parcelable.Creator<PointDomainModel> {
		public PointCreator(DefaultConstructorMarker defaultConstructorMarker) {
		}

		@Override
		public PointDomainModel createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "parcel");
			// This read must mirror writeToParcel, which writes only the coordinates. Their class
			// loader is needed to rebuild the nested Parcelable.
			CoordinatesDomainModel coordinates = (CoordinatesDomainModel) parcel.readParcelable(CoordinatesDomainModel.class.getClassLoader());
			// A null read becomes the fallback so the non-null rule checked by the constructor
			// still holds.
			if (coordinates == null) {
				coordinates = new CoordinatesDomainModel(0.0d, 0.0d, 3);
			}
			return new PointDomainModel(coordinates);
		}

		@Override
		public PointDomainModel[] newArray(int size) {
			return new PointDomainModel[size];
		}
	}

}
