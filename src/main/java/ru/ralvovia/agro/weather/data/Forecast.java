/*
 * Models a whole forecast response: a Flags block, a list of Alert objects, the Currently, Daily,
 * Hourly and Minutely sections, a timezone string and two coordinates, each nullable and null by
 * default. The nested serializer writes through write$Self, which omits null properties unless the
 * format asks for defaults. Its deserialize method collects elements in any order and tracks which
 * ones arrived in a nine-bit mask passed to the mask-taking constructor. Nested values are handled
 * by their own types' serializers, so a single call decodes the whole tree. Element index i, mask
 * bit 1 << i and the order of addElement calls must stay in step.
 */
package ru.ralvovia.agro.weather.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Forecast {
    /**
     * Shared holder that only hands out the serializer singleton; the marker argument just routes
     * to the private constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Every property is nullable with null as its default, so an absent key and an explicit null
     * yield the same instance after decoding.
     */
    private Flags flags;
    private List<Alert> alerts;
    private Currently currently;
    private Daily daily;
    private Hourly hourly;
    private Minutely minutely;
    private String timezone;
    private Double longitude;
    private Double latitude;

    /**
     * Gives every property its default, so a format that skips defaults writes this instance as an
     * empty structure.
     */
    public Forecast() {
        this.flags = null;
        this.alerts = null;
        this.currently = null;
        this.daily = null;
        this.hourly = null;
        this.minutely = null;
        this.timezone = null;
        this.longitude = null;
        this.latitude = null;
    }

    // Writes only the properties that differ from their defaults, unless the encoder asks for defaults too.
    public static final void write$Self(Forecast self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each of the nine blocks below follows one rule: a non-null value is always written, and
        // a null one only when the format asks for defaults.
        if (!Intrinsics.areEqual((Object) self.flags, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeNullableSerializableElement(serialDesc, 0, Flags.$serializer.INSTANCE, self.flags);
        }

        if (!Intrinsics.areEqual((Object) self.alerts, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // A fresh ArrayListSerializer writes the alerts in list order, each element through
            // Alert's own serializer.
            output.encodeNullableSerializableElement(serialDesc, 1, new ArrayListSerializer<>(Alert.$serializer.INSTANCE), self.alerts);
        }

        if (!Intrinsics.areEqual((Object) self.currently, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // Nested sections are written by their own types' serializer singletons, which open
            // and close their own nested structures inside this one.
            output.encodeNullableSerializableElement(serialDesc, 2, Currently.$serializer.INSTANCE, self.currently);
        }

        if (!Intrinsics.areEqual((Object) self.daily, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeNullableSerializableElement(serialDesc, 3, Daily.$serializer.INSTANCE, self.daily);
        }

        if (!Intrinsics.areEqual((Object) self.hourly, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, Hourly.$serializer.INSTANCE, self.hourly);
        }

        if (!Intrinsics.areEqual((Object) self.minutely, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeNullableSerializableElement(serialDesc, 5, Minutely.$serializer.INSTANCE, self.minutely);
        }

        if (!Intrinsics.areEqual((Object) self.timezone, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.timezone);
        }

        if (!Intrinsics.areEqual((Object) self.longitude, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            // Longitude sits at index 7 and latitude at index 8; changing one place without the
            // descriptor and deserialize would mislabel the coordinates.
            output.encodeNullableSerializableElement(serialDesc, 7, DoubleSerializer.INSTANCE, self.longitude);
        }

        if (!Intrinsics.areEqual((Object) self.latitude, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeNullableSerializableElement(serialDesc, 8, DoubleSerializer.INSTANCE, self.latitude);
        }

    }

    /**
     * Singleton serializer; the static block sets INSTANCE before building the descriptor, because
     * the descriptor constructor takes a reference to it.
     */
    public static final class $serializer implements GeneratedSerializer<Forecast> {
        public static final Forecast.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nine entries in element-index order, each wrapped as nullable so that null is a
            // legal value at every position.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Flags.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Alert.$serializer.INSTANCE)),
                    BuiltinSerializersKt.getNullable(Currently.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Daily.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Hourly.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Minutely.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public Forecast deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite;
            Flags flags;
            List<Alert> alerts;
            Currently currently;
            Daily daily;
            Hourly hourly;
            Minutely minutely;
            String timezone;
            Double longitude;
            Double latitude;
            int seen;
            // In sequential mode the decoder supplies all nine elements in index order, so no
            // index lookup is made.
            if ((composite = decoder.beginStructure(descriptor)).decodeSequentially()) {
                flags = composite.decodeNullableSerializableElement(descriptor, 0, Flags.$serializer.INSTANCE, null);
                alerts = (List) composite.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(Alert.$serializer.INSTANCE), null);
                currently = composite.decodeNullableSerializableElement(descriptor, 2, Currently.$serializer.INSTANCE, null);
                daily = composite.decodeNullableSerializableElement(descriptor, 3, Daily.$serializer.INSTANCE, null);
                hourly = composite.decodeNullableSerializableElement(descriptor, 4, Hourly.$serializer.INSTANCE, null);
                minutely = composite.decodeNullableSerializableElement(descriptor, 5, Minutely.$serializer.INSTANCE, null);
                timezone = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                longitude = composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, null);
                latitude = composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, null);
                // Every low bit is set, so the constructor keeps all nine decoded values; this
                // branch closes the structure and returns on its own.
                seen = Integer.MAX_VALUE;
                composite.endStructure(descriptor);
                return new Forecast(seen, flags, alerts, currently, daily, hourly, minutely, timezone, longitude, latitude);
            } else {
                // done means keep reading; every local starts at null and the mask at 0 before any
                // key is seen.
                boolean done = true;
                latitude = null;
                longitude = null;
                timezone = null;
                minutely = null;
                hourly = null;
                daily = null;
                currently = null;
                alerts = null;
                flags = null;
                seen = 0;

                while(done) {
                    int index;
                    // decodeElementIndex gives the next key's index in input order, and -1 is the
                    // library's end-of-structure marker.
                    switch (index = composite.decodeElementIndex(descriptor)) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, for the decoder
                            // to use if the key repeats.
                            flags = composite.decodeNullableSerializableElement(descriptor, 0, Flags.$serializer.INSTANCE, flags);
                            seen |= 1;
                            break;
                        case 1:
                            alerts = (List) composite.decodeNullableSerializableElement(descriptor, 1, new ArrayListSerializer<>(Alert.$serializer.INSTANCE), alerts);
                            seen |= 2;
                            break;
                        case 2:
                            currently = composite.decodeNullableSerializableElement(descriptor, 2, Currently.$serializer.INSTANCE, currently);
                            seen |= 4;
                            break;
                        case 3:
                            daily = composite.decodeNullableSerializableElement(descriptor, 3, Daily.$serializer.INSTANCE, daily);
                            seen |= 8;
                            break;
                        case 4:
                            hourly = composite.decodeNullableSerializableElement(descriptor, 4, Hourly.$serializer.INSTANCE, hourly);
                            seen |= 16;
                            break;
                        case 5:
                            minutely = composite.decodeNullableSerializableElement(descriptor, 5, Minutely.$serializer.INSTANCE, minutely);
                            seen |= 32;
                            break;
                        case 6:
                            timezone = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, timezone);
                            seen |= 64;
                            break;
                        case 7:
                            longitude = composite.decodeNullableSerializableElement(descriptor, 7, DoubleSerializer.INSTANCE, longitude);
                            // Example: input with only longitude and latitude gives seen = 128 |
                            // 256 = 384, so the constructor keeps those two and nulls the other
                            // seven.
                            seen |= 128;
                            break;
                        case 8:
                            latitude = composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, latitude);
                            seen |= 256;
                            break;
                        default:
                            // An index above 8 is outside this descriptor and aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }

                // The structure is closed before construction, so a failure inside a nested
                // section never reaches this line.
                composite.endStructure(descriptor);
                return new Forecast(seen, flags, alerts, currently, daily, hourly, minutely, timezone, longitude, latitude);
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Forecast value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output;
            output = encoder.beginStructure(descriptor);
            // Delegating to write$Self between begin and end applies the skip-null rule however
            // the serializer is reached.
            Forecast.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            Forecast.$serializer serializer = new Forecast.$serializer();
            INSTANCE = serializer;
            // The serial name is the full class name and 9 is the element count. Each addElement
            // fixes a key name and its index by call order, and true marks the key optional so
            // partial input still decodes.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.weather.data.Forecast", serializer, 9);
            serialDesc.addElement("flags", true);
            serialDesc.addElement("alerts", true);
            serialDesc.addElement("currently", true);
            serialDesc.addElement("daily", true);
            serialDesc.addElement("hourly", true);
            serialDesc.addElement("minutely", true);
            serialDesc.addElement("timezone", true);
            serialDesc.addElement("longitude", true);
            serialDesc.addElement("latitude", true);
            $$serialDesc = serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<Forecast> serializer() {
            return Forecast.$serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Forecast) {
                Forecast forecast = (Forecast)other;
                // Intrinsics.areEqual is null-safe and falls back to equals. For the Double
                // coordinates that means NaN equals NaN, while 0.0 and -0.0 differ.
                if (Intrinsics.areEqual(this.flags, forecast.flags) && Intrinsics.areEqual(this.alerts, forecast.alerts)
                        && Intrinsics.areEqual(this.currently, forecast.currently) && Intrinsics.areEqual(this.daily, forecast.daily)
                        && Intrinsics.areEqual(this.hourly, forecast.hourly) && Intrinsics.areEqual(this.minutely, forecast.minutely)
                        && Intrinsics.areEqual((Object) this.timezone, (Object) forecast.timezone) && Intrinsics.areEqual(this.longitude, forecast.longitude)
                        && Intrinsics.areEqual(this.latitude, forecast.latitude)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        Flags flags = this.flags;
        // even and odd are just alternating accumulators; each step computes (accumulator + field
        // hash) * 31, with null counted as 0.
        int even = (flags != null ? flags.hashCode() : 0) * 31;
        List alerts = this.alerts;
        int afterAlerts = (even + (alerts != null ? alerts.hashCode() : 0)) * 31;
        Currently currently = this.currently;
        int odd = (afterAlerts + (currently != null ? currently.hashCode() : 0)) * 31;
        Daily daily = this.daily;
        even = (odd + (daily != null ? daily.hashCode() : 0)) * 31;

        Hourly hourly = this.hourly;
        odd = (even + (hourly != null ? hourly.hashCode() : 0)) * 31;

        Minutely minutely = this.minutely;
        even = (odd + (minutely != null ? minutely.hashCode() : 0)) * 31;
        String timezone = this.timezone;
        odd = (even + (timezone != null ? timezone.hashCode() : 0)) * 31;
        Double longitude = this.longitude;
        even = (odd + (longitude != null ? longitude.hashCode() : 0)) * 31;
        Double latitude = this.latitude;
        if (latitude != null) {
            result = latitude.hashCode();
        }
        // Example: if only timezone is set, with hash h, two more multiplications by 31 follow it,
        // so the result is h * 961.
        return even + result;

    }

    @Override
    public String toString() {
        return "Forecast(flags=" + this.flags + ", alerts=" + this.alerts + ", currently=" + this.currently +
                ", daily=" + this.daily + ", hourly=" + this.hourly + ", minutely=" + this.minutely
                + ", timezone=" + this.timezone + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ')';
    }

    // Each bit of seen marks a property that was present in the decoded input.
    public Forecast(int seen, Flags flags, List alerts, Currently currently, Daily daily, Hourly hourly,
                    Minutely minutely, String timezone, Double longitude,  Double latitude) {
        // Bit 1 << i guards the property at index i; a cleared bit forces null even though an
        // argument was passed.
        if ((seen & 1) != 0) {
            this.flags = flags;
        } else {
            this.flags = null;
        }

        if ((seen & 2) != 0) {
            this.alerts = alerts;
        } else {
            this.alerts = null;
        }

        if ((seen & 4) != 0) {
            this.currently = currently;
        } else {
            this.currently = null;
        }

        if ((seen & 8) != 0) {
            this.daily = daily;
        } else {
            this.daily = null;
        }

        if ((seen & 16) != 0) {
            this.hourly = hourly;
        } else {
            this.hourly = null;
        }

        if ((seen & 32) != 0) {
            this.minutely = minutely;
        } else {
            this.minutely = null;
        }

        if ((seen & 64) != 0) {
            this.timezone = timezone;
        } else {
            this.timezone = null;
        }

        if ((seen & 128) != 0) {
            this.longitude = longitude;
        } else {
            this.longitude = null;
        }

        // Bit 256 is the highest one used, for latitude at index 8; any higher bits in the mask
        // are ignored.
        if ((seen & 256) != 0) {
            this.latitude = latitude;
        } else {
            this.latitude = null;
        }

    }
}
