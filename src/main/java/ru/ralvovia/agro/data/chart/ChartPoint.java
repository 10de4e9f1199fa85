/*
 * Holds one chart point, a long moment with a nullable name and a double value, as an immutable
 * object that converts to and from kotlinx.serialization formats with every element optional.
 * Serialization runs through $serializer.serialize, which wraps writeSelf in beginStructure and
 * endStructure; writeSelf drops fields still at 0, null or 0.0 unless the format encodes defaults.
 * Deserialization reads the elements into locals while setting one bit per element in a seen mask,
 * then the four-argument constructor keeps each flagged value and defaults the rest.
 * Companion.serializer exposes the shared $serializer, whose static block fixes the element
 * indices all these methods use.
 */
package ru.ralvovia.agro.data.chart;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class ChartPoint {

    /**
     * Static access point for the serializer, created with a null marker because the no-argument
     * Companion constructor is private.
     */
    public static final Companion Companion = new Companion(null);
    private final long moment;
    private final String name;
    private final double value;

    /**
     * Builds the all-default point, which writeSelf reduces to an empty structure unless the
     * format encodes defaults.
     */
    public ChartPoint() {
        this.moment = 0L;
        this.name = null;
        this.value = 0.0;
    }

    // Writes a field only when it differs from its default or the format asks for defaults.
    public static final void writeSelf(ChartPoint self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A moment of 0 is left out, and on reading its clear bit makes the constructor restore 0,
        // so the round trip gives the same value.
        if ((self.moment != 0 ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            long moment = self.moment;
            CompositeEncoder encoder = output;
            encoder.encodeLongElement(serialDesc, 0, moment);
        }
        if ((!Intrinsics.areEqual((Object) self.name, (Object) null) ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
        // -0.0 is also treated as default here, since != sees it as equal to 0.0.
        if ((self.value != 0.0 ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            double value = self.value;
            CompositeEncoder encoder = output;
            encoder.encodeDoubleElement(serialDesc, 2, value);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Double.compare is used for value so NaN matches NaN and 0.0 differs from -0.0,
            // consistent with the doubleToLongBits hash.
            if ((other instanceof ChartPoint) && this.moment == ((ChartPoint) other).moment && Intrinsics.areEqual((Object) this.name, (Object) ((ChartPoint) other).name) && Double.compare(this.value, ((ChartPoint) other).value) == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long moment = this.moment;
        String name = this.name;
        // The long is folded like Long.hashCode; example: moment = 1, name = null, value = 0.0
        // gives i = 1 * 31 + 0 = 31 and a result of 31 * 31 + 0 = 961.
        int i = (((int) (moment ^ (moment >>> 32))) * 31) + (name != null ? name.hashCode() : 0);
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        return (i * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ChartPoint(moment=");
        builder.append(this.moment);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }

    // Used by the serializer; each bit of seen1 marks a field that was present in the input.
    public ChartPoint(int seen1, long moment, String name, double value) {
        // Example: seen1 = 3 keeps moment and name and sets value to 0.0 whatever was passed.
        this.moment = (seen1 & 1) == 0 ? 0 : moment;
        if ((seen1 & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 4) == 0) {
            this.value = 0.0d;
        } else {
            this.value = value;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ChartPoint> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three optional elements at indices 0, 1 and 2 (moment, name, value), the order
            // writeSelf, childSerializers and deserialize rely on.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.chart.ChartPoint", instance, 3);
            x.addElement("moment", true);
            x.addElement("name", true);
            x.addElement("value", true);
            DESCRIPTOR = x;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only name is wrapped as nullable; moment and value are primitives with their own
            // serializers.
            return new KSerializer[]{LongSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, ChartPoint value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = DESCRIPTOR;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ChartPoint.writeSelf(value, output, serialDesc);
            // endStructure must follow writeSelf so the format can close the object it opened.
            output.endStructure(serialDesc);
        }

        @Override
        public ChartPoint deserialize(Decoder decoder) {
            long moment;
            double value;
            String name;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = DESCRIPTOR;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Without sequential mode, elements come by index in input order until -1 ends the
            // structure.
            if (!input.decodeSequentially()) {
                name = null;
                value = 0.0d;
                moment = 0;
                seen = 0;
                while (true) {
                    int decodeElementIndex = input.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        break;
                    } else if (decodeElementIndex == 0) {
                        moment = input.decodeLongElement(serialDesc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The name read so far is passed as the previous value when the element
                        // repeats.
                        name = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, name);
                        seen |= 2;
                    } else if (decodeElementIndex != 2) {
                        // Any index other than 0, 1 or 2 throws rather than being skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        value = input.decodeDoubleElement(serialDesc, 2);
                        seen |= 4;
                    }
                }
            } else {
                moment = input.decodeLongElement(serialDesc, 0);
                name = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                value = input.decodeDoubleElement(serialDesc, 2);
                // Every bit is set because sequential decoding supplied all three elements.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(serialDesc);
            // Elements never read keep their local defaults, and the constructor resets them by
            // their clear bits.
            return new ChartPoint(seen, moment, name, value);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final KSerializer<ChartPoint> serializer() {
            // Returns the one $serializer instance created in its static block.
            return $serializer.INSTANCE;
        }
    }
}
