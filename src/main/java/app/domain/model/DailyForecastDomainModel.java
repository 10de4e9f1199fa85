/*
 * Wraps a list of daily forecast items with a UTC time offset and a success flag. The one full
 * constructor takes a mask that replaces missing arguments. The no-argument constructor uses it to
 * build an empty, successful result with offset 0.0. equals and hashCode cover all three fields.
 */
package app.domain.model;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class DailyForecastDomainModel {
   
   private final List<DailyForecastItemDomainModel> data;
   private final double utcTimeoffset;
   private final boolean success;
   
   /**
    * Mask bit 1 gives data an empty list, bit 2 gives offset 0.0 and bit 4 gives success true. The
    * list default is applied before the null check, so a null list passes only when bit 1 is set
    * and otherwise throws. Mask 7 ignores every argument.
    */
   public DailyForecastDomainModel(List list, final double n, final boolean b, final int n2){
      super();
      if ((n2 & 0x1) != 0x0) {
         list = EmptyList.INSTANCE;
      }
      Intrinsics.checkParameterIsNotNull(list, "data");
      this.data = (List<DailyForecastItemDomainModel>)list;
      this.utcTimeoffset = (n2 & 0x2) != 0x0 ? 0.0 : n;
      this.success = (n2 & 0x4) != 0x0 ? true : b;
   }
   
   public DailyForecastDomainModel(){
      this(null, 0.0, false, 7);
   }
   
   public final List<DailyForecastItemDomainModel> getData() {
      return this.data;
   }
   
   public final boolean isSuccess() {
      return this.success;
   }
   
   @Override
   public String toString() {
      return new StringBuilder().append("DailyForecastDomainModel(data=").append(this.data).append(", utcTimeoffset=").append(this.utcTimeoffset).append(", success=").append(this.success).append(")").toString();
   }
   
   @Override
   public int hashCode() {
      final List<DailyForecastItemDomainModel> data = this.data;
      int hashCode;
      if (data != null) {
         hashCode = data.hashCode();
      }
      else {
         hashCode = 0;
      }
      final long doubleToLongBits = java.lang.Double.doubleToLongBits(this.utcTimeoffset);
      // The offset is hashed from its raw bits like Double.hashCode, and the success branch adds 1
      // for true and 0 for false.
      final int n = (hashCode * 31 + (int)(doubleToLongBits ^ doubleToLongBits >>> 32)) * 31;
      final boolean success = this.success;
      int n2;
      if (success) {
         n2 = 1;
      }
      else {
         n2 = (success ? 1 : 0);
      }
      return n + n2;
   }
   
   @Override
   public boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof DailyForecastDomainModel) {
            final DailyForecastDomainModel dailyForecastDomainModel = (DailyForecastDomainModel)o;
            if (Intrinsics.areEqual(this.data, dailyForecastDomainModel.data) && java.lang.Double.compare(this.utcTimeoffset, dailyForecastDomainModel.utcTimeoffset) == 0 && this.success == dailyForecastDomainModel.success) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
