/*
 * Holds one polygon paired with a double value and carries its own kotlinx.serialization
 * serializer. Encoding runs serialize → write$Self, which writes polygon as element 0 and value as
 * element 1. Decoding runs deserialize, which reads elements into locals and records each index it
 * sees as a bit in an int mask. It then hands the mask to the constructor, which throws
 * MissingFieldException for any field whose bit is clear. The Companion exposes the single shared
 * serializer, and equals, hashCode and toString cover both fields.
 */
package ru.ralvovia.agro.data.weather_indicators;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.geojson.Polygon;

@Serializable
public final class ClimaticCharacteristics {
    public static final Companion Companion = new Companion(null);

    private final Polygon polygon;

    private final double value;

    /**
     * Singleton serializer whose descriptor, childSerializers, deserialize and write$Self must
     * agree on the element order polygon = 0, value = 1.
     */
    public static final class $serializer implements GeneratedSerializer<ClimaticCharacteristics> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Both elements are added with isOptional false, so decoded input must supply both.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.weather_indicators.ClimaticCharacteristics", $serializer, 2);
            descriptor.addElement("polygon", false);
            descriptor.addElement("value", false);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices: index 0 uses the Polygon serializer and index
            // 1 the double serializer.
            return new KSerializer[]{Polygon.$serializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public ClimaticCharacteristics deserialize(Decoder decoder) {
            Polygon polygon;
            double value;
            int seen;
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                // Elements come in declaration order, so every field counts as present
                polygon = input.decodeSerializableElement(descriptor, 0, Polygon.$serializer.INSTANCE, null);
                value = input.decodeDoubleElement(descriptor, 1);
                seen = Integer.MAX_VALUE;
            } else {
                // These defaults hold only until an element arrives. If one never arrives, its bit
                // stays clear and the constructor throws, so the defaults never reach an object.
                Polygon readPolygon = null;
                double readValue = 0.0d;
                int readSeen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    // -1 is the decoder's signal that no elements remain, and the loop ends
                    // normally only here.
                    if (index == -1) {
                        polygon = readPolygon;
                        value = readValue;
                        seen = readSeen;
                        break;
                    } else if (index == 0) {
                        // The previous polygon is passed as the old value, so a repeated polygon
                        // key is decoded with it available, and the mask bit is simply set again.
                        readPolygon = input.decodeSerializableElement(descriptor, 0, Polygon.$serializer.INSTANCE, readPolygon);
                        readSeen |= 1;
                    } else if (index != 1) {
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    } else {
                        // A repeated value key overwrites the earlier number.
                        readValue = input.decodeDoubleElement(descriptor, 1);
                        readSeen |= 2;
                    }
                }
            }
            // Closes the structure opened by beginStructure, and is reached only when reading
            // finished without an exception.
            input.endStructure(descriptor);
            return new ClimaticCharacteristics(seen, polygon, value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, ClimaticCharacteristics climaticCharacteristics) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ClimaticCharacteristics.write$Self(climaticCharacteristics, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<ClimaticCharacteristics> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 1 marks polygon and bit 2 marks value. For example, input holding only value gives seen
     * = 2, and 2 & 1 = 0, so MissingFieldException("polygon") is thrown, while seen = 3 passes
     * both checks. Polygon is checked first, so when both fields are missing the error names
     * polygon.
     */
    public ClimaticCharacteristics(int seen, Polygon polygon, double value) {
        if (1 != (seen & 1)) {
            throw new MissingFieldException("polygon");
        }
        this.polygon = polygon;
        if ((seen & 2) != 0) {
            this.value = value;
        } else {
            throw new MissingFieldException("value");
        }
    }

    public static final void write$Self(ClimaticCharacteristics climaticCharacteristics, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeSerializableElement(serialDescriptor, 0, Polygon.$serializer.INSTANCE, climaticCharacteristics.polygon);
        output.encodeDoubleElement(serialDescriptor, 1, climaticCharacteristics.value);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClimaticCharacteristics) {
                ClimaticCharacteristics climaticCharacteristics = (ClimaticCharacteristics) obj;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (Intrinsics.areEqual(this.polygon, climaticCharacteristics.polygon) && Double.compare(this.value, climaticCharacteristics.value) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        Polygon polygon = this.polygon;
        // A null polygon hashes as 0, in line with the null-tolerant Intrinsics.areEqual used in
        // equals.
        int hashCode = polygon != null ? polygon.hashCode() : 0;
        long doubleToLongBits = Double.doubleToLongBits(this.value);
        // XOR-folds the high and low 32 bits of the value's bit pattern, as Double.hashCode does,
        // so values equal under Double.compare hash alike.
        return (hashCode * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ClimaticCharacteristics(polygon=");
        builder.append(this.polygon);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }
}
