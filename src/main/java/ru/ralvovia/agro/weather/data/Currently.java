/*
 * Holds one set of current weather readings as nineteen nullable values, and converts it to and
 * from any kotlinx.serialization format. Decoding goes through the nested serializer: it reads
 * elements by index into locals, records in an int bit mask which of them it saw, and passes
 * everything to the masked constructor, which keeps only the values whose bit is set. Encoding
 * goes the other way: the serializer opens a structure and hands it to writeSelf, which emits each
 * value under the same index. Element order is shared by the descriptor, childSerializers,
 * deserialize and writeSelf, so a field has to be added or moved in all four places at once.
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

@Serializable
public final class Currently {

    /**
     * Every reading is a boxed, nullable value. Null means the value was absent from the input or
     * never set, and null is also the default that writeSelf compares against when it decides
     * whether to skip a value.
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
    private Integer windBearing;
    private Double windGust;
    private Double pressure;
    private Double cloudCover;
    private Double ozone;
    private Double visibility;
    private Double nearestStormBearing;
    private Double nearestStormDistance;
    /**
     * Gives an instance with all nineteen values null. This is the same state that deserialize
     * produces from an empty structure, where the mask stays 0 and the masked constructor nulls
     * every field.
     */
    public Currently() {
        time = null;
        summary = null;
        icon = null;
        precipIntensity = null;
        precipProbability = null;
        precipType = null;
        temperature = null;
        apparentTemperature = null;
        dewPoint = null;
        humidity = null;
        windSpeed = null;
        windBearing = null;
        windGust = null;
        pressure = null;
        cloudCover = null;
        ozone = null;
        visibility = null;
        nearestStormBearing = null;
        nearestStormDistance = null;
    }

    /**
     * Singleton through which callers reach the generated serializer. It is built with a null
     * marker because the only public constructor of Companion takes one.
     */
    public static final Companion Companion = new Companion(null);

    // flags: bit mask of the fields that were present in the input
    public Currently(int flags, Long time, String summary, String icon, Double precipIntensity, Double precipProbability, String precipType, Double temperature, Double apparentTemperature, Double dewPoint, Double humidity, Double windSpeed, Integer windBearing, Double windGust, Double pressure, Double cloudCover, Double ozone, Double visibility, Double nearestStormBearing, Double nearestStormDistance)
    {
        // Bit n of the mask belongs to element index n, from 1 for time (index 0) up to 262144 =
        // 1<<18 for nearestStormDistance (index 18). A clear bit stores null even if an argument
        // was passed. For example, flags = 65 (1 | 64) keeps only time and temperature.
        if((flags & 1) != 0)
            this.time = time;
        else
            this.time = null;
        if((flags & 2) != 0)
            this.summary = summary;
        else
            this.summary = null;
        if((flags & 4) != 0)
            this.icon = icon;
        else
            this.icon = null;
        if((flags & 8) != 0)
            this.precipIntensity = precipIntensity;
        else
            this.precipIntensity = null;
        if((flags & 16) != 0)
            this.precipProbability = precipProbability;
        else
            this.precipProbability = null;
        if((flags & 32) != 0)
            this.precipType = precipType;
        else
            this.precipType = null;
        if((flags & 64) != 0)
            this.temperature = temperature;
        else
            this.temperature = null;
        if((flags & 128) != 0)
            this.apparentTemperature = apparentTemperature;
        else
            this.apparentTemperature = null;
        if((flags & 256) != 0)
            this.dewPoint = dewPoint;
        else
            this.dewPoint = null;
        if((flags & 512) != 0)
            this.humidity = humidity;
        else
            this.humidity = null;
        if((flags & 1024) != 0)
            this.windSpeed = windSpeed;
        else
            this.windSpeed = null;
        if((flags & 2048) != 0)
            this.windBearing = windBearing;
        else
            this.windBearing = null;
        if((flags & 4096) != 0)
            this.windGust = windGust;
        else
            this.windGust = null;
        if((flags & 8192) != 0)
            this.pressure = pressure;
        else
            this.pressure = null;
        if((flags & 16384) != 0)
            this.cloudCover = cloudCover;
        else
            this.cloudCover = null;
        // From here on the masks are written in hex: 0x8000 is bit 15 (ozone), 0x10000 is bit 16
        // and 0x20000 is bit 17. They follow the same one-bit-per-index scheme as the decimal
        // masks above.
        if((0x8000 & flags) != 0)
            this.ozone = ozone;
        else
            this.ozone = null;
        if((0x10000 & flags) != 0)
            this.visibility = visibility;
        else
            this.visibility = null;
        if((0x20000 & flags) != 0)
            this.nearestStormBearing = nearestStormBearing;
        else
            this.nearestStormBearing = null;
        // 262144 equals 0x40000, the value that deserialize ORs in for index 18. Bits above 18 are
        // never tested, so a mask of Integer.MAX_VALUE keeps all nineteen arguments.
        if((flags & 262144) != 0)
            this.nearestStormDistance = nearestStormDistance;
        else
            this.nearestStormDistance = null;
    }

    // Writes a field when it is not null or when the format asks for default values
    public static final void writeSelf(Currently self, CompositeEncoder output, SerialDescriptor serialDesc)
    {
        // All three arguments must be non-null. Kotlin's checkNotNullParameter throws on null
        // before anything is written to the encoder.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The || short-circuits, so shouldEncodeElementDefault is asked only when the value is
        // null. A non-null value is always written, and a null one is written only when the format
        // wants defaults; otherwise the element is omitted. The indices 0 to 18 passed here must
        // match the element order registered in the descriptor's static block.
        if(!Intrinsics.areEqual((Object)self.time, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 0))
            output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer.INSTANCE, self.time);
        if(!Intrinsics.areEqual((Object)self.summary, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 1))
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.summary);
        if(!Intrinsics.areEqual((Object)self.icon, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 2))
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.icon);
        if(!Intrinsics.areEqual((Object)self.precipIntensity, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 3))
            output.encodeNullableSerializableElement(serialDesc, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.precipIntensity);
        if(!Intrinsics.areEqual((Object)self.precipProbability, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 4))
            output.encodeNullableSerializableElement(serialDesc, 4, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.precipProbability);
        if(!Intrinsics.areEqual((Object)self.precipType, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 5))
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.precipType);
        if(!Intrinsics.areEqual((Object)self.temperature, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 6))
            output.encodeNullableSerializableElement(serialDesc, 6, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.temperature);
        if(!Intrinsics.areEqual((Object)self.apparentTemperature, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 7))
            output.encodeNullableSerializableElement(serialDesc, 7, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.apparentTemperature);
        if(!Intrinsics.areEqual((Object)self.dewPoint, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 8))
            output.encodeNullableSerializableElement(serialDesc, 8, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.dewPoint);
        if(!Intrinsics.areEqual((Object)self.humidity, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 9))
            output.encodeNullableSerializableElement(serialDesc, 9, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.humidity);
        if(!Intrinsics.areEqual((Object)self.windSpeed, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 10))
            output.encodeNullableSerializableElement(serialDesc, 10, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.windSpeed);
        // windBearing is the only Integer reading, so it is the only one written with
        // IntSerializer. Its counterparts in childSerializers and deserialize use IntSerializer as
        // well.
        if(!Intrinsics.areEqual((Object)self.windBearing, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 11))
            output.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, self.windBearing);
        if(!Intrinsics.areEqual((Object)self.windGust, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 12))
            output.encodeNullableSerializableElement(serialDesc, 12, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.windGust);
        if(!Intrinsics.areEqual((Object)self.pressure, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 13))
            output.encodeNullableSerializableElement(serialDesc, 13, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.pressure);
        if(!Intrinsics.areEqual((Object)self.cloudCover, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 14))
            output.encodeNullableSerializableElement(serialDesc, 14, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.cloudCover);
        if(!Intrinsics.areEqual((Object)self.ozone, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 15))
            output.encodeNullableSerializableElement(serialDesc, 15, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.ozone);
        if(!Intrinsics.areEqual((Object)self.visibility, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 16))
            output.encodeNullableSerializableElement(serialDesc, 16, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.visibility);
        if(!Intrinsics.areEqual((Object)self.nearestStormBearing, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 17))
            output.encodeNullableSerializableElement(serialDesc, 17, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.nearestStormBearing);
        // This is the last element, index 18. The descriptor declares 19 elements, so any new
        // field would need index 19 here and in every other place the order is defined.
        if(!Intrinsics.areEqual((Object)self.nearestStormDistance, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 18))
            output.encodeNullableSerializableElement(serialDesc, 18, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.nearestStormDistance);
    }

    /**
     * Two instances are equal when they are the same object, or when the other object is a
     * Currently and all nineteen values match pairwise. Intrinsics.areEqual treats two nulls as
     * equal, so absent values on both sides match.
     */
    @Override
    public boolean equals(Object other)
    {
        if(this != other)
            if(other instanceof Currently)
            {
                Currently currently = (Currently)other;
                // Every field takes part, in declaration order. The first mismatch short-circuits
                // the && chain and returns false.
                if(!(Intrinsics.areEqual(time, currently.time) && Intrinsics.areEqual((Object)summary, (Object)currently.summary) && Intrinsics.areEqual((Object)icon, (Object)currently.icon) && Intrinsics.areEqual(precipIntensity, currently.precipIntensity) && Intrinsics.areEqual(precipProbability, currently.precipProbability) && Intrinsics.areEqual((Object)precipType, (Object)currently.precipType) && Intrinsics.areEqual(temperature, currently.temperature) && Intrinsics.areEqual(apparentTemperature, currently.apparentTemperature) && Intrinsics.areEqual(dewPoint, currently.dewPoint) && Intrinsics.areEqual(humidity, currently.humidity) && Intrinsics.areEqual(windSpeed, currently.windSpeed) && Intrinsics.areEqual(windBearing, currently.windBearing) && Intrinsics.areEqual(windGust, currently.windGust) && Intrinsics.areEqual(pressure, currently.pressure) && Intrinsics.areEqual(cloudCover, currently.cloudCover) && Intrinsics.areEqual(ozone, currently.ozone) && Intrinsics.areEqual(visibility, currently.visibility) && Intrinsics.areEqual(nearestStormBearing, currently.nearestStormBearing) && Intrinsics.areEqual(nearestStormDistance, currently.nearestStormDistance)))
                    return false;
            } else
            {
                return false;
            }
        return true;
    }

    /**
     * Combines the nineteen value hashes in declaration order as result = result * 31 + h, with 0
     * standing in for null. This covers the same fields that equals compares.
     */
    @Override
    public int hashCode()
    {
        // When every value is null the result is 0. When only nearestStormDistance is set, the
        // earlier zeros stay 0 through each multiply, so the result is just that value's hash. Int
        // arithmetic wraps silently on overflow, which is acceptable for a hash.
        int result = time != null ? time.hashCode() : 0;
        result = result * 31 + (summary != null ? summary.hashCode() : 0);
        result = result * 31 + (icon != null ? icon.hashCode() : 0);
        result = result * 31 + (precipIntensity != null ? precipIntensity.hashCode() : 0);
        result = result * 31 + (precipProbability != null ? precipProbability.hashCode() : 0);
        result = result * 31 + (precipType != null ? precipType.hashCode() : 0);
        result = result * 31 + (temperature != null ? temperature.hashCode() : 0);
        result = result * 31 + (apparentTemperature != null ? apparentTemperature.hashCode() : 0);
        result = result * 31 + (dewPoint != null ? dewPoint.hashCode() : 0);
        result = result * 31 + (humidity != null ? humidity.hashCode() : 0);
        result = result * 31 + (windSpeed != null ? windSpeed.hashCode() : 0);
        result = result * 31 + (windBearing != null ? windBearing.hashCode() : 0);
        result = result * 31 + (windGust != null ? windGust.hashCode() : 0);
        result = result * 31 + (pressure != null ? pressure.hashCode() : 0);
        result = result * 31 + (cloudCover != null ? cloudCover.hashCode() : 0);
        result = result * 31 + (ozone != null ? ozone.hashCode() : 0);
        result = result * 31 + (visibility != null ? visibility.hashCode() : 0);
        result = result * 31 + (nearestStormBearing != null ? nearestStormBearing.hashCode() : 0);
        result = result * 31 + (nearestStormDistance != null ? nearestStormDistance.hashCode() : 0);
        return result;
    }

    /**
     * Lists every value by name in declaration order. StringBuilder.append prints absent values as
     * the text null.
     */
    @Override
    public String toString()
    {
        return (new StringBuilder()).append("Currently(time=").append(time).append(", summary=").append(summary).append(", icon=").append(icon).append(", precipIntensity=").append(precipIntensity).append(", precipProbability=").append(precipProbability).append(", precipType=").append(precipType).append(", temperature=").append(temperature).append(", apparentTemperature=").append(apparentTemperature).append(", dewPoint=").append(dewPoint).append(", humidity=").append(humidity).append(", windSpeed=").append(windSpeed).append(", windBearing=").append(windBearing).append(", windGust=").append(windGust).append(", pressure=").append(pressure).append(", cloudCover=").append(cloudCover).append(", ozone=").append(ozone).append(", visibility=").append(visibility).append(", nearestStormBearing=").append(nearestStormBearing).append(", nearestStormDistance=").append(nearestStormDistance).append(")").toString();
    }

    /**
     * Exposes the serializer through serializer(). It holds no state.
     */
    public static final class Companion {

        /**
         * Takes a marker argument that is ignored. It exists so that the static Companion field
         * can be created from outside through a public constructor while the no-argument
         * constructor stays private.
         */
        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        /**
         * Always returns the same $serializer instance, which is created once when that class is
         * initialised.
         */
        public final KSerializer<Currently> serializer()
        {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Reads and writes Currently as a structure of nineteen optional elements. Its static block
     * builds the descriptor before any method can use it.
     */
    public static final class $serializer implements GeneratedSerializer<Currently> {

        /**
         * The one shared instance. The static block assigns it before the descriptor is built,
         * because the descriptor constructor receives INSTANCE as an argument.
         */
        public static final $serializer INSTANCE;
        /**
         * Describes the structure for formats: the serial name, the nineteen element names and
         * their optional flags. deserialize, serialize and getDescriptor all use it.
         */
        private static final SerialDescriptor serialDesc;

        private $serializer() {}

        /**
         * Currently has no type parameters, so the library's shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers()
        {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Returns one serializer per element index, in the same order as the descriptor. Each one
         * is wrapped with getNullable so that a null value can be encoded and decoded. Index 0 is
         * Long, indices 1, 2 and 5 are String, index 11 is Int and the rest are Double.
         */
        @Override
        public KSerializer<?>[] childSerializers()
        {
            return (new KSerializer[] {
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE),
                kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE)
            });
        }

        /**
         * Builds a Currently from the decoder. It opens a structure, reads the elements by one of
         * two strategies chosen by the format, closes the structure, and passes the values
         * together with the presence mask to the masked constructor.
         */
        @Override
        public Currently deserialize(Decoder decoder)
        {
            int flags;
            Long time;
            String summary;
            String icon;
            Double precipIntensity;
            Double precipProbability;
            String precipType;
            Double temperature;
            Double apparentTemperature;
            Double dewPoint;
            Double humidity;
            Double windSpeed;
            Integer windBearing;
            Double windGust;
            Double pressure;
            Double cloudCover;
            Double ozone;
            Double visibility;
            Double nearestStormBearing;
            Double nearestStormDistance;
            SerialDescriptor descriptor;
            // A null decoder throws at this point, before any structure is opened.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            descriptor = serialDesc;
            // Every element read below goes through this composite decoder. It must be closed with
            // endStructure after the last element.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // decodeSequentially returns false for formats that give elements in any order and may
            // leave some out. In that case each element's index is looked up, and a bit is set
            // only for the elements actually seen.
            if(!input.decodeSequentially())
            {
                time = null;
                summary = null;
                icon = null;
                precipIntensity = null;
                precipProbability = null;
                precipType = null;
                temperature = null;
                apparentTemperature = null;
                dewPoint = null;
                humidity = null;
                windSpeed = null;
                windBearing = null;
                windGust = null;
                pressure = null;
                cloudCover = null;
                ozone = null;
                visibility = null;
                nearestStormBearing = null;
                nearestStormDistance = null;
                // The mask starts empty. A key that never appears leaves its bit clear, so the
                // constructor stores null for it.
                flags = 0;
                boolean notDone = true;
                while(notDone)
                {
                    // Returns the next element's index from the descriptor, or -1 once the
                    // structure has no more elements.
                    int index = input.decodeElementIndex(descriptor);
                    switch(index)
                    {
                    // -1 is the library's end-of-structure marker. Clearing notDone ends the loop
                    // and leads to endStructure.
                    case -1:
                        notDone = false;
                        break;

                    case 0:
                        // The current local value is passed as the old value, so a repeated key is
                        // decoded again with the earlier result at hand. The last read wins, and
                        // the OR on the mask is harmless when the bit is already set.
                        time = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, time);
                        // Marks index 0 as present. For input holding only time and temperature,
                        // the mask ends at 1 | 64 = 65.
                        flags |= 1;
                        break;

                    case 1:
                        summary = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, summary);
                        flags |= 2;
                        break;

                    case 2:
                        icon = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, icon);
                        flags |= 4;
                        break;

                    case 3:
                        precipIntensity = input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, precipIntensity);
                        flags |= 8;
                        break;

                    case 4:
                        precipProbability = input.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, precipProbability);
                        flags |= 16;
                        break;

                    case 5:
                        precipType = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, precipType);
                        flags |= 32;
                        break;

                    case 6:
                        temperature = input.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, temperature);
                        flags |= 64;
                        break;

                    case 7:
                        apparentTemperature = input.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, apparentTemperature);
                        flags |= 128;
                        break;

                    case 8:
                        dewPoint = input.decodeNullableSerializableElement(descriptor, 8, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, dewPoint);
                        flags |= 256;
                        break;

                    case 9:
                        humidity = input.decodeNullableSerializableElement(descriptor, 9, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, humidity);
                        flags |= 512;
                        break;

                    case 10:
                        windSpeed = input.decodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, windSpeed);
                        flags |= 1024;
                        break;

                    case 11:
                        windBearing = input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, windBearing);
                        flags |= 2048;
                        break;

                    case 12:
                        windGust = input.decodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, windGust);
                        flags |= 4096;
                        break;

                    case 13:
                        pressure = input.decodeNullableSerializableElement(descriptor, 13, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, pressure);
                        flags |= 8192;
                        break;

                    case 14:
                        cloudCover = input.decodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, cloudCover);
                        flags |= 0x4000;
                        break;

                    case 15:
                        ozone = input.decodeNullableSerializableElement(descriptor, 15, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, ozone);
                        flags |= 0x8000;
                        break;

                    case 16:
                        visibility = input.decodeNullableSerializableElement(descriptor, 16, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, visibility);
                        flags |= 0x10000;
                        break;

                    case 17:
                        nearestStormBearing = input.decodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, nearestStormBearing);
                        flags |= 0x20000;
                        break;

                    case 18:
                        nearestStormDistance = input.decodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, nearestStormDistance);
                        flags |= 0x40000;
                        break;

                    // Any index outside 0 to 18 that is not -1 ends decoding with
                    // UnknownFieldException, and no instance is built.
                    default:
                        throw new UnknownFieldException(index);
                    }
                }
            } else
            {
                // In sequential mode the format guarantees that all elements come in index order,
                // so each one is read once with no previous value and no index lookup.
                time = input.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, null);
                summary = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                icon = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                precipIntensity = input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                precipProbability = input.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                precipType = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                temperature = input.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                apparentTemperature = input.decodeNullableSerializableElement(descriptor, 7, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                dewPoint = input.decodeNullableSerializableElement(descriptor, 8, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                humidity = input.decodeNullableSerializableElement(descriptor, 9, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                windSpeed = input.decodeNullableSerializableElement(descriptor, 10, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                windBearing = input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, null);
                windGust = input.decodeNullableSerializableElement(descriptor, 12, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                pressure = input.decodeNullableSerializableElement(descriptor, 13, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                cloudCover = input.decodeNullableSerializableElement(descriptor, 14, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                ozone = input.decodeNullableSerializableElement(descriptor, 15, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                visibility = input.decodeNullableSerializableElement(descriptor, 16, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                nearestStormBearing = input.decodeNullableSerializableElement(descriptor, 17, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                nearestStormDistance = input.decodeNullableSerializableElement(descriptor, 18, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, null);
                // Integer.MAX_VALUE sets bits 0 through 30, which covers all nineteen masks, so
                // the constructor keeps every value that was read, null or not.
                flags = Integer.MAX_VALUE;
            }
            // Closes the structure opened above. This is done in both modes, before the object is
            // built.
            input.endStructure(descriptor);
            // Hands the raw values and the mask to the masked constructor. That constructor, not
            // this method, decides which values are kept.
            return new Currently(flags, time, summary, icon, precipIntensity, precipProbability, precipType, temperature, apparentTemperature, dewPoint, humidity, windSpeed, windBearing, windGust, pressure, cloudCover, ozone, visibility, nearestStormBearing, nearestStormDistance);
        }

        /**
         * Returns the descriptor built once in the static block, so every call sees the same
         * object.
         */
        @Override
        public SerialDescriptor getDescriptor()
        {
            return serialDesc;
        }

        /**
         * Writes one instance. It checks both arguments for null, then opens a structure described
         * by serialDesc.
         */
        @Override
        public void serialize(Encoder encoder, Currently value)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The per-field encoding rules, including when null values are skipped, are in
            // writeSelf. This method only frames them with beginStructure and endStructure.
            Currently.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        /**
         * Runs once, when the class is initialised. INSTANCE is created first because the
         * descriptor needs it, and serialDesc is set only after all elements are added.
         */
        static 
        {
            INSTANCE = new $serializer();
            // The serial name is the fully qualified class name. 19 is the element count, and it
            // must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Currently", INSTANCE, 19);
            // The order of these calls defines the element indices: time is 0 and
            // nearestStormDistance is 18. The names become the keys in name-based formats. Passing
            // true marks each element optional, so a missing key leaves the value null instead of
            // failing.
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
            descriptor.addElement("nearestStormBearing", true);
            descriptor.addElement("nearestStormDistance", true);
            // Published only after all nineteen elements are registered, so every later use of
            // serialDesc sees the full descriptor.
            serialDesc = descriptor;
        }
    }


}
