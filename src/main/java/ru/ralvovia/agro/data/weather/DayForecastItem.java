/*
 * Holds one day's forecast as a flat record of 35 numeric and string properties and converts it to
 * and from any kotlinx.serialization format. Encoding runs through $serializer.serialize, which
 * opens a structure and hands the work to writeSelf. Decoding runs through
 * $serializer.deserialize, which reads elements into locals, records which ones arrived in two bit
 * masks, and passes everything to the mask-taking constructor. The descriptor built in the static
 * block fixes each property's element index and wire name. writeSelf, childSerializers,
 * deserialize, the mask constructor, equals and hashCode all repeat that same index order, so a
 * property has to be added or moved in all of them together. Every element is optional and falls
 * back to 0 or an empty string.
 */
package ru.ralvovia.agro.data.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * The class has no setters, so fields get their values only from the two constructors: the
 * no-argument defaults, or decoded values filtered by the seen masks. Only seven properties have
 * getters. The rest can be observed only through equals, hashCode, toString and serialization.
 */
@Serializable
public final class DayForecastItem {
    /**
     * Element index 1, wire name "time", presence bit 2 in seen1. It is the only long property, so
     * it is the only one using encodeLongElement, decodeLongElement and the LongSerializer slot.
     */
    private long time;
    /**
     * Element index 0 even though it is declared second, because the serial order comes from the
     * descriptor and not from field order. It defaults to "" rather than null in both
     * constructors.
     */
    private String timeString;
    /**
     * Element index 2 and presence bit 4. It is one of only two int properties, so its encode,
     * decode and childSerializers entries use the int variants.
     */
    private int pictocode;
    private double temperatureMax;
    private double temperatureMin;
    private double temperatureMean;
    /**
     * Serialized under the lower-case name "felttemperatureMax" at index 6, not under the field
     * name. Renaming this field leaves the wire format unchanged, but editing the string in the
     * static block changes which input key fills it.
     */
    private double feltTemperatureMax;
    private double feltTemperatureMin;
    /**
     * Wire name is "winddirection", all lower case, at index 8. Like the other doubles, it is
     * omitted on output when exactly 0.0 unless defaults are requested.
     */
    private double windDirection;
    private double precipitationProbability;
    private double precipitation;
    /**
     * Int property at index 12 with presence bit 4096, that is 1 << 12. It uses IntSerializer in
     * slot 12 of childSerializers.
     */
    private int snowFraction;
    private double predictabilityClass;
    private double predictability;
    /**
     * The three pressure values take indices 15, 16 and 17 under the lower-case names
     * "sealevelpressureMax", "sealevelpressureMin" and "sealevelpressureMean". Their presence bits
     * are 32768, 65536 and 131072.
     */
    private double seaLevelPressureMax;
    private double seaLevelPressureMin;
    private double seaLevelPressureMean;
    private double windSpeedMax;
    private double windSpeedMean;
    private double windSpeedMin;
    private double relativeHumidityMax;
    private double relativeHumidityMin;
    private double relativeHumidityMean;
    private double convectivePrecipitation;
    private double precipitationHours;
    private double humidityGreater90Hours;
    /**
     * The Start and End values sit at indices 27 and 28 under the names "indexto1hvaluesStart" and
     * "indexto1hvaluesEnd". They are stored as doubles, and nothing shown here checks their range
     * or converts them to integers.
     */
    private double indexTo1hValuesStart;
    private double indexTo1hValuesEnd;

    /**
     * Dew point values occupy indices 29 to 31. Index 31 is the last that fits in seen1, and it
     * uses the sign bit.
     */
    private double dewPointTemperatureMax;
    private double dewPointTemperatureMin;
    private double dewPointTemperatureMean;
    /**
     * Cloud cover values occupy indices 32 to 34. These indices no longer fit in seen1, so their
     * presence is tracked in seen2 bits 1, 2 and 4.
     */
    private double totalCloudCoverMax;
    private double totalCloudCoverMin;
    private double totalCloudCoverMean;

    /**
     * Element index 10, placed between precipitationProbability at 9 and precipitation at 11 in
     * every serialization routine, even though it is declared last. Like timeString, it defaults
     * to the empty string.
     */
    private String rainspot;

    /**
     * Shared instance whose only job is handing out the generated serializer. It holds no state of
     * its own.
     */
    public final static Companion Companion = new Companion(null);

    /**
     * Returns 0 after decoding when the pictocode element was absent, which is the same value as a
     * freshly constructed item.
     */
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

    /**
     * Returned exactly as stored. After decoding it is 0 when the input had no time element, and
     * this getter cannot tell that apart from an explicit 0.
     */
    public final long getTime() {
        return this.time;
    }

    public final double getWindSpeedMax() {
        return this.windSpeedMax;
    }

    public final double getWindDirection() {
        return this.windDirection;
    }

    // Writes only the properties that differ from their defaults, unless the output asks for defaults too
    public final static void writeSelf(DayForecastItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // All three checks run before anything is written. A null argument therefore throws before
        // the output receives any element.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Strings count as default only when equal to ""; Intrinsics.areEqual compares them
        // without calling equals on a possible null. The index passed here must be the one
        // registered for "timeString", which is 0.
        if (!Intrinsics.areEqual((Object)self.timeString, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String stringValue = self.timeString;
            output.encodeStringElement(serialDesc, 0, stringValue);
        }

        long longValue;
        // Example: a default-constructed item has time 0. If shouldEncodeElementDefault returns
        // false for index 1, the time key is left out entirely, and decoding later restores 0
        // through the mask constructor's fallback.
        if (self.time != 0L || output.shouldEncodeElementDefault(serialDesc, 1)) {
            longValue = self.time;
            output.encodeLongElement(serialDesc, 1, longValue);
        }

        int intValue;
        if (self.pictocode != 0 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            intValue = self.pictocode;
            output.encodeIntElement(serialDesc, 2, intValue);
        }

        double doubleValue;
        // Doubles are compared with != against 0.0. A NaN is never equal to 0 and so is always
        // written, while an exact 0.0 is written only when the format asks for defaults.
        if (self.temperatureMax != (double)0 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            doubleValue = self.temperatureMax;
            output.encodeDoubleElement(serialDesc, 3, doubleValue);
        }

        if (self.temperatureMin != (double)0 || output.shouldEncodeElementDefault(serialDesc, 4)) {
            doubleValue = self.temperatureMin;
            output.encodeDoubleElement(serialDesc, 4, doubleValue);
        }

        if (self.temperatureMean != (double)0 || output.shouldEncodeElementDefault(serialDesc, 5)) {
            doubleValue = self.temperatureMean;
            output.encodeDoubleElement(serialDesc, 5, doubleValue);
        }

        if (self.feltTemperatureMax != (double)0 || output.shouldEncodeElementDefault(serialDesc, 6)) {
            doubleValue = self.feltTemperatureMax;
            output.encodeDoubleElement(serialDesc, 6, doubleValue);
        }

        if (self.feltTemperatureMin != (double)0 || output.shouldEncodeElementDefault(serialDesc, 7)) {
            doubleValue = self.feltTemperatureMin;
            output.encodeDoubleElement(serialDesc, 7, doubleValue);
        }

        if (self.windDirection != (double)0 || output.shouldEncodeElementDefault(serialDesc, 8)) {
            doubleValue = self.windDirection;
            output.encodeDoubleElement(serialDesc, 8, doubleValue);
        }

        if (self.precipitationProbability != (double)0 || output.shouldEncodeElementDefault(serialDesc, 9)) {
            doubleValue = self.precipitationProbability;
            output.encodeDoubleElement(serialDesc, 9, doubleValue);
        }

        // Written at index 10 between the doubles at 9 and 11, following descriptor order. Moving
        // this block would not change the output index, because the index is passed explicitly.
        if (!Intrinsics.areEqual((Object) self.rainspot, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 10)) {
            String rainspotValue = self.rainspot;
            output.encodeStringElement(serialDesc, 10, rainspotValue);
        }

        if (self.precipitation != (double)0 || output.shouldEncodeElementDefault(serialDesc, 11)) {
            doubleValue = self.precipitation;
            output.encodeDoubleElement(serialDesc, 11, doubleValue);
        }

        // Compared as an int, so any value other than 0, including a negative one, is written.
        if (self.snowFraction != 0 || output.shouldEncodeElementDefault(serialDesc, 12)) {
            intValue = self.snowFraction;
            output.encodeIntElement(serialDesc, 12, intValue);
        }

        if (self.predictabilityClass != (double)0 || output.shouldEncodeElementDefault(serialDesc, 13)) {
            doubleValue = self.predictabilityClass;
            output.encodeDoubleElement(serialDesc, 13, doubleValue);
        }

        if (self.predictability != (double)0 || output.shouldEncodeElementDefault(serialDesc, 14)) {
            doubleValue = self.predictability;
            output.encodeDoubleElement(serialDesc, 14, doubleValue);
        }

        if (self.seaLevelPressureMax != (double)0 || output.shouldEncodeElementDefault(serialDesc, 15)) {
            doubleValue = self.seaLevelPressureMax;
            output.encodeDoubleElement(serialDesc, 15, doubleValue);
        }

        if (self.seaLevelPressureMin != (double)0 || output.shouldEncodeElementDefault(serialDesc, 16)) {
            doubleValue = self.seaLevelPressureMin;
            output.encodeDoubleElement(serialDesc, 16, doubleValue);
        }

        if (self.seaLevelPressureMean != (double)0 || output.shouldEncodeElementDefault(serialDesc, 17)) {
            doubleValue = self.seaLevelPressureMean;
            output.encodeDoubleElement(serialDesc, 17, doubleValue);
        }

        if (self.windSpeedMax != (double)0 || output.shouldEncodeElementDefault(serialDesc, 18)) {
            doubleValue = self.windSpeedMax;
            output.encodeDoubleElement(serialDesc, 18, doubleValue);
        }

        if (self.windSpeedMean != (double)0 || output.shouldEncodeElementDefault(serialDesc, 19)) {
            doubleValue = self.windSpeedMean;
            output.encodeDoubleElement(serialDesc, 19, doubleValue);
        }

        if (self.windSpeedMin != (double)0 || output.shouldEncodeElementDefault(serialDesc, 20)) {
            doubleValue = self.windSpeedMin;
            output.encodeDoubleElement(serialDesc, 20, doubleValue);
        }

        if (self.relativeHumidityMax != (double)0 || output.shouldEncodeElementDefault(serialDesc, 21)) {
            doubleValue = self.relativeHumidityMax;
            output.encodeDoubleElement(serialDesc, 21, doubleValue);
        }

        if (self.relativeHumidityMin != (double)0 || output.shouldEncodeElementDefault(serialDesc, 22)) {
            doubleValue = self.relativeHumidityMin;
            output.encodeDoubleElement(serialDesc, 22, doubleValue);
        }

        if (self.relativeHumidityMean != (double)0 || output.shouldEncodeElementDefault(serialDesc, 23)) {
            doubleValue = self.relativeHumidityMean;
            output.encodeDoubleElement(serialDesc, 23, doubleValue);
        }

        if (self.convectivePrecipitation != (double)0 || output.shouldEncodeElementDefault(serialDesc, 24)) {
            doubleValue = self.convectivePrecipitation;
            output.encodeDoubleElement(serialDesc, 24, doubleValue);
        }

        if (self.precipitationHours != (double)0 || output.shouldEncodeElementDefault(serialDesc, 25)) {
            doubleValue = self.precipitationHours;
            output.encodeDoubleElement(serialDesc, 25, doubleValue);
        }

        if (self.humidityGreater90Hours != (double)0 || output.shouldEncodeElementDefault(serialDesc, 26)) {
            doubleValue = self.humidityGreater90Hours;
            output.encodeDoubleElement(serialDesc, 26, doubleValue);
        }

        if (self.indexTo1hValuesStart != (double)0 || output.shouldEncodeElementDefault(serialDesc, 27)) {
            doubleValue = self.indexTo1hValuesStart;
            output.encodeDoubleElement(serialDesc, 27, doubleValue);
        }

        if (self.indexTo1hValuesEnd != (double)0 || output.shouldEncodeElementDefault(serialDesc, 28)) {
            doubleValue = self.indexTo1hValuesEnd;
            output.encodeDoubleElement(serialDesc, 28, doubleValue);
        }


        // Indices 29 to 34 continue the sequence. Writing needs only the index, not a presence
        // bit, so the split between seen1 and seen2 plays no part here.
        if (self.dewPointTemperatureMax != (double)0 || output.shouldEncodeElementDefault(serialDesc, 29)) {
            doubleValue = self.dewPointTemperatureMax;
            output.encodeDoubleElement(serialDesc, 29, doubleValue);
        }

        if (self.dewPointTemperatureMin != (double)0 || output.shouldEncodeElementDefault(serialDesc, 30)) {
            doubleValue = self.dewPointTemperatureMin;
            output.encodeDoubleElement(serialDesc, 30, doubleValue);
        }

        if (self.dewPointTemperatureMean != (double)0 || output.shouldEncodeElementDefault(serialDesc, 31)) {
            doubleValue = self.dewPointTemperatureMean;
            output.encodeDoubleElement(serialDesc, 31, doubleValue);
        }

        if (self.totalCloudCoverMax != (double)0 || output.shouldEncodeElementDefault(serialDesc, 32)) {
            doubleValue = self.totalCloudCoverMax;
            output.encodeDoubleElement(serialDesc, 32, doubleValue);
        }

        if (self.totalCloudCoverMin != (double)0 || output.shouldEncodeElementDefault(serialDesc, 33)) {
            doubleValue = self.totalCloudCoverMin;
            output.encodeDoubleElement(serialDesc, 33, doubleValue);
        }

        if (self.totalCloudCoverMean != (double)0 || output.shouldEncodeElementDefault(serialDesc, 34)) {
            doubleValue = self.totalCloudCoverMean;
            output.encodeDoubleElement(serialDesc, 34, doubleValue);
        }
    }

    /**
     * Compares all 35 properties. Strings go through Intrinsics.areEqual, which treats two nulls
     * as equal. Doubles go through Double.compare, so two NaN values count as equal and 0.0
     * differs from -0.0. This matches the bit patterns hashed in hashCode, so equal objects always
     * produce equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference returns true without comparing fields. Any other object must be a
        // DayForecastItem and pass every comparison, and null fails the instanceof test.
        if (this != other) {
            if (other instanceof DayForecastItem) {
                DayForecastItem item = (DayForecastItem) other;
                if (Intrinsics.areEqual((Object) this.timeString, (Object) item.timeString) && this.time == item.time
                        && this.pictocode == item.pictocode
                        && Double.compare(this.temperatureMax, item.temperatureMax) == 0
                        && Double.compare(this.temperatureMin, item.temperatureMin) == 0
                        && Double.compare(this.temperatureMean, item.temperatureMean) == 0
                        && Double.compare(this.feltTemperatureMax, item.feltTemperatureMax) == 0
                        && Double.compare(this.feltTemperatureMin, item.feltTemperatureMin) == 0
                        && Double.compare(this.windDirection, item.windDirection) == 0
                        && Double.compare(this.precipitationProbability, item.precipitationProbability) == 0
                        && Intrinsics.areEqual((Object) this.rainspot, (Object) item.rainspot)
                        && Double.compare(this.precipitation, item.precipitation) == 0
                        && this.snowFraction == item.snowFraction
                        && Double.compare(this.predictabilityClass, item.predictabilityClass) == 0
                        && Double.compare(this.predictability, item.predictability) == 0
                        && Double.compare(this.seaLevelPressureMax, item.seaLevelPressureMax) == 0
                        && Double.compare(this.seaLevelPressureMin, item.seaLevelPressureMin) == 0
                        && Double.compare(this.seaLevelPressureMean, item.seaLevelPressureMean) == 0
                        && Double.compare(this.windSpeedMax, item.windSpeedMax) == 0
                        && Double.compare(this.windSpeedMean, item.windSpeedMean) == 0
                        && Double.compare(this.windSpeedMin, item.windSpeedMin) == 0
                        && Double.compare(this.relativeHumidityMax, item.relativeHumidityMax) == 0
                        && Double.compare(this.relativeHumidityMin, item.relativeHumidityMin) == 0
                        && Double.compare(this.relativeHumidityMean, item.relativeHumidityMean) == 0
                        && Double.compare(this.convectivePrecipitation, item.convectivePrecipitation) == 0
                        && Double.compare(this.precipitationHours, item.precipitationHours) == 0
                        && Double.compare(this.humidityGreater90Hours, item.humidityGreater90Hours) == 0
                        && Double.compare(this.indexTo1hValuesStart, item.indexTo1hValuesStart) == 0
                        && Double.compare(this.indexTo1hValuesEnd, item.indexTo1hValuesEnd) == 0
                        && Double.compare(this.dewPointTemperatureMax, item.dewPointTemperatureMax) == 0
                        && Double.compare(this.dewPointTemperatureMin, item.dewPointTemperatureMin) == 0
                        && Double.compare(this.dewPointTemperatureMean, item.dewPointTemperatureMean) == 0
                        && Double.compare(this.totalCloudCoverMax, item.totalCloudCoverMax) == 0
                        && Double.compare(this.totalCloudCoverMin, item.totalCloudCoverMin) == 0
                        && Double.compare(this.totalCloudCoverMean, item.totalCloudCoverMean) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each property into result with the multiply-by-31 step, in the same order that
        // equals lists them. A property added to equals must also be added here to keep equal
        // objects hashing alike. Int overflow simply wraps around, which only affects the hash
        // value.
        String timeString = this.timeString;
        // A null string contributes 0, so a null timeString and an empty one hash differently.
        int result = timeString != null ? timeString.hashCode() : 0;
        // A long is folded to an int by XOR-ing its upper 32 bits into the lower 32. Example: time
        // = 4294967296 (1 << 32) gives 4294967297 after the XOR, and the cast keeps the low word,
        // 1.
        result = result * 31 + (int) (this.time ^ this.time >>> 32);
        result = result * 31 + this.pictocode;
        // Doubles are hashed by their raw bits. 0.0 has all bits clear and contributes 0. -0.0 has
        // only the sign bit set, and after the fold and cast it contributes Integer.MIN_VALUE,
        // matching the way equals separates the two.
        long bits = Double.doubleToLongBits(this.temperatureMax);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.temperatureMin);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.temperatureMean);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.feltTemperatureMax);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.feltTemperatureMin);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.windDirection);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.precipitationProbability);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        String rainspot = this.rainspot;
        result = result * 31 + (rainspot != null ? rainspot.hashCode() : 0);
        bits = Double.doubleToLongBits(this.precipitation);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        result = result * 31 + this.snowFraction;
        bits = Double.doubleToLongBits(this.predictabilityClass);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.predictability);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.seaLevelPressureMax);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.seaLevelPressureMin);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.seaLevelPressureMean);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.windSpeedMax);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.windSpeedMean);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.windSpeedMin);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.relativeHumidityMax);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.relativeHumidityMin);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.relativeHumidityMean);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.convectivePrecipitation);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.precipitationHours);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.humidityGreater90Hours);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.indexTo1hValuesStart);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.indexTo1hValuesEnd);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.dewPointTemperatureMax);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.dewPointTemperatureMin);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.dewPointTemperatureMean);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.totalCloudCoverMax);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.totalCloudCoverMin);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.totalCloudCoverMean);
        result = result * 31 + (int) (bits ^ bits >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // Lists properties in serial index order with the lower-case wire names for several of
        // them, for example "felttemperatureMax" and "winddirection", rather than the Java field
        // names.
        return "DayForecastItem(timeString=" + this.timeString + ", time=" + this.time + ", pictocode=" + this.pictocode + ", temperatureMax=" + this.temperatureMax + ", temperatureMin=" + this.temperatureMin + ", temperatureMean=" + this.temperatureMean + ", felttemperatureMax=" + this.feltTemperatureMax + ", felttemperatureMin=" + this.feltTemperatureMin + ", winddirection=" + this.windDirection + ", precipitationProbability=" + this.precipitationProbability + ", rainspot=" + this.rainspot + ", precipitation=" + this.precipitation + ", snowFraction=" + this.snowFraction + ", predictabilityClass=" + this.predictabilityClass + ", predictability=" + this.predictability + ", sealevelpressureMax=" + this.seaLevelPressureMax + ", sealevelpressureMin=" + this.seaLevelPressureMin + ", sealevelpressureMean=" + this.seaLevelPressureMean + ", windspeedMax=" + this.windSpeedMax + ", windspeedMean=" + this.windSpeedMean + ", windspeedMin=" + this.windSpeedMin + ", relativehumidityMax=" + this.relativeHumidityMax + ", relativehumidityMin=" + this.relativeHumidityMin + ", relativehumidityMean=" + this.relativeHumidityMean + ", convectivePrecipitation=" + this.convectivePrecipitation + ", precipitationHours=" + this.precipitationHours + ", humiditygreater90Hours=" + this.humidityGreater90Hours + ", indexto1hvaluesStart=" + this.indexTo1hValuesStart + ", indexto1hvaluesEnd=" + this.indexTo1hValuesEnd + ", dewpointtemperatureMax=" + this.dewPointTemperatureMax + ", dewpointtemperatureMin=" + this.dewPointTemperatureMin + ", dewpointtemperatureMean=" + this.dewPointTemperatureMean + ", totalcloudcoverMax=" + this.totalCloudCoverMax + ", totalcloudcoverMin=" + this.totalCloudCoverMin + ", totalcloudcoverMean=" + this.totalCloudCoverMean + ")";
    }

    /**
     * Each property gets exactly the value writeSelf treats as omittable and the mask constructor
     * falls back to. A freshly built item therefore encodes to an empty structure whenever the
     * format does not ask for defaults.
     */
    public DayForecastItem() {
        this.timeString = "";
        this.time = 0L;
        this.pictocode = 0;
        this.temperatureMax = 0.0D;
        this.temperatureMin = 0.0D;
        this.temperatureMean = 0.0D;
        this.feltTemperatureMax = 0.0D;
        this.feltTemperatureMin = 0.0D;
        this.windDirection = 0.0D;
        this.precipitationProbability = 0.0D;
        this.rainspot = "";
        this.precipitation = 0.0D;
        this.snowFraction = 0;
        this.predictabilityClass = 0.0D;
        this.predictability = 0.0D;
        this.seaLevelPressureMax = 0.0D;
        this.seaLevelPressureMin = 0.0D;
        this.seaLevelPressureMean = 0.0D;
        this.windSpeedMax = 0.0D;
        this.windSpeedMean = 0.0D;
        this.windSpeedMin = 0.0D;
        this.relativeHumidityMax = 0.0D;
        this.relativeHumidityMin = 0.0D;
        this.relativeHumidityMean = 0.0D;
        this.convectivePrecipitation = 0.0D;
        this.precipitationHours = 0.0D;
        this.humidityGreater90Hours = 0.0D;
        this.indexTo1hValuesStart = 0.0D;
        this.indexTo1hValuesEnd = 0.0D;
        this.dewPointTemperatureMax = 0.0D;
        this.dewPointTemperatureMin = 0.0D;
        this.dewPointTemperatureMean = 0.0D;
        this.totalCloudCoverMax = 0.0D;
        this.totalCloudCoverMin = 0.0D;
        this.totalCloudCoverMean = 0.0D;
    }

    // Used by the serializer: each bit of seen1/seen2 tells whether the matching property was read
    public DayForecastItem(int seen1, int seen2, String timeString, long time, int pictocode, double temperatureMax, double temperatureMin, double temperatureMean, double feltTemperatureMax, double feltTemperatureMin, double windDirection, double precipitationProbability, String rainspot, double precipitation, int snowFraction, double predictabilityClass, double predictability, double seaLevelPressureMax, double seaLevelPressureMin, double seaLevelPressureMean, double windSpeedMax, double windSpeedMean, double windSpeedMin, double relativeHumidityMax, double relativeHumidityMin, double relativeHumidityMean, double convectivePrecipitation, double precipitationHours, double humidityGreater90Hours, double indexTo1hValuesStart, double indexTo1hValuesEnd, double dewPointTemperatureMax, double dewPointTemperatureMin, double dewPointTemperatureMean, double totalCloudCoverMax, double totalCloudCoverMin, double totalCloudCoverMean) {
        // Bit n of seen1 stands for element index n, for indices 0 to 31. When a bit is clear, the
        // argument is ignored and the no-argument default is used. Example: seen1 = 5, binary 101,
        // keeps the passed timeString and pictocode but sets time to 0 even if a nonzero time was
        // passed.
        if ((seen1 & 1) != 0) {
            this.timeString = timeString;
        } else {
            this.timeString = "";
        }

        if ((seen1 & 2) != 0) {
            this.time = time;
        } else {
            this.time = 0L;
        }

        if ((seen1 & 4) != 0) {
            this.pictocode = pictocode;
        } else {
            this.pictocode = 0;
        }

        if ((seen1 & 8) != 0) {
            this.temperatureMax = temperatureMax;
        } else {
            this.temperatureMax = 0.0D;
        }

        if ((seen1 & 16) != 0) {
            this.temperatureMin = temperatureMin;
        } else {
            this.temperatureMin = 0.0D;
        }

        if ((seen1 & 32) != 0) {
            this.temperatureMean = temperatureMean;
        } else {
            this.temperatureMean = 0.0D;
        }

        if ((seen1 & 64) != 0) {
            this.feltTemperatureMax = feltTemperatureMax;
        } else {
            this.feltTemperatureMax = 0.0D;
        }

        if ((seen1 & 128) != 0) {
            this.feltTemperatureMin = feltTemperatureMin;
        } else {
            this.feltTemperatureMin = 0.0D;
        }

        if ((seen1 & 256) != 0) {
            this.windDirection = windDirection;
        } else {
            this.windDirection = 0.0D;
        }

        if ((seen1 & 512) != 0) {
            this.precipitationProbability = precipitationProbability;
        } else {
            this.precipitationProbability = 0.0D;
        }

        // 1024 is 1 << 10, matching rainspot's element index 10 rather than its position among the
        // field declarations.
        if ((seen1 & 1024) != 0) {
            this.rainspot = rainspot;
        } else {
            this.rainspot = "";
        }

        if ((seen1 & 2048) != 0) {
            this.precipitation = precipitation;
        } else {
            this.precipitation = 0.0D;
        }

        if ((seen1 & 4096) != 0) {
            this.snowFraction = snowFraction;
        } else {
            this.snowFraction = 0;
        }

        if ((seen1 & 8192) != 0) {
            this.predictabilityClass = predictabilityClass;
        } else {
            this.predictabilityClass = 0.0D;
        }

        if ((seen1 & 16384) != 0) {
            this.predictability = predictability;
        } else {
            this.predictability = 0.0D;
        }

        if ((seen1 & 32768) != 0) {
            this.seaLevelPressureMax = seaLevelPressureMax;
        } else {
            this.seaLevelPressureMax = 0.0D;
        }

        // 65536 is 1 << 16, for index 16. Each mask here must equal the one deserialize ORs in for
        // the same index, or a decoded value would be thrown away.
        if ((seen1 & 65536) != 0) {
            this.seaLevelPressureMin = seaLevelPressureMin;
        } else {
            this.seaLevelPressureMin = 0.0D;
        }

        if ((seen1 & 131072) != 0) {
            this.seaLevelPressureMean = seaLevelPressureMean;
        } else {
            this.seaLevelPressureMean = 0.0D;
        }

        if ((seen1 & 262144) != 0) {
            this.windSpeedMax = windSpeedMax;
        } else {
            this.windSpeedMax = 0.0D;
        }

        if ((seen1 & 524288) != 0) {
            this.windSpeedMean = windSpeedMean;
        } else {
            this.windSpeedMean = 0.0D;
        }

        if ((seen1 & 1048576) != 0) {
            this.windSpeedMin = windSpeedMin;
        } else {
            this.windSpeedMin = 0.0D;
        }

        if ((seen1 & 2097152) != 0) {
            this.relativeHumidityMax = relativeHumidityMax;
        } else {
            this.relativeHumidityMax = 0.0D;
        }

        if ((seen1 & 4194304) != 0) {
            this.relativeHumidityMin = relativeHumidityMin;
        } else {
            this.relativeHumidityMin = 0.0D;
        }

        if ((seen1 & 8388608) != 0) {
            this.relativeHumidityMean = relativeHumidityMean;
        } else {
            this.relativeHumidityMean = 0.0D;
        }

        if ((seen1 & 16777216) != 0) {
            this.convectivePrecipitation = convectivePrecipitation;
        } else {
            this.convectivePrecipitation = 0.0D;
        }

        if ((seen1 & 33554432) != 0) {
            this.precipitationHours = precipitationHours;
        } else {
            this.precipitationHours = 0.0D;
        }

        if ((seen1 & 67108864) != 0) {
            this.humidityGreater90Hours = humidityGreater90Hours;
        } else {
            this.humidityGreater90Hours = 0.0D;
        }

        if ((seen1 & 134217728) != 0) {
            this.indexTo1hValuesStart = indexTo1hValuesStart;
        } else {
            this.indexTo1hValuesStart = 0.0D;
        }

        if ((seen1 & 268435456) != 0) {
            this.indexTo1hValuesEnd = indexTo1hValuesEnd;
        } else {
            this.indexTo1hValuesEnd = 0.0D;
        }

        if ((seen1 & 536870912) != 0) {
            this.dewPointTemperatureMax = dewPointTemperatureMax;
        } else {
            this.dewPointTemperatureMax = 0.0D;
        }

        if ((seen1 & 1073741824) != 0) {
            this.dewPointTemperatureMin = dewPointTemperatureMin;
        } else {
            this.dewPointTemperatureMin = 0.0D;
        }

        // Integer.MIN_VALUE is the sign bit, 1 << 31, for index 31. The test uses != 0 rather than
        // > 0 because setting this bit makes seen1 negative.
        if ((seen1 & Integer.MIN_VALUE) != 0) {
            this.dewPointTemperatureMean = dewPointTemperatureMean;
        } else {
            this.dewPointTemperatureMean = 0.0D;
        }
        // From here on, bit k of seen2 stands for element index 32 + k: value 1 for index 32, 2
        // for 33 and 4 for 34. No other seen2 bits are read.
        if ((seen2 & 1) != 0) {
            this.totalCloudCoverMax = totalCloudCoverMax;
        } else {
            this.totalCloudCoverMax = 0.0D;
        }

        if ((seen2 & 2) != 0) {
            this.totalCloudCoverMin = totalCloudCoverMin;
        } else {
            this.totalCloudCoverMin = 0.0D;
        }

        if ((seen2 & 4) != 0) {
            this.totalCloudCoverMean = totalCloudCoverMean;
        } else {
            this.totalCloudCoverMean = 0.0D;
        }
    }

    /**
     * Static holder reached as DayForecastItem.Companion; callers use it to obtain the serializer
     * without naming $serializer.
     */
    public static final class Companion {
        /**
         * Returns the one shared $serializer instance rather than creating a new serializer on
         * each call.
         */
        public final KSerializer<DayForecastItem> serializer() {
            return DayForecastItem.$serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Public entry that only delegates to the private constructor. The marker argument is not
         * read, and the static field initializer passes null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Stateless singleton implementing both directions of the conversion. All of its methods share
     * one descriptor, so it can serve concurrent calls without coordination.
     */
    public static final class $serializer implements GeneratedSerializer<DayForecastItem> {
        /**
         * Built once in the static block and returned by getDescriptor. Its element order is the
         * index contract every method in this file follows.
         */
        private static final SerialDescriptor serialDesc;
        public static final DayForecastItem.$serializer INSTANCE;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the library's shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns one serializer per element index, 35 in all, in descriptor order. Slots 0 and 10
         * hold the string serializer, slots 2 and 12 the int one, and slot 1 the long one. The
         * other 30 slots share one double serializer. Each slot's type must match the encode and
         * decode calls made for that index.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[35];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = LongSerializer.INSTANCE;
            serializers[2] = IntSerializer.INSTANCE;
            // A single DoubleSerializer instance is reused for every double slot, so filling the
            // array creates no new objects.
            kotlinx.serialization.internal.DoubleSerializer doubleSerializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            serializers[3] = doubleSerializer;
            serializers[4] = doubleSerializer;
            serializers[5] = doubleSerializer;
            serializers[6] = doubleSerializer;
            serializers[7] = doubleSerializer;
            serializers[8] = doubleSerializer;
            serializers[9] = doubleSerializer;
            serializers[10] = StringSerializer.INSTANCE;
            serializers[11] = doubleSerializer;
            serializers[12] = IntSerializer.INSTANCE;
            serializers[13] = doubleSerializer;
            serializers[14] = doubleSerializer;
            serializers[15] = doubleSerializer;
            serializers[16] = doubleSerializer;
            serializers[17] = doubleSerializer;
            serializers[18] = doubleSerializer;
            serializers[19] = doubleSerializer;
            serializers[20] = doubleSerializer;
            serializers[21] = doubleSerializer;
            serializers[22] = doubleSerializer;
            serializers[23] = doubleSerializer;
            serializers[24] = doubleSerializer;
            serializers[25] = doubleSerializer;
            serializers[26] = doubleSerializer;
            serializers[27] = doubleSerializer;
            serializers[28] = doubleSerializer;
            serializers[29] = doubleSerializer;
            serializers[30] = doubleSerializer;
            serializers[31] = doubleSerializer;
            serializers[32] = doubleSerializer;
            serializers[33] = doubleSerializer;
            serializers[34] = doubleSerializer;
            return serializers;
        }

        @Override
        public DayForecastItem deserialize(Decoder decoder) {
            // Fails before beginStructure is called, so a null decoder consumes no input.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = serialDesc;
            // Opens the structure that endStructure closes after all elements are read. An
            // exception thrown while reading skips endStructure and reaches the caller.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String timeString;
            long time;
            int pictocode;
            double temperatureMax;
            double temperatureMin;
            double temperatureMean;
            double feltTemperatureMax;
            double feltTemperatureMin;
            double windDirection;
            double precipitationProbability;
            String rainspot;
            double precipitation;
            int snowFraction;
            double predictabilityClass;
            double predictability;
            double seaLevelPressureMax;
            double seaLevelPressureMin;
            double seaLevelPressureMean;
            double windSpeedMax;
            double windSpeedMean;
            double windSpeedMin;
            double relativeHumidityMax;
            double relativeHumidityMin;
            double relativeHumidityMean;
            double convectivePrecipitation;
            double precipitationHours;
            double humidityGreater90Hours;
            double indexTo1hValuesStart;
            double indexTo1hValuesEnd;
            double dewPointTemperatureMax;
            double dewPointTemperatureMin;
            double dewPointTemperatureMean;
            double totalCloudCoverMax;
            double totalCloudCoverMin;
            double totalCloudCoverMean;
            int seen1;
            int seen2;
            // When decodeSequentially returns true, the format promises every element in index
            // order and the loop is skipped. Otherwise elements can arrive in any order, any
            // number of them can be missing, and each must be asked for by index.
            if (!input.decodeSequentially()) {
                // Strings start as null placeholders. If an element never arrives, its bit stays
                // clear and the constructor substitutes "", so the null never reaches the object.
                timeString = null;
                time = 0L;
                pictocode = 0;
                temperatureMax = 0.0D;
                temperatureMin = 0.0D;
                temperatureMean = 0.0D;
                feltTemperatureMax = 0.0D;
                feltTemperatureMin = 0.0D;
                windDirection = 0.0D;
                precipitationProbability = 0.0D;
                rainspot = null;
                precipitation = 0.0D;
                snowFraction = 0;
                predictabilityClass = 0.0D;
                predictability = 0.0D;
                seaLevelPressureMax = 0.0D;
                seaLevelPressureMin = 0.0D;
                seaLevelPressureMean = 0.0D;
                windSpeedMax = 0.0D;
                windSpeedMean = 0.0D;
                windSpeedMin = 0.0D;
                relativeHumidityMax = 0.0D;
                relativeHumidityMin = 0.0D;
                relativeHumidityMean = 0.0D;
                convectivePrecipitation = 0.0D;
                precipitationHours = 0.0D;
                humidityGreater90Hours = 0.0D;
                indexTo1hValuesStart = 0.0D;
                indexTo1hValuesEnd = 0.0D;
                dewPointTemperatureMax = 0.0D;
                dewPointTemperatureMin = 0.0D;
                dewPointTemperatureMean = 0.0D;
                totalCloudCoverMax = 0.0D;
                totalCloudCoverMin = 0.0D;
                totalCloudCoverMean = 0.0D;
                // Both masks start empty. Each element read ORs in its own bit, so after the loop
                // the masks describe exactly which elements were present.
                seen1 = 0;
                seen2 = 0;

                readLoop:
                while (true) {
                    // Returns the index of the next element present in the input. It returns -1
                    // once the structure is exhausted, so an empty input leaves every local at its
                    // placeholder and both masks at 0.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 ends the loop. Any other value outside 0 to 34 reaches the default
                        // branch and throws UnknownFieldException.
                        case -1:
                            break readLoop;
                        // If the same index arrives twice, the later value overwrites the earlier
                        // one. ORing an already set bit leaves the mask unchanged.
                        case 0:
                            timeString = input.decodeStringElement(descriptor, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            time = input.decodeLongElement(descriptor, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            pictocode = input.decodeIntElement(descriptor, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            temperatureMax = input.decodeDoubleElement(descriptor, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            temperatureMin = input.decodeDoubleElement(descriptor, 4);
                            seen1 |= 16;
                            break;
                        case 5:
                            temperatureMean = input.decodeDoubleElement(descriptor, 5);
                            seen1 |= 32;
                            break;
                        case 6:
                            feltTemperatureMax = input.decodeDoubleElement(descriptor, 6);
                            seen1 |= 64;
                            break;
                        case 7:
                            feltTemperatureMin = input.decodeDoubleElement(descriptor, 7);
                            seen1 |= 128;
                            break;
                        case 8:
                            windDirection = input.decodeDoubleElement(descriptor, 8);
                            seen1 |= 256;
                            break;
                        case 9:
                            precipitationProbability = input.decodeDoubleElement(descriptor, 9);
                            seen1 |= 512;
                            break;
                        case 10:
                            rainspot = input.decodeStringElement(descriptor, 10);
                            seen1 |= 1024;
                            break;
                        case 11:
                            precipitation = input.decodeDoubleElement(descriptor, 11);
                            seen1 |= 2048;
                            break;
                        case 12:
                            snowFraction = input.decodeIntElement(descriptor, 12);
                            seen1 |= 4096;
                            break;
                        case 13:
                            predictabilityClass = input.decodeDoubleElement(descriptor, 13);
                            seen1 |= 8192;
                            break;
                        case 14:
                            predictability = input.decodeDoubleElement(descriptor, 14);
                            seen1 |= 16384;
                            break;
                        case 15:
                            seaLevelPressureMax = input.decodeDoubleElement(descriptor, 15);
                            seen1 |= 32768;
                            break;
                        case 16:
                            seaLevelPressureMin = input.decodeDoubleElement(descriptor, 16);
                            seen1 |= 65536;
                            break;
                        case 17:
                            seaLevelPressureMean = input.decodeDoubleElement(descriptor, 17);
                            seen1 |= 131072;
                            break;
                        case 18:
                            windSpeedMax = input.decodeDoubleElement(descriptor, 18);
                            seen1 |= 262144;
                            break;
                        case 19:
                            windSpeedMean = input.decodeDoubleElement(descriptor, 19);
                            seen1 |= 524288;
                            break;
                        case 20:
                            windSpeedMin = input.decodeDoubleElement(descriptor, 20);
                            seen1 |= 1048576;
                            break;
                        case 21:
                            relativeHumidityMax = input.decodeDoubleElement(descriptor, 21);
                            seen1 |= 2097152;
                            break;
                        case 22:
                            relativeHumidityMin = input.decodeDoubleElement(descriptor, 22);
                            seen1 |= 4194304;
                            break;
                        case 23:
                            relativeHumidityMean = input.decodeDoubleElement(descriptor, 23);
                            seen1 |= 8388608;
                            break;
                        case 24:
                            convectivePrecipitation = input.decodeDoubleElement(descriptor, 24);
                            seen1 |= 16777216;
                            break;
                        case 25:
                            precipitationHours = input.decodeDoubleElement(descriptor, 25);
                            seen1 |= 33554432;
                            break;
                        case 26:
                            humidityGreater90Hours = input.decodeDoubleElement(descriptor, 26);
                            seen1 |= 67108864;
                            break;
                        case 27:
                            indexTo1hValuesStart = input.decodeDoubleElement(descriptor, 27);
                            seen1 |= 134217728;
                            break;
                        case 28:
                            indexTo1hValuesEnd = input.decodeDoubleElement(descriptor, 28);
                            seen1 |= 268435456;
                            break;
                        case 29:
                            dewPointTemperatureMax = input.decodeDoubleElement(descriptor, 29);
                            seen1 |= 536870912;
                            break;
                        case 30:
                            dewPointTemperatureMin = input.decodeDoubleElement(descriptor, 30);
                            seen1 |= 1073741824;
                            break;
                        // Index 31 sets the sign bit, which leaves seen1 negative. The
                        // constructor's != 0 test still recognises it.
                        case 31:
                            dewPointTemperatureMean = input.decodeDoubleElement(descriptor, 31);
                            seen1 |= Integer.MIN_VALUE;
                            break;
                        // Indices beyond 31 switch to seen2, starting again at bit value 1.
                        case 32:
                            totalCloudCoverMax = input.decodeDoubleElement(descriptor, 32);
                            seen2 |= 1;
                            break;
                        case 33:
                            totalCloudCoverMin = input.decodeDoubleElement(descriptor, 33);
                            seen2 |= 2;
                            break;
                        case 34:
                            totalCloudCoverMean = input.decodeDoubleElement(descriptor, 34);
                            seen2 |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential path: every element is read once in index order with no index lookup.
                // The masks are then filled to mark everything as present.
                timeString = input.decodeStringElement(descriptor, 0);
                time = input.decodeLongElement(descriptor, 1);
                pictocode = input.decodeIntElement(descriptor, 2);
                temperatureMax = input.decodeDoubleElement(descriptor, 3);
                temperatureMin = input.decodeDoubleElement(descriptor, 4);
                temperatureMean = input.decodeDoubleElement(descriptor, 5);
                feltTemperatureMax = input.decodeDoubleElement(descriptor, 6);
                feltTemperatureMin = input.decodeDoubleElement(descriptor, 7);
                windDirection = input.decodeDoubleElement(descriptor, 8);
                precipitationProbability = input.decodeDoubleElement(descriptor, 9);
                rainspot = input.decodeStringElement(descriptor, 10);
                precipitation = input.decodeDoubleElement(descriptor, 11);
                snowFraction = input.decodeIntElement(descriptor, 12);
                predictabilityClass = input.decodeDoubleElement(descriptor, 13);
                predictability = input.decodeDoubleElement(descriptor, 14);
                seaLevelPressureMax = input.decodeDoubleElement(descriptor, 15);
                seaLevelPressureMin = input.decodeDoubleElement(descriptor, 16);
                seaLevelPressureMean = input.decodeDoubleElement(descriptor, 17);
                windSpeedMax = input.decodeDoubleElement(descriptor, 18);
                windSpeedMean = input.decodeDoubleElement(descriptor, 19);
                windSpeedMin = input.decodeDoubleElement(descriptor, 20);
                relativeHumidityMax = input.decodeDoubleElement(descriptor, 21);
                relativeHumidityMin = input.decodeDoubleElement(descriptor, 22);
                relativeHumidityMean = input.decodeDoubleElement(descriptor, 23);
                convectivePrecipitation = input.decodeDoubleElement(descriptor, 24);
                precipitationHours = input.decodeDoubleElement(descriptor, 25);
                humidityGreater90Hours = input.decodeDoubleElement(descriptor, 26);
                indexTo1hValuesStart = input.decodeDoubleElement(descriptor, 27);
                indexTo1hValuesEnd = input.decodeDoubleElement(descriptor, 28);
                dewPointTemperatureMax = input.decodeDoubleElement(descriptor, 29);
                dewPointTemperatureMin = input.decodeDoubleElement(descriptor, 30);
                dewPointTemperatureMean = input.decodeDoubleElement(descriptor, 31);
                totalCloudCoverMax = input.decodeDoubleElement(descriptor, 32);
                totalCloudCoverMin = input.decodeDoubleElement(descriptor, 33);
                totalCloudCoverMean = input.decodeDoubleElement(descriptor, 34);
                // -1 has all 32 bits set, so every index from 0 to 31 is kept. Integer.MAX_VALUE
                // sets bits 0 to 30, which include the only three bits the constructor reads from
                // seen2.
                seen1 = -1;
                seen2 = Integer.MAX_VALUE;
            }

            // The structure is closed before the object is built, so every read from this input
            // happens before construction.
            input.endStructure(descriptor);
            // The masks decide which locals are kept and which are replaced with defaults. No
            // element is required, so a decoded item may be indistinguishable from a default one.
            return new DayForecastItem(seen1, seen2, timeString, time, pictocode, temperatureMax, temperatureMin, temperatureMean, feltTemperatureMax, feltTemperatureMin, windDirection, precipitationProbability, rainspot, precipitation, snowFraction, predictabilityClass, predictability, seaLevelPressureMax, seaLevelPressureMin, seaLevelPressureMean, windSpeedMax, windSpeedMean, windSpeedMin, relativeHumidityMax, relativeHumidityMin, relativeHumidityMean, convectivePrecipitation, precipitationHours, humidityGreater90Hours, indexTo1hValuesStart, indexTo1hValuesEnd, dewPointTemperatureMax, dewPointTemperatureMin, dewPointTemperatureMean, totalCloudCoverMax, totalCloudCoverMin, totalCloudCoverMean);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DayForecastItem value) {
            // The null checks run before beginStructure, so nothing is written for a null encoder
            // or value.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = serialDesc;
            // writeSelf has to run between beginStructure and endStructure. Called outside that
            // pair, it would have no open structure to write elements into.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            DayForecastItem.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            // INSTANCE is assigned first, and the same object is passed to the descriptor, which
            // keeps a reference back to its serializer.
            DayForecastItem.$serializer instance = new DayForecastItem.$serializer();
            INSTANCE = instance;
            // The count 35 must equal the number of addElement calls that follow. The string
            // argument is the serial name of the whole type.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.weather.DayForecastItem", (GeneratedSerializer) instance, 35);
            // The call order assigns element indices, starting at 0. Passing true marks each
            // element optional, so missing input keys decode to defaults instead of failing.
            descriptor.addElement("timeString", true);
            descriptor.addElement("time", true);
            descriptor.addElement("pictocode", true);
            descriptor.addElement("temperatureMax", true);
            descriptor.addElement("temperatureMin", true);
            descriptor.addElement("temperatureMean", true);
            // The first of several wire names written in lower case, unlike the field, here
            // "felttemperatureMax" for feltTemperatureMax. Input keys must match these strings
            // exactly.
            descriptor.addElement("felttemperatureMax", true);
            descriptor.addElement("felttemperatureMin", true);
            descriptor.addElement("winddirection", true);
            descriptor.addElement("precipitationProbability", true);
            // Registered at index 10, which is why rainspot takes slot 10 and mask 1024 everywhere
            // else in the class.
            descriptor.addElement("rainspot", true);
            descriptor.addElement("precipitation", true);
            descriptor.addElement("snowFraction", true);
            descriptor.addElement("predictabilityClass", true);
            descriptor.addElement("predictability", true);

            // Indices 15 to 28 follow in this order. Inserting a new element here would shift
            // every later index and break the hard-coded numbers in the other methods.
            descriptor.addElement("sealevelpressureMax", true);
            descriptor.addElement("sealevelpressureMin", true);
            descriptor.addElement("sealevelpressureMean", true);
            descriptor.addElement("windspeedMax", true);
            descriptor.addElement("windspeedMean", true);
            descriptor.addElement("windspeedMin", true);
            descriptor.addElement("relativehumidityMax", true);
            descriptor.addElement("relativehumidityMin", true);
            descriptor.addElement("relativehumidityMean", true);
            descriptor.addElement("convectivePrecipitation", true);
            descriptor.addElement("precipitationHours", true);
            descriptor.addElement("humiditygreater90Hours", true);
            descriptor.addElement("indexto1hvaluesStart", true);
            descriptor.addElement("indexto1hvaluesEnd", true);

            // The last six elements take indices 29 to 34. The final three are the ones tracked in
            // seen2.
            descriptor.addElement("dewpointtemperatureMax", true);
            descriptor.addElement("dewpointtemperatureMin", true);
            descriptor.addElement("dewpointtemperatureMean", true);
            descriptor.addElement("totalcloudcoverMax", true);
            descriptor.addElement("totalcloudcoverMin", true);
            descriptor.addElement("totalcloudcoverMean", true);
            // Published last, after all 35 elements are added, so getDescriptor never returns a
            // partially filled descriptor once class initialization has finished.
            serialDesc = (SerialDescriptor)descriptor;
        }
    }
}
