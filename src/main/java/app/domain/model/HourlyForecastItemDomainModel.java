package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property time - forecast time
 * @property pictocode - code for image representation
 * @property temperature - the air temperature
 */
public final class HourlyForecastItemDomainModel {
    public HourlyForecastItemDomainModel(Date time, int pictocode, double temperature) {
        // Time must be non-null. Pictocode and temperature are primitives and accept any value.
        Intrinsics.checkParameterIsNotNull(time, "time");
        this.time = time;
        this.pictocode = pictocode;
        this.temperature = temperature;
    }

    /**
     * @return forecast time
     */
    public final Date getTime() {
        return this.time;
    }

    private final Date time;
    /**
     * @return code for image representation
     */
    public final int getPictocode() {
        return this.pictocode;
    }

    private final int pictocode;
    /**
     * @return the air temperature
     */
    public final double getTemperature() {
        return this.temperature;
    }

    private final double temperature;

    /**
     * Dates compare by their millisecond value. Temperatures compare with Double.compare, so NaN
     * equals NaN, while 0.0 differs from -0.0.
     */
    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof HourlyForecastItemDomainModel) {HourlyForecastItemDomainModel another = (HourlyForecastItemDomainModel) other; if (Intrinsics.areEqual(this.time, another.time) && this.pictocode == another.pictocode && Double.compare(this.temperature, another.temperature) == 0) return true; else return false;} else return false;} else return true;}

    /**
     * The hash uses the same three fields as equals, so equal items always hash alike.
     */
    @Override
	public int hashCode() {return ((((this.time != null ? this.time.hashCode() : 0) * 31) + this.pictocode) * 31 + ((Double) this.temperature).hashCode());}

    @Override
	public String toString() {return new StringBuilder().append("HourlyForecastItemDomainModel(").append("time=").append(this.time).append(", ").append("pictocode=").append(this.pictocode).append(", ").append("temperature=").append(this.temperature).append(")").toString();}

}
