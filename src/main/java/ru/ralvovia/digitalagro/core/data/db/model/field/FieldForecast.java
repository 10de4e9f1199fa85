/*
 * Weather snapshot for a geo hash: an optional day forecast, an optional hourly forecast and a
 * long date. The mask constructor and copyWithDefaults let callers pass filler arguments and have
 * selected slots replaced. The constructor replaces them with null; copyWithDefaults replaces them
 * with the source object's values and then builds the result through copy. Equality and hashing
 * cover all four values.
 */
package ru.ralvovia.digitalagro.core.data.db.model.field;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.agro.data.weather.DayForecast;
import ru.ralvovia.agro.data.weather.HourlyForecast;

public final class FieldForecast {
    private final String geoHash;

    private final DayForecast dayForecast;

    private final HourlyForecast hourlyForecast;

    private final long date;

    /**
     * Only geoHash is required; either forecast may be null.
     */
    public FieldForecast(String geoHash, DayForecast dayForecast, HourlyForecast hourlyForecast, long date) {
        Intrinsics.checkNotNullParameter(geoHash, "geoHash");
        this.geoHash = geoHash;
        this.dayForecast = dayForecast;
        this.hourlyForecast = hourlyForecast;
        this.date = date;
    }

    // Mask bits 2 and 4 leave the day and hourly forecasts null.
    public FieldForecast(String geoHash, DayForecast dayForecast, HourlyForecast hourlyForecast, long date, int mask) {
        // Mask 6 drops both forecasts and mask 2 drops only the day forecast. Bits 1 and 8 are not
        // tested here, so geoHash and date are always taken as passed.
        this(geoHash, (mask & 2) != 0 ? null : dayForecast, (mask & 4) != 0 ? null : hourlyForecast, date);
    }

    // Each set mask bit keeps the value of the source forecast.
    public static FieldForecast copyWithDefaults(FieldForecast forecast, String geoHash, DayForecast dayForecast,
            HourlyForecast hourlyForecast, long date, int mask) {
        // Bits 1, 2, 4 and 8 select geoHash, dayForecast, hourlyForecast and date. For example,
        // mask 9 keeps the source geoHash and date and takes both forecasts from the arguments.
        // The source must be non-null because its copy method is called. A null geoHash argument
        // with bit 1 clear fails the check inside copy.
        return forecast.copy((mask & 1) != 0 ? forecast.geoHash : geoHash,
                (mask & 2) != 0 ? forecast.dayForecast : dayForecast,
                (mask & 4) != 0 ? forecast.hourlyForecast : hourlyForecast,
                (mask & 8) != 0 ? forecast.date : date);
    }

    /**
     * Builds a new instance and leaves this one unchanged; a null geoHash is rejected before
     * construction.
     */
    public final FieldForecast copy(String geoHash, DayForecast dayForecast, HourlyForecast hourlyForecast, long date) {
        Intrinsics.checkNotNullParameter(geoHash, "geoHash");
        return new FieldForecast(geoHash, dayForecast, hourlyForecast, date);
    }

    public final String getGeoHash() {
        return this.geoHash;
    }

    public final DayForecast getDayForecast() {
        return this.dayForecast;
    }

    public final HourlyForecast getHourlyForecast() {
        return this.hourlyForecast;
    }

    public final long getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldForecast) {
                FieldForecast that = (FieldForecast)other;
                // The forecast objects are compared through their own equals under null-safe
                // comparison, so two null day forecasts match.
                if (Intrinsics.areEqual((Object) this.geoHash, (Object) that.geoHash) && Intrinsics.areEqual(this.dayForecast, that.dayForecast) && Intrinsics.areEqual(this.hourlyForecast, that.hourlyForecast) && this.date == that.date) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The running hash is geoHash, then times 31 plus the day forecast, times 31 plus the hourly
     * forecast, times 31 plus the date folded to 32 bits. Null forecasts add 0, so geoHash "a"
     * with no forecasts and date 0 gives 97*31*31*31 = 2889727.
     */
    @Override
    public int hashCode() {
        String value = this.geoHash;
        int hourlyHash = 0;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        DayForecast day = this.dayForecast;
        int hash;
        if (day != null) {
            hash = day.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        HourlyForecast hourly = this.hourlyForecast;
        if (hourly != null) {
            hourlyHash = hourly.hashCode();
        }

        result = (result + hourlyHash) * 31;
        long dateValue = this.date;
        return result + (int)(dateValue ^ dateValue >>> 32);
    }

    @Override
    public String toString() {
        // The forecasts print through their own toString, and a missing forecast prints as null.
        StringBuilder builder = new StringBuilder();
        builder.append("FieldForecast(geoHash=");
        builder.append(this.geoHash);
        builder.append(", dayForecast=");
        builder.append(this.dayForecast);
        builder.append(", hourlyForecast=");
        builder.append(this.hourlyForecast);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(")");
        return builder.toString();
    }
}
