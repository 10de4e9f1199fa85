/*
 * Holds a record of 17 optional values (one Long, one Integer, three Strings and twelve Doubles),
 * each null unless set, and converts it to and from any kotlinx.serialization format. Encoding
 * runs serialize, then beginStructure, then write$Self, then endStructure. Decoding reads element
 * indices from the decoder into locals, records which ones arrived in a bit mask, and passes both
 * to the mask-taking constructor. The descriptor built in the static block of $serializer fixes
 * the element names and their indices 0 to 16. write$Self, deserialize, childSerializers and the
 * mask bits all depend on that one order, so fields must be reordered or added in every place
 * together. equals, hashCode and toString cover all 17 values.
 */
package ru.ralvovia.agro.weather.data;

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
 * The annotation marks the class for kotlinx.serialization; callers reach the actual encode and
 * decode logic through Companion.serializer(), which returns the nested $serializer.
 */
@Serializable
public final class DataPoint {
    public static final Companion Companion = new Companion(null);
    /**
     * Fields map, in declaration order, to descriptor element indices 0 to 16 and to mask bits 1
     * shl index; time is index 0 and bit 1, and visibility is index 16 and bit 0x10000.
     */
    private Long time;
    private String summary;
    private String icon;
    private Double precipIntensity;
    private Double precipProbability;
    private String precipType;
    private Double temperature;
    private Double apparentTemperature;
    private Double dewPoint;
    private Double humidity;
    private Double windSpeed;
    /**
     * windBearing is the only Integer element, at index 11 and mask bit 2048, so its serializer is
     * IntSerializer wherever index 11 appears.
     */
    private Integer windBearing;
    private Double windGust;
    private Double pressure;
    private Double cloudCover;
    private Double ozone;
    private Double visibility;

    /**
     * Produces the same state as decoding an empty object, because a zero mask also leaves every
     * field null; the two results compare equal.
     */
    public DataPoint() {
        this.time = null;
        this.summary = null;
        this.icon = null;
        this.precipIntensity = null;
        this.precipProbability = null;
        this.precipType = null;
        this.temperature = null;
        this.apparentTemperature = null;
        this.dewPoint = null;
        this.humidity = null;
        this.windSpeed = null;
        this.windBearing = null;
        this.windGust = null;
        this.pressure = null;
        this.cloudCover = null;
        this.ozone = null;
        this.visibility = null;
    }

    // Writes every property that is non-null or that the encoder wants written even at its default
    public static final void write$Self(DataPoint self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each of the three arguments must be non-null, or Intrinsics throws before anything is
        // written to the output.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Because every default is null, a null field is skipped unless the format asks for
        // defaults; then it is written as an explicit null through the nullable element call.
        if (!Intrinsics.areEqual(self.time, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            LongSerializer serializer = LongSerializer.INSTANCE;
            Long value = self.time;
            output.encodeNullableSerializableElement(serialDesc, 0, serializer, value);
        }

        if (!Intrinsics.areEqual(self.summary, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            String value = self.summary;
            output.encodeNullableSerializableElement(serialDesc, 1, serializer, value);
        }

        if (!Intrinsics.areEqual(self.icon, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            String value = self.icon;
            output.encodeNullableSerializableElement(serialDesc, 2, serializer, value);
        }

        if (!Intrinsics.areEqual(self.precipIntensity, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.precipIntensity;
            output.encodeNullableSerializableElement(serialDesc, 3, serializer, value);
        }

        if (!Intrinsics.areEqual(self.precipProbability, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.precipProbability;
            output.encodeNullableSerializableElement(serialDesc, 4, serializer, value);
        }

        if (!Intrinsics.areEqual(self.precipType, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            StringSerializer serializer = StringSerializer.INSTANCE;
            String value = self.precipType;
            output.encodeNullableSerializableElement(serialDesc, 5, serializer, value);
        }

        if (!Intrinsics.areEqual(self.temperature, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.temperature;
            output.encodeNullableSerializableElement(serialDesc, 6, serializer, value);
        }

        if (!Intrinsics.areEqual(self.apparentTemperature, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.apparentTemperature;
            output.encodeNullableSerializableElement(serialDesc, 7, serializer, value);
        }

        if (!Intrinsics.areEqual(self.dewPoint, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 8)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.dewPoint;
            output.encodeNullableSerializableElement(serialDesc, 8, serializer, value);
        }

        if (!Intrinsics.areEqual(self.humidity, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 9)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.humidity;
            output.encodeNullableSerializableElement(serialDesc, 9, serializer, value);
        }

        if (!Intrinsics.areEqual(self.windSpeed, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 10)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.windSpeed;
            output.encodeNullableSerializableElement(serialDesc, 10, serializer, value);
        }

        // Index 11 uses IntSerializer to match the Integer field; the serializer used here, in
        // childSerializers and in deserialize must agree for each index.
        if (!Intrinsics.areEqual(self.windBearing, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 11)) {
            IntSerializer serializer = IntSerializer.INSTANCE;
            Integer value = self.windBearing;
            output.encodeNullableSerializableElement(serialDesc, 11, serializer, value);
        }

        if (!Intrinsics.areEqual(self.windGust, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 12)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.windGust;
            output.encodeNullableSerializableElement(serialDesc, 12, serializer, value);
        }

        if (!Intrinsics.areEqual(self.pressure, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 13)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.pressure;
            output.encodeNullableSerializableElement(serialDesc, 13, serializer, value);
        }

        if (!Intrinsics.areEqual(self.cloudCover, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 14)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.cloudCover;
            output.encodeNullableSerializableElement(serialDesc, 14, serializer, value);
        }

        if (!Intrinsics.areEqual(self.ozone, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 15)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.ozone;
            output.encodeNullableSerializableElement(serialDesc, 15, serializer, value);
        }

        // The last element is index 16; the descriptor was created with a count of 17, so any new
        // field needs index 17 and a larger count.
        if (!Intrinsics.areEqual(self.visibility, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 16)) {
            kotlinx.serialization.internal.DoubleSerializer serializer = kotlinx.serialization.internal.DoubleSerializer.INSTANCE;
            Double value = self.visibility;
            output.encodeNullableSerializableElement(serialDesc, 16, serializer, value);
        }

    }

    // Bit n of seen1 tells whether the n-th property was present in the input
    public DataPoint(int seen1, Long time, String summary, String icon, Double precipIntensity, Double precipProbability, String precipType, Double temperature, Double apparentTemperature, Double dewPoint, Double humidity, Double windSpeed, Integer windBearing, Double windGust, Double pressure, Double cloudCover, Double ozone, Double visibility) {
        // Each block tests one bit; for example seen1 = 65 (bits 0 and 6) keeps only time and
        // temperature, and every other field becomes null even if a non-null argument was passed.
        if ((seen1 & 1) != 0) {
            this.time = time;
        } else {
            this.time = null;
        }

        if ((seen1 & 2) != 0) {
            this.summary = summary;
        } else {
            this.summary = null;
        }

        if ((seen1 & 4) != 0) {
            this.icon = icon;
        } else {
            this.icon = null;
        }

        if ((seen1 & 8) != 0) {
            this.precipIntensity = precipIntensity;
        } else {
            this.precipIntensity = null;
        }

        if ((seen1 & 16) != 0) {
            this.precipProbability = precipProbability;
        } else {
            this.precipProbability = null;
        }

        if ((seen1 & 32) != 0) {
            this.precipType = precipType;
        } else {
            this.precipType = null;
        }

        if ((seen1 & 64) != 0) {
            this.temperature = temperature;
        } else {
            this.temperature = null;
        }

        if ((seen1 & 128) != 0) {
            this.apparentTemperature = apparentTemperature;
        } else {
            this.apparentTemperature = null;
        }

        if ((seen1 & 256) != 0) {
            this.dewPoint = dewPoint;
        } else {
            this.dewPoint = null;
        }

        if ((seen1 & 512) != 0) {
            this.humidity = humidity;
        } else {
            this.humidity = null;
        }

        if ((seen1 & 1024) != 0) {
            this.windSpeed = windSpeed;
        } else {
            this.windSpeed = null;
        }

        if ((seen1 & 2048) != 0) {
            this.windBearing = windBearing;
        } else {
            this.windBearing = null;
        }

        if ((seen1 & 4096) != 0) {
            this.windGust = windGust;
        } else {
            this.windGust = null;
        }

        if ((seen1 & 8192) != 0) {
            this.pressure = pressure;
        } else {
            this.pressure = null;
        }

        if ((seen1 & 16384) != 0) {
            this.cloudCover = cloudCover;
        } else {
            this.cloudCover = null;
        }

        // 0x8000 is bit 15, which is the same value as 32768 and follows the doubling sequence of
        // the earlier tests.
        if ((seen1 & 0x8000) != 0) {
            this.ozone = ozone;
        } else {
            this.ozone = null;
        }

        // 0x10000 (65536) is bit 16, the highest bit used, so any larger value of seen1 such as
        // Integer.MAX_VALUE has all 17 tested bits set.
        if ((seen1 & 0x10000) != 0) {
            this.visibility = visibility;
        } else {
            this.visibility = null;
        }

    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise the method needs a DataPoint and all
        // 17 values equal.
        if (this != other) {
            if (other instanceof DataPoint) {
                DataPoint point = (DataPoint) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // Double values follow Double.equals: NaN equals NaN, but 0.0 does not equal -0.0.
                if (Intrinsics.areEqual(time, point.time) && Intrinsics.areEqual((Object) summary, (Object) point.summary) && Intrinsics.areEqual((Object) icon, (Object) point.icon)
                        && Intrinsics.areEqual(precipIntensity, point.precipIntensity) && Intrinsics.areEqual(precipProbability, point.precipProbability)
                        && Intrinsics.areEqual((Object) precipType, (Object) point.precipType)
                        && Intrinsics.areEqual(temperature, point.temperature) && Intrinsics.areEqual(apparentTemperature, point.apparentTemperature)
                        && Intrinsics.areEqual(dewPoint, point.dewPoint) && Intrinsics.areEqual(humidity, point.humidity)
                        && Intrinsics.areEqual(windSpeed, point.windSpeed) && Intrinsics.areEqual(windBearing, point.windBearing)
                        && Intrinsics.areEqual(windGust, point.windGust) && Intrinsics.areEqual(pressure, point.pressure)
                        && Intrinsics.areEqual(cloudCover, point.cloudCover) && Intrinsics.areEqual(ozone, point.ozone) && Intrinsics.areEqual(visibility, point.visibility)) {
                    return true;
                }
            }
            // Reached for a non-DataPoint argument, including null, and for a DataPoint that
            // differs in any one value.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each value is read into a local first so its null check and hashCode call see the same
        // value.
        Long time = this.time;
        // Builds the standard 31-multiplier hash, with null counting as 0; an all-null instance
        // therefore hashes to 0, and the Double hashes stay consistent with Double.equals in
        // equals.
        int result = (time != null ? time.hashCode() : 0) * 31;
        String summary = this.summary;
        result = (result + (summary != null ? summary.hashCode() : 0)) * 31;
        String icon = this.icon;
        result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
        Double precipIntensity = this.precipIntensity;
        result = (result + (precipIntensity != null ? precipIntensity.hashCode() : 0)) * 31;
        Double precipProbability = this.precipProbability;
        result = (result + (precipProbability != null ? precipProbability.hashCode() : 0)) * 31;
        String precipType = this.precipType;
        result = (result + (precipType != null ? precipType.hashCode() : 0)) * 31;
        Double temperature = this.temperature;
        result = (result + (temperature != null ? temperature.hashCode() : 0)) * 31;
        Double apparentTemperature = this.apparentTemperature;
        result = (result + (apparentTemperature != null ? apparentTemperature.hashCode() : 0)) * 31;
        Double dewPoint = this.dewPoint;
        result = (result + (dewPoint != null ? dewPoint.hashCode() : 0)) * 31;
        Double humidity = this.humidity;
        result = (result + (humidity != null ? humidity.hashCode() : 0)) * 31;
        Double windSpeed = this.windSpeed;
        result = (result + (windSpeed != null ? windSpeed.hashCode() : 0)) * 31;
        Integer windBearing = this.windBearing;
        result = (result + (windBearing != null ? windBearing.hashCode() : 0)) * 31;
        Double windGust = this.windGust;
        result = (result + (windGust != null ? windGust.hashCode() : 0)) * 31;
        Double pressure = this.pressure;
        result = (result + (pressure != null ? pressure.hashCode() : 0)) * 31;
        Double cloudCover = this.cloudCover;
        result = (result + (cloudCover != null ? cloudCover.hashCode() : 0)) * 31;
        Double ozone = this.ozone;
        result = (result + (ozone != null ? ozone.hashCode() : 0)) * 31;
        Double visibility = this.visibility;
        // The last value is added without a further multiply, so a point with only visibility set
        // hashes to that Double's hashCode. A point with only windBearing = 90 gets 90 times 31 to
        // the fifth power, which is 2576623590, and that wraps in int arithmetic to -1718343706.
        return result + (visibility != null ? visibility.hashCode() : 0);
    }

    @Override
    public String toString() {
        // StringBuilder.append prints a null field as the text null, so an empty point yields
        // DataPoint(time=null, summary=null, and so on through visibility=null).
        return new StringBuilder().append("DataPoint(time=").append(time).append(", summary=").append(summary).append(", icon=").append(icon)
                .append(", precipIntensity=").append(precipIntensity).append(", precipProbability=").append(precipProbability)
                .append(", precipType=").append(precipType).append(", temperature=").append(temperature).append(", apparentTemperature=")
                .append(apparentTemperature).append(", dewPoint=").append(dewPoint).append(", humidity=").append(humidity).append(", windSpeed=")
                .append(windSpeed).append(", windBearing=").append(windBearing).append(", windGust=").append(windGust).append(", pressure=")
                .append(pressure).append(", cloudCover=").append(cloudCover).append(", ozone=").append(ozone).append(", visibility=")
                .append(visibility).append(")").toString();
    }

    /**
     * Reached as DataPoint.Companion; it holds no state and only hands out the serializer.
     */
    public static final class Companion {
        /**
         * Returns the one shared $serializer, so every caller uses the same descriptor.
         */
        public final KSerializer<DataPoint> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this public constructor lets the outer class build its
         * single Companion at class load while the no-argument constructor stays private.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Implements GeneratedSerializer so the library can ask for the per-element serializers as
     * well as encode and decode.
     */
    public static final class $serializer implements GeneratedSerializer<DataPoint> {
        /**
         * Assigned once in the static block below, before the descriptor is built, so the
         * descriptor receives this same instance.
         */
        public static final DataPoint.$serializer INSTANCE;
        /**
         * Shared by serialize, deserialize and getDescriptor; it is final and set only in the
         * static block.
         */
        private static final SerialDescriptor serialDescriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists one nullable serializer per element in index order, so array position n must
            // describe element n; a null value in any element is therefore accepted.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE)};
        }

        @Override
        public DataPoint deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Uses the shared descriptor so that element indices match those used by write$Self.
            SerialDescriptor serialDesc = serialDescriptor;
            // Every beginStructure must be matched by the endStructure below; an exception thrown
            // in between skips it.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Long time = null;
            // Bit n is set once element n has been read; the result becomes the mask for the
            // constructor.
            int seen = 0;
            String summary = null;
            String icon = null;
            Double precipIntensity = null;
            Double precipProbability = null;
            String precipType = null;
            Double temperature = null;
            Double apparentTemperature = null;
            Double dewPoint = null;
            Double humidity = null;
            Double windSpeed = null;
            Integer windBearing = null;
            Double windGust = null;
            Double pressure = null;
            Double cloudCover = null;
            Double ozone = null;
            Double visibility = null;
            // seenFields receives the final mask on each exit path: the index loop or the
            // sequential branch.
            int seenFields;
            int index;
            // Some formats report that elements arrive in order with none missing, so all 17 can
            // be read straight through without asking for indices.
            if (!input.decodeSequentially()) {
                while(true) {
                    // The decoder returns the next element index it finds, in any order; a key
                    // absent from the input simply never produces its index.
                    index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                    // -1 signals the end of the structure; this break leaves only the switch, and
                    // the lines after the switch then leave the loop.
                    case -1:
                        seenFields = seen;
                        break;
                    case 0:
                        // The current local is passed as the previous value and the returned value
                        // replaces it, so a repeated key keeps whatever the later decode returns.
                        time = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, time);
                        // The bit is set even when the decoded value is null, so an explicit null
                        // still counts as present.
                        seen |= 1;
                        continue;
                    case 1:
                        summary = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, summary);
                        seen |= 2;
                        continue;
                    case 2:
                        icon = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, icon);
                        seen |= 4;
                        continue;
                    case 3:
                        precipIntensity = input.decodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, precipIntensity);
                        seen |= 8;
                        continue;
                    case 4:
                        precipProbability = input.decodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, precipProbability);
                        seen |= 16;
                        continue;
                    case 5:
                        precipType = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, precipType);
                        seen |= 32;
                        continue;
                    case 6:
                        temperature = input.decodeNullableSerializableElement(serialDesc, 6, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, temperature);
                        seen |= 64;
                        continue;
                    case 7:
                        apparentTemperature = input.decodeNullableSerializableElement(serialDesc, 7, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, apparentTemperature);
                        seen |= 128;
                        continue;
                    case 8:
                        dewPoint = input.decodeNullableSerializableElement(serialDesc, 8, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, dewPoint);
                        seen |= 256;
                        continue;
                    case 9:
                        humidity = input.decodeNullableSerializableElement(serialDesc, 9, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, humidity);
                        seen |= 512;
                        continue;
                    case 10:
                        windSpeed = input.decodeNullableSerializableElement(serialDesc, 10, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, windSpeed);
                        seen |= 1024;
                        continue;
                    case 11:
                        // Index 11 decodes with IntSerializer to fit windBearing's Integer type.
                        windBearing = input.decodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, windBearing);
                        seen |= 2048;
                        continue;
                    case 12:
                        windGust = input.decodeNullableSerializableElement(serialDesc, 12, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, windGust);
                        seen |= 4096;
                        continue;
                    case 13:
                        pressure = input.decodeNullableSerializableElement(serialDesc, 13, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, pressure);
                        seen |= 8192;
                        continue;
                    case 14:
                        cloudCover = input.decodeNullableSerializableElement(serialDesc, 14, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, cloudCover);
                        seen |= 16384;
                        continue;
                    case 15:
                        ozone = input.decodeNullableSerializableElement(serialDesc, 15, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, ozone);
                        seen |= 0x8000;
                        continue;
                    case 16:
                        visibility = input.decodeNullableSerializableElement(serialDesc, 16, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, visibility);
                        seen |= 0x10000;
                        continue;
                    // Any index outside 0 to 16 or -1 aborts decoding with UnknownFieldException,
                    // before endStructure is called.
                    default:
                        throw new UnknownFieldException(index);
                    }

                    // Reached only through the -1 case; it copies the mask again and exits the
                    // endless loop.
                    seenFields = seen;
                    break;
                }
            } else {
                // Null is passed as the previous value because each element is read exactly once
                // in this branch.
                time = input.decodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, null);
                summary = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                icon = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                precipIntensity = input.decodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                precipProbability = input.decodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                precipType = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, null);
                temperature = input.decodeNullableSerializableElement(serialDesc, 6, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                apparentTemperature = input.decodeNullableSerializableElement(serialDesc, 7, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                dewPoint = input.decodeNullableSerializableElement(serialDesc, 8, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                humidity = input.decodeNullableSerializableElement(serialDesc, 9, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                windSpeed = input.decodeNullableSerializableElement(serialDesc, 10, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                windBearing = input.decodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, null);
                windGust = input.decodeNullableSerializableElement(serialDesc, 12, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                pressure = input.decodeNullableSerializableElement(serialDesc, 13, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                cloudCover = input.decodeNullableSerializableElement(serialDesc, 14, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                ozone = input.decodeNullableSerializableElement(serialDesc, 15, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                visibility = input.decodeNullableSerializableElement(serialDesc, 16, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                // All properties were read in order, so every one counts as present
                seenFields = Integer.MAX_VALUE;
            }

            // Closing the structure after all reads lets the decoder finish its own checks before
            // the object is built.
            input.endStructure(serialDesc);
            // Passes every local along with the mask; a field whose bit is clear is set to null by
            // the constructor, which matches its null default.
            return new DataPoint(seenFields, time, summary, icon, precipIntensity, precipProbability, precipType, temperature, apparentTemperature, dewPoint, humidity, windSpeed, windBearing, windGust, pressure, cloudCover, ozone, visibility);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the same descriptor instance each time, built once in the static block.
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, DataPoint value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = serialDescriptor;
            // Opens the structure against the shared descriptor; write$Self then writes the
            // elements and endStructure closes it, and the three calls must stay in this order.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All the per-field logic, including skipping nulls, lives in write$Self, so serialize
            // only frames it.
            DataPoint.write$Self(value, output, serialDesc);
            // A format may need this call to finish its output, for example to close an object.
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // DataPoint has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The instance is created first because the descriptor constructor below takes it as
            // an argument.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor's serial name is the fully qualified class name, and 17 fixes the
            // number of elements that may be added.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.DataPoint", serializer, 17);
            // Elements are numbered in the order they are added, so this line defines index 0. The
            // true flag marks the element optional, which lets input omit it; the name string is
            // the key used in the encoded form.
            descriptor.addElement("time", true);
            descriptor.addElement("summary", true);
            descriptor.addElement("icon", true);
            descriptor.addElement("precipIntensity", true);
            descriptor.addElement("precipProbability", true);
            descriptor.addElement("precipType", true);
            descriptor.addElement("temperature", true);
            descriptor.addElement("apparentTemperature", true);
            descriptor.addElement("dewPoint", true);
            descriptor.addElement("humidity", true);
            descriptor.addElement("windSpeed", true);
            descriptor.addElement("windBearing", true);
            descriptor.addElement("windGust", true);
            descriptor.addElement("pressure", true);
            descriptor.addElement("cloudCover", true);
            descriptor.addElement("ozone", true);
            descriptor.addElement("visibility", true);
            // Published only after all 17 elements are added, so any later reader sees a complete
            // descriptor.
            serialDescriptor = descriptor;
        }

        /**
         * Private, so INSTANCE is the only $serializer there is.
         */
        private $serializer() {
        }
    }
}
