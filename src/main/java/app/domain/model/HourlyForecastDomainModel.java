package app.domain.model;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property data - hourly forecast items (time, temperature, etc.)
 * @property utcTimeoffset - offset between the specified region and UTC (Coordinated Universal Time)
 * @property success - flag that indicates if retrieving hourly forecasts was successful
 */
public final class HourlyForecastDomainModel {
    /**
     * Constructor for data class which represents the entity that is used in the domain layer. It's used to interact with
     * the application logic. Creates an object with default values.
     */
    public HourlyForecastDomainModel() {this((List) null, 0.0d, false, 7);}

    // Bits of defaultMask select the arguments that take their default values.
    public HourlyForecastDomainModel(List data, double utcTimeoffset, boolean success, int defaultMask) {
        // Unlike most models here, bit 4 sets success to true, not false. The no-argument
        // constructor passes mask 7, so it yields an empty list, an offset of 0.0 and success
        // true.
        data = (defaultMask & 1) != 0 ? EmptyList.INSTANCE : data;
        utcTimeoffset = (defaultMask & 2) != 0 ? 0.0d : utcTimeoffset;
        success = (defaultMask & 4) != 0 ? true : success;
        // Only data is checked. It is null here only when bit 1 is clear and the caller passed
        // null.
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
        this.utcTimeoffset = utcTimeoffset;
        this.success = success;
    }

    /**
     * @return hourly forecast items (time, temperature, etc.)
     */
    public final List<HourlyForecastItemDomainModel> getData() {
        return this.data;
    }

    private final List<HourlyForecastItemDomainModel> data;
    /**
     * This field has no getter. It only takes part in equals, hashCode and toString.
     */
    private final double utcTimeoffset;
    /**
     * @return flag that indicates if retrieving hourly forecasts was successful
     */
    public final boolean getSuccess() {
        return this.success;
    }

    private final boolean success;

    /**
     * Double.compare treats two NaN offsets as equal and 0.0 and -0.0 as different. The boxed
     * Double hash follows the same rule.
     */
    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof HourlyForecastDomainModel) {HourlyForecastDomainModel another = (HourlyForecastDomainModel) other; if (Intrinsics.areEqual(this.data, another.data) && Double.compare(this.utcTimeoffset, another.utcTimeoffset) == 0 && this.success == another.success) return true; else return false;} else return false;} else return true;}

    @Override
	public int hashCode() {return (((((this.data != null ? this.data.hashCode() : 0) * 31) + ((Double) this.utcTimeoffset).hashCode()) * 31 + (this.success ? 1 : 0)));}

    @Override
	public String toString() {return new StringBuilder().append("HourlyForecastDomainModel(").append("data=").append(this.data).append(", ").append("utcTimeoffset=").append(this.utcTimeoffset).append(", ").append("success=").append(this.success).append(")").toString();}

}
