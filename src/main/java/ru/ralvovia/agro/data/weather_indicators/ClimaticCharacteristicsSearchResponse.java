/*
 * Holds a list of ClimaticCharacteristics together with two doubles named min and max, and carries
 * its own kotlinx.serialization serializer. Serialization runs serialize → write$Self, writing
 * items (element 0) as a list whose entries go through ClimaticCharacteristics.$serializer, then
 * min (1) and max (2). Deserialization collects the elements into locals and records each index
 * seen as a bit (1, 2, 4) in a mask. The constructor then throws MissingFieldException for the
 * first field whose bit is clear. min and max are stored exactly as decoded.
 */
package ru.ralvovia.agro.data.weather_indicators;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ClimaticCharacteristicsSearchResponse {
    public static final Companion Companion = new Companion(null);

    private final List<ClimaticCharacteristics> items;

    private final double min;

    private final double max;

    /**
     * Singleton serializer; the indices items = 0, min = 1, max = 2 are shared by the descriptor,
     * childSerializers, deserialize and write$Self, so adding or reordering a field means changing
     * all four together.
     */
    public static final class $serializer implements GeneratedSerializer<ClimaticCharacteristicsSearchResponse> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Each of the three elements is added with isOptional false, so all three are required
            // in decoded input.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.weather_indicators.ClimaticCharacteristicsSearchResponse", $serializer, 3);
            descriptor.addElement("items", false);
            descriptor.addElement("min", false);
            descriptor.addElement("max", false);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The list serializer wraps the item serializer, so each list entry is decoded with
            // the same presence checks as a standalone ClimaticCharacteristics.
            return new KSerializer[]{new ArrayListSerializer(ClimaticCharacteristics.$serializer.INSTANCE), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
        }

        @Override
        public ClimaticCharacteristicsSearchResponse deserialize(Decoder decoder) {
            List list;
            double min;
            double max;
            int seen;
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            if (input.decodeSequentially()) {
                // Elements come in declaration order, so every field counts as present
                list = (List) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(ClimaticCharacteristics.$serializer.INSTANCE), null);
                min = input.decodeDoubleElement(descriptor, 1);
                max = input.decodeDoubleElement(descriptor, 2);
                seen = Integer.MAX_VALUE;
            } else {
                // These are placeholder defaults. If an element never arrives, its mask bit stays
                // clear and the constructor throws before the placeholder can reach an object.
                List readList = null;
                double readMin = 0.0d;
                double readMax = 0.0d;
                int readSeen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    // -1 means the decoder has no more elements, and the loop ends normally only
                    // here.
                    if (index == -1) {
                        list = readList;
                        min = readMin;
                        max = readMax;
                        seen = readSeen;
                        break;
                    } else if (index == 0) {
                        // The earlier list is passed as the old value, so a repeated items key is
                        // decoded with the previous list available to the list serializer.
                        readList = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(ClimaticCharacteristics.$serializer.INSTANCE), readList);
                        readSeen |= 1;
                    } else if (index == 1) {
                        readMin = input.decodeDoubleElement(descriptor, 1);
                        readSeen |= 2;
                    } else if (index != 2) {
                        // Indices other than 0, 1 and 2 are rejected, not skipped.
                        throw new UnknownFieldException(index);
                    } else {
                        readMax = input.decodeDoubleElement(descriptor, 2);
                        readSeen |= 4;
                    }
                }
            }
            // Closes the structure opened by beginStructure, and runs only when reading finished
            // without an exception.
            input.endStructure(descriptor);
            return new ClimaticCharacteristicsSearchResponse(seen, list, min, max);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, ClimaticCharacteristicsSearchResponse climaticCharacteristicsSearchResponse) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ClimaticCharacteristicsSearchResponse.write$Self(climaticCharacteristicsSearchResponse, output, descriptor);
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

        public final KSerializer<ClimaticCharacteristicsSearchResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The checks run in field order: items, min, max. Example: input with items and max but no min
     * gives seen = 1 | 4 = 5, and 5 & 2 = 0, so MissingFieldException("min") is thrown. seen = 7,
     * or Integer.MAX_VALUE from sequential decoding, passes all three checks.
     */
    public ClimaticCharacteristicsSearchResponse(int seen, List list, double min, double max) {
        if (1 != (seen & 1)) {
            throw new MissingFieldException("items");
        }
        this.items = list;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("min");
        }
        this.min = min;
        if ((seen & 4) != 0) {
            this.max = max;
        } else {
            throw new MissingFieldException("max");
        }
    }

    public static final void write$Self(ClimaticCharacteristicsSearchResponse climaticCharacteristicsSearchResponse, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Writes in descriptor order with the same list-of-items serializer that deserialize uses,
        // so the output decodes back to an equal object.
        output.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(ClimaticCharacteristics.$serializer.INSTANCE), climaticCharacteristicsSearchResponse.items);
        output.encodeDoubleElement(serialDescriptor, 1, climaticCharacteristicsSearchResponse.min);
        output.encodeDoubleElement(serialDescriptor, 2, climaticCharacteristicsSearchResponse.max);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClimaticCharacteristicsSearchResponse) {
                ClimaticCharacteristicsSearchResponse climaticCharacteristicsSearchResponse = (ClimaticCharacteristicsSearchResponse) obj;
                // The lists are compared through List.equals, element by element with
                // ClimaticCharacteristics.equals. The doubles go through Double.compare, so NaN
                // matches NaN and 0.0 differs from -0.0.
                if (Intrinsics.areEqual(this.items, climaticCharacteristicsSearchResponse.items) && Double.compare(this.min, climaticCharacteristicsSearchResponse.min) == 0 && Double.compare(this.max, climaticCharacteristicsSearchResponse.max) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<ClimaticCharacteristics> list = this.items;
        int hashCode = list != null ? list.hashCode() : 0;
        long minBits = Double.doubleToLongBits(this.min);
        // Combines with the usual multiplier 31: result = (itemsHash * 31 + fold(min)) * 31 +
        // fold(max), where fold XORs the high and low 32 bits of the double's bit pattern and a
        // null list counts as 0.
        int result = ((hashCode * 31) + ((int) (minBits ^ (minBits >>> 32)))) * 31;
        long maxBits = Double.doubleToLongBits(this.max);
        return result + ((int) ((maxBits >>> 32) ^ maxBits));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ClimaticCharacteristicsSearchResponse(items=");
        builder.append(this.items);
        builder.append(", min=");
        builder.append(this.min);
        builder.append(", max=");
        builder.append(this.max);
        builder.append(")");
        return builder.toString();
    }
}
