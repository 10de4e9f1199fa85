/*
 * Holds one immutable set of hourly weather values and converts it to and from any
 * kotlinx.serialization format. Callers reach the codec through Companion.serializer(), which
 * returns the single $serializer instance. Its serialize wraps writeSelf in beginStructure and
 * endStructure. Its deserialize reads elements into locals, records each index read in a bitmask
 * and passes that mask to the constructor taking seen1. The descriptor built in $serializer's
 * static block fixes the twelve element names and indexes that writeSelf, deserialize and
 * childSerializers all depend on. Each element is optional, and a missing or omitted one falls
 * back to 0, 0.0 or an empty string.
 */
package ru.ralvovia.agro.data.weather;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One hour of forecast, the hourly twin of DayForecastItem; time is in epoch milliseconds.
 */
@Serializable
public final class HourlyForecastItem {
    /**
     * Created once at class load. The DefaultConstructorMarker parameter only selects the public
     * constructor, and null is passed for it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * All twelve fields are final and set once by one of the two constructors. Their declaration
     * order matches descriptor indexes 0 to 11.
     */
    private final long time;
    private final String timeString;
    private final int pictocode;
    private final double temperature;
    private final double felttemperature;
    private final double windspeed;
    private final double winddirection;
    private final double relativehumidity;
    private final double sealevelpressure;
    private final double precipitation;
    private final double precipitationProbability;
    private final double totalcloudcover;

    /**
     * Only timeString is null-checked, and a null fails fast with an exception. Every number is
     * stored as given with no range check, so a negative wind speed or a humidity above 100 passes
     * through unchanged.
     */
    public HourlyForecastItem(long time, String timeString, int pictocode, double temperature, double felttemperature, double windspeed, double winddirection, double relativehumidity, double sealevelpressure, double precipitation, double precipitationProbability, double totalcloudcover) {
        Intrinsics.checkNotNullParameter(timeString, "timeString");
        this.time = time;
        this.timeString = timeString;
        this.pictocode = pictocode;
        this.temperature = temperature;
        this.felttemperature = felttemperature;
        this.windspeed = windspeed;
        this.winddirection = winddirection;
        this.relativehumidity = relativehumidity;
        this.sealevelpressure = sealevelpressure;
        this.precipitation = precipitation;
        this.precipitationProbability = precipitationProbability;
        this.totalcloudcover = totalcloudcover;
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public HourlyForecastItem(int seen1, long time, String timeString, int pictocode, double temperature, double felttemperature, double windspeed, double winddirection, double relativehumidity, double sealevelpressure, double precipitation, double precipitationProbability, double totalcloudcover) {
        // Example: seen1 = 9 (binary 1001) keeps time and temperature from the arguments and
        // resets the other ten to 0, 0.0 or "". There is no null check here. deserialize passes a
        // null timeString only when bit 1 is clear, and then "" replaces it.
        this.time = (seen1 & 1) != 0 ? time : 0L;
        this.timeString = (seen1 & 2) != 0 ? timeString : "";
        this.pictocode = (seen1 & 4) != 0 ? pictocode : 0;
        this.temperature = (seen1 & 8) != 0 ? temperature : 0.0d;
        this.felttemperature = (seen1 & 16) != 0 ? felttemperature : 0.0d;
        this.windspeed = (seen1 & 32) != 0 ? windspeed : 0.0d;
        this.winddirection = (seen1 & 64) != 0 ? winddirection : 0.0d;
        this.relativehumidity = (seen1 & 128) != 0 ? relativehumidity : 0.0d;
        this.sealevelpressure = (seen1 & 256) != 0 ? sealevelpressure : 0.0d;
        this.precipitation = (seen1 & 512) != 0 ? precipitation : 0.0d;
        this.precipitationProbability = (seen1 & 1024) != 0 ? precipitationProbability : 0.0d;
        this.totalcloudcover = (seen1 & 2048) != 0 ? totalcloudcover : 0.0d;
    }

    /**
     * Only time, pictocode and temperature have getters. The other nine values leave the object
     * only through serialization, equals and hashCode.
     */
    public final long getTime() {
        return this.time;
    }

    public final int getPictocode() {
        return this.pictocode;
    }

    public final double getTemperature() {
        return this.temperature;
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(HourlyForecastItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A property counts as default when it equals the value the seen1 constructor falls back
        // to, so an omitted element decodes back to the same value. shouldEncodeElementDefault
        // lets the format force the element out anyway.
        if (self.time != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeLongElement(serialDesc, 0, self.time);
        }
        if (!Intrinsics.areEqual(self.timeString, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.timeString);
        }
        if (self.pictocode != 0 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeIntElement(serialDesc, 2, self.pictocode);
        }
        // Double.compare treats both -0.0 and NaN as different from 0.0, so those values are
        // written. Only +0.0 is skipped, and decoding the omission restores +0.0.
        if (Double.compare(self.temperature, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeDoubleElement(serialDesc, 3, self.temperature);
        }
        if (Double.compare(self.felttemperature, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeDoubleElement(serialDesc, 4, self.felttemperature);
        }
        if (Double.compare(self.windspeed, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeDoubleElement(serialDesc, 5, self.windspeed);
        }
        if (Double.compare(self.winddirection, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeDoubleElement(serialDesc, 6, self.winddirection);
        }
        if (Double.compare(self.relativehumidity, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeDoubleElement(serialDesc, 7, self.relativehumidity);
        }
        if (Double.compare(self.sealevelpressure, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeDoubleElement(serialDesc, 8, self.sealevelpressure);
        }
        if (Double.compare(self.precipitation, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 9)) {
            output.encodeDoubleElement(serialDesc, 9, self.precipitation);
        }
        if (Double.compare(self.precipitationProbability, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 10)) {
            output.encodeDoubleElement(serialDesc, 10, self.precipitationProbability);
        }
        if (Double.compare(self.totalcloudcover, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 11)) {
            output.encodeDoubleElement(serialDesc, 11, self.totalcloudcover);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlyForecastItem)) {
            return false;
        }
        HourlyForecastItem that = (HourlyForecastItem) other;
        // Doubles are compared with Double.compare rather than ==, so NaN equals NaN and 0.0
        // differs from -0.0. This matches Double.equals on the boxed values that hashCode uses, so
        // equal objects always get equal hashes.
        return this.time == that.time
                && Intrinsics.areEqual(this.timeString, that.timeString)
                && this.pictocode == that.pictocode
                && Double.compare(this.temperature, that.temperature) == 0
                && Double.compare(this.felttemperature, that.felttemperature) == 0
                && Double.compare(this.windspeed, that.windspeed) == 0
                && Double.compare(this.winddirection, that.winddirection) == 0
                && Double.compare(this.relativehumidity, that.relativehumidity) == 0
                && Double.compare(this.sealevelpressure, that.sealevelpressure) == 0
                && Double.compare(this.precipitation, that.precipitation) == 0
                && Double.compare(this.precipitationProbability, that.precipitationProbability) == 0
                && Double.compare(this.totalcloudcover, that.totalcloudcover) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the twelve values into a new array on every call. A field added to
        // equals must also be added here to keep the equals/hashCode contract.
        return Objects.hash(time, timeString, pictocode, temperature, felttemperature, windspeed, winddirection, relativehumidity, sealevelpressure, precipitation, precipitationProbability, totalcloudcover);
    }

    /**
     * Stateless singleton. INSTANCE is declared before the static block, so it is already set when
     * the descriptor constructor receives it; swapping their order would pass null.
     */
    public static final class $serializer implements GeneratedSerializer<HourlyForecastItem> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.weather.HourlyForecastItem", INSTANCE, 12);
            // The true flag marks the element optional, so input that lacks it is accepted and
            // deserialize simply leaves its bit in seen unset.
            descriptor.addElement("time", true);
            descriptor.addElement("timeString", true);
            descriptor.addElement("pictocode", true);
            descriptor.addElement("temperature", true);
            descriptor.addElement("felttemperature", true);
            descriptor.addElement("windspeed", true);
            descriptor.addElement("winddirection", true);
            descriptor.addElement("relativehumidity", true);
            descriptor.addElement("sealevelpressure", true);
            descriptor.addElement("precipitation", true);
            descriptor.addElement("precipitationProbability", true);
            descriptor.addElement("totalcloudcover", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array positions must mirror descriptor indexes: 0 handles time as a long, 1
            // timeString, 2 pictocode, and 3 to 11 the nine doubles in field order.
            return new KSerializer[]{
                    LongSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public HourlyForecastItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals start at the same defaults the seen1 constructor uses. timeString starts
            // null, but "" replaces it if the element is never read.
            long time = 0L;
            String timeString = null;
            int pictocode = 0;
            double temperature = 0.0d;
            double felttemperature = 0.0d;
            double windspeed = 0.0d;
            double winddirection = 0.0d;
            double relativehumidity = 0.0d;
            double sealevelpressure = 0.0d;
            double precipitation = 0.0d;
            double precipitationProbability = 0.0d;
            double totalcloudcover = 0.0d;
            int seen = 0;
            // A sequential decoder hands the elements over in index order; otherwise indexes come in any
            // order until DECODE_DONE (-1).
            boolean sequential = input.decodeSequentially();
            int index = sequential ? 0 : input.decodeElementIndex(desc);
            while (index != CompositeDecoder.DECODE_DONE) {
                switch (index) {
                    case 0:
                        time = input.decodeLongElement(desc, 0);
                        break;
                    case 1:
                        timeString = input.decodeStringElement(desc, 1);
                        break;
                    case 2:
                        pictocode = input.decodeIntElement(desc, 2);
                        break;
                    case 3:
                        temperature = input.decodeDoubleElement(desc, 3);
                        break;
                    case 4:
                        felttemperature = input.decodeDoubleElement(desc, 4);
                        break;
                    case 5:
                        windspeed = input.decodeDoubleElement(desc, 5);
                        break;
                    case 6:
                        winddirection = input.decodeDoubleElement(desc, 6);
                        break;
                    case 7:
                        relativehumidity = input.decodeDoubleElement(desc, 7);
                        break;
                    case 8:
                        sealevelpressure = input.decodeDoubleElement(desc, 8);
                        break;
                    case 9:
                        precipitation = input.decodeDoubleElement(desc, 9);
                        break;
                    case 10:
                        precipitationProbability = input.decodeDoubleElement(desc, 10);
                        break;
                    case 11:
                        totalcloudcover = input.decodeDoubleElement(desc, 11);
                        break;
                    default:
                        // Any index outside 0 to 11, including a negative code other than
                        // DECODE_DONE, stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
                // Marks the index as read. Example: input with time and then temperature gives
                // seen = 1 | 8 = 9. If an element appears twice, the later value overwrites the
                // local and the same bit is set again.
                seen |= 1 << index;
                // In sequential mode the index steps 0, 1, …, 11 and then becomes DECODE_DONE, so
                // all twelve bits end up set (seen = 4095).
                index = sequential ? (index + 1 < 12 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            // endStructure is called after the last element and before the object is built, so the
            // format can finish the structure first.
            input.endStructure(desc);
            return new HourlyForecastItem(seen, time, timeString, pictocode, temperature, felttemperature, windspeed, winddirection, relativehumidity, sealevelpressure, precipitation, precipitationProbability, totalcloudcover);
        }

        @Override
        public void serialize(Encoder encoder, HourlyForecastItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Which elements are emitted is decided entirely in writeSelf, so encoding rules
            // change there, not here.
            HourlyForecastItem.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer<HourlyForecastItem> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
