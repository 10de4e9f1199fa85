/*
 * One day of a forecast: a date plus a pictocode and values for temperature, wind and
 * precipitation. The constructor takes a mask that zeroes selected numbers and requires a non-null
 * date. equals compares the date null-safely, the pictocode by value and each double with
 * Double.compare, so NaN matches NaN while 0.0 and -0.0 differ. hashCode folds the same seven
 * fields in the same order.
 */
package app.domain.model;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class DailyForecastItemDomainModel
{
   /**
    * Date is mutable and kept by reference, and getTime hands out that same object, so changing it
    * changes this item's equals and hashCode.
    */
   private final Date time;
   private int pictocode;
   private double temperatureMax;
   private double temperatureMin;
   private double winddirection;
   
   private double windspeedMax;
   private double precipitation;
   
   /**
    * Mask bit 2 gives pictocode 0 and bits 4, 8, 16, 32 and 64 zero max temperature, min
    * temperature, wind direction, max wind speed and precipitation. Bit 1 is not tested, so time
    * always comes from the argument and must be non-null. Example: n = 126 keeps only the time and
    * zeroes every number.
    */
   public DailyForecastItemDomainModel(final Date time, final int pictocode, final double temperatureMax, final double temperatureMin, final double winddirection, final double windspeedMax, final double precipitation, final int n) {
      super();
      Intrinsics.checkParameterIsNotNull(time, "time");
      this.time = time;
      this.pictocode = (n & 0x2) != 0x0 ? 0 : pictocode;
      this.temperatureMax = (n & 0x4) != 0x0 ? 0.0 : temperatureMax;
      this.temperatureMin = (n & 0x8) != 0x0 ? 0.0 : temperatureMin;
      this.winddirection = (n & 0x10) != 0x0 ? 0.0 : winddirection;
      this.windspeedMax = (n & 0x20) != 0x0 ? 0.0 : windspeedMax;
      this.precipitation = (n & 0x40) != 0x0 ? 0.0 : precipitation;
   }
   
   public final int getPictocode() {
      return this.pictocode;
   }
   
   public final double getPrecipitation() {
      return this.precipitation;
   }
   
   public final double getTemperatureMax() {
      return this.temperatureMax;
   }
   
   public final double getTemperatureMin() {
      return this.temperatureMin;
   }
   
   public final Date getTime() {
      return this.time;
   }
   
   public final double getWinddirection() {
      return this.winddirection;
   }
   
   public final double getWindspeedMax() {
      return this.windspeedMax;
   }
   
   @Override
   public String toString() {
      return new StringBuilder().append("DailyForecastItemDomainModel(time=").append(this.time).append(", pictocode=").append(this.pictocode).append(", temperatureMax=").append(this.temperatureMax).append(", temperatureMin=").append(this.temperatureMin).append(", winddirection=").append(this.winddirection).append(", windspeedMax=").append(this.windspeedMax).append(", precipitation=").append(this.precipitation).append(")").toString();
   }
   
   @Override
   public int hashCode() {
      final Date time = this.time;
      // The seed is the time hash (0 if null) times 31 plus pictocode. Each double is then folded
      // from its 64 bits into an int and added in a 31-based polynomial in field order.
      final int n = ((time != null ? time.hashCode() : 0) * 31 + this.pictocode) * 31;
      final long bits = java.lang.Double.doubleToLongBits(this.temperatureMax);
      final long bits2 = java.lang.Double.doubleToLongBits(this.temperatureMin);
      final long bits3 = java.lang.Double.doubleToLongBits(this.winddirection);
      final long bits4 = java.lang.Double.doubleToLongBits(this.windspeedMax);
      final long bits5 = java.lang.Double.doubleToLongBits(this.precipitation);
      return ((((n + (int)(bits ^ bits >>> 32)) * 31
            + (int)(bits2 ^ bits2 >>> 32)) * 31
            + (int)(bits3 ^ bits3 >>> 32)) * 31
            + (int)(bits4 ^ bits4 >>> 32)) * 31
            + (int)(bits5 ^ bits5 >>> 32);
   }
   
   @Override
   public boolean equals(final Object o) {
      // Every one of the seven fields must match for two items to be equal; a mismatch in any one
      // gives false.
      if (this != o) {
         if (o instanceof DailyForecastItemDomainModel) {
            final DailyForecastItemDomainModel item = (DailyForecastItemDomainModel)o;
            if (Intrinsics.areEqual(this.time, item.time) && this.pictocode == item.pictocode && java.lang.Double.compare(this.temperatureMax, item.temperatureMax) == 0 && java.lang.Double.compare(this.temperatureMin, item.temperatureMin) == 0 && java.lang.Double.compare(this.winddirection, item.winddirection) == 0 && java.lang.Double.compare(this.windspeedMax, item.windspeedMax) == 0 && java.lang.Double.compare(this.precipitation, item.precipitation) == 0) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
