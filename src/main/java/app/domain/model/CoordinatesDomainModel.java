/*
 * Latitude and longitude pair that can travel through an Android Parcel. writeToParcel writes
 * latitude then longitude as doubles, and CREATOR reads them back in the same order, so the two
 * must stay in step. A missing coordinate defaults to 0.0. equals uses Double.compare, so NaN
 * equals NaN while 0.0 and -0.0 differ, and hashCode works from the same raw bits.
 */
package app.domain.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoordinatesDomainModel implements Parcelable {
   
   private final double latitude;
   private final double longitude;
   public static final CoordinatesCreator CREATOR;
   
   public CoordinatesDomainModel(final double latitude, final double longitude){
      super();
      this.latitude = latitude;
      this.longitude = longitude;
   }
   
   /**
    * Mask bit 1 replaces latitude with 0.0 and bit 2 replaces longitude with 0.0; the no-argument
    * constructor passes 3, so both become 0.0.
    */
   public CoordinatesDomainModel(final double n, final double n2, final int n3){
      this((n3 & 0x1) != 0x0 ? 0.0 : n, (n3 & 0x2) != 0x0 ? 0.0 : n2);
   }
   
   public CoordinatesDomainModel(){
      this(0, 0, 3);
   }
   
   public final double getLatitude() {
      return this.latitude;
   }
   
   public final double getLongitude() {
      return this.longitude;
   }
   
   @Override
   public String toString() {
      return new StringBuilder().append("CoordinatesDomainModel(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(")").toString();
   }
   
   @Override
   public int hashCode() {
      // Each double's 64 raw bits are folded into an int by xoring the high and low halves, then
      // combined as lat*31 + lon.
      final long doubleToLongBits = java.lang.Double.doubleToLongBits(this.latitude);
      final int n = (int)(doubleToLongBits ^ doubleToLongBits >>> 32);
      final long doubleToLongBits2 = java.lang.Double.doubleToLongBits(this.longitude);
      return n * 31 + (int)(doubleToLongBits2 ^ doubleToLongBits2 >>> 32);
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof CoordinatesDomainModel && java.lang.Double.compare(this.latitude, ((CoordinatesDomainModel)o).latitude) == 0 && java.lang.Double.compare(this.longitude, ((CoordinatesDomainModel)o).longitude) == 0) {
            return true;
         }
         return false;
      }
      return true;
   }
   
   @Override
   public int describeContents() {
      return 0;
   }
   
   @Override
   public void writeToParcel(final Parcel parcel, final int n) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      // The write order must match createFromParcel, which reads latitude first.
      parcel.writeDouble(this.latitude);
      parcel.writeDouble(this.longitude);
   }
   
   static {
      // Parcelable requires this static CREATOR so the platform can rebuild instances from a
      // Parcel.
      CREATOR = new CoordinatesCreator((DefaultConstructorMarker)null);
   }
   
   public static final class CoordinatesCreator implements Parcelable.Creator {
      
      public CoordinatesCreator(final DefaultConstructorMarker marker) {
      }
      
      @Override
      public Object createFromParcel(final Parcel parcel) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         final double latitude = parcel.readDouble();
         final double longitude = parcel.readDouble();
         return new CoordinatesDomainModel(latitude, longitude);
      }
      
      @Override
      public Object[] newArray(final int size) {
         return new CoordinatesDomainModel[size];
      }
   }
}
