/*
 * Holds hourly HourlyForecastItem entries and a double time offset, readable through getters and
 * serializable with kotlinx.serialization. A plain constructor builds it directly.
 * $serializer.deserialize reads elements into locals, tracks which arrived in a bit mask and hands
 * them to the mask constructor, which defaults an absent list to the empty list and throws
 * MissingFieldException when the offset is absent. serialize goes through writeSelf, which omits a
 * list equal to the empty default and always writes the offset. Both constructors store the list
 * reference as given.
 */
package ru.ralvovia.agro.data.weather;


import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class HourlyForecast {
    public static final Companion Companion = new Companion(null);
    private final List<HourlyForecastItem> data;
    private final double utcTimeoffset;

    /**
     * Skips the list when it equals an empty list, unless the format requests defaults. The offset
     * is always encoded because it has no default and deserialize would reject its absence.
     */
    public static final void writeSelf(HourlyForecast self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Because of list equality, an empty ArrayList also counts as the default. It is omitted
        // and decodes back as EmptyList, which still compares equal.
        if (!Intrinsics.areEqual(self.data, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            ArrayListSerializer listSerializer = new ArrayListSerializer<>(HourlyForecastItem.$serializer.INSTANCE);
            List data = self.data;
            output.encodeSerializableElement(serialDesc, 0, listSerializer, data);
        }

        double utcTimeoffset = self.utcTimeoffset;
        output.encodeDoubleElement(serialDesc, 1, utcTimeoffset);
    }

    public final List<HourlyForecastItem> getData() {
        return this.data;
    }

    public final double getUtcTimeoffset() {
        return this.utcTimeoffset;
    }

    /**
     * Direct constructor: data must be non-null or checkNotNullParameter throws. Any offset value
     * is accepted, including NaN.
     */
    public HourlyForecast(List<HourlyForecastItem> data, double utcTimeoffset) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.utcTimeoffset = utcTimeoffset;
    }

    /**
     * Deserialization constructor: bit 1 of seen marks data and bit 2 marks utcTimeoffset. seen =
     * 3 or Integer.MAX_VALUE keeps both arguments, seen = 1 throws, and seen = 2 gives an empty
     * list with the decoded offset.
     */
    public HourlyForecast(int seen, List data, double utcTimeoffset) {
        if ((seen & 1) == 0) {
            this.data = EmptyList.INSTANCE;
        } else {
            this.data = data;
        }

        if ((seen & 2) == 0) {
            throw new MissingFieldException("utcTimeoffset");
        } else {
            this.utcTimeoffset = utcTimeoffset;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HourlyForecast) {
                HourlyForecast forecast = (HourlyForecast)other;
                // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, in line with
                // hashCode using the raw bits.
                if (Intrinsics.areEqual(this.data, forecast.data) && Double.compare(this.utcTimeoffset, forecast.utcTimeoffset) == 0) {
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
        List data = this.data;
        // Adds the list hash times 31 to the offset's 64 bits folded to 32. For example, an offset
        // of 0.0 adds 0, while -0.0 has only the sign bit set and adds Integer.MIN_VALUE after
        // folding.
        int result = (data != null ? data.hashCode() : 0) * 31;
        long bits = Double.doubleToLongBits(this.utcTimeoffset);
        return result + (int)(bits ^ bits >>> 32);
    }

    @Override
    public String toString() {
        return new StringBuilder("HourlyForecast(data=").append(this.data).append(", utcTimeoffset=").append(this.utcTimeoffset).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer<HourlyForecast> {
        private static final SerialDescriptor serialDescriptor;
        public static final $serializer INSTANCE;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order: the item list for 0 and the double for 1.
            return new KSerializer[]{new ArrayListSerializer<>(HourlyForecastItem.$serializer.INSTANCE), kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
        }

        @Override
        public HourlyForecast deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            List data = null;
            double utcTimeoffset = 0.0D;
            int seen = 0;
            int index;
            // Index-driven loop for formats that may send elements in any order or omit them. -1
            // ends the structure, and unknown indexes throw UnknownFieldException.
            if (!input.decodeSequentially()) {
                while((index = input.decodeElementIndex(descriptor)) != -1) {
                    switch(index) {
                        case 0:
                            // Passes the previous value in case the list element appears more than
                            // once.
                            data = input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(HourlyForecastItem.$serializer.INSTANCE), data);
                            seen |= 1;
                            break;
                        case 1:
                            utcTimeoffset = input.decodeDoubleElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential mode reads both elements in order and sets every mask bit, so the
                // constructor applies no default and raises no missing-field error.
                data = (List) input.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(HourlyForecastItem.$serializer.INSTANCE), null);
                utcTimeoffset = input.decodeDoubleElement(descriptor, 1);
                seen = Integer.MAX_VALUE;
            }

            // Closes the structure before construction, so a missing offset is reported only after
            // the whole input was consumed.
            input.endStructure(descriptor);
            return new HourlyForecast(seen, data, utcTimeoffset);
        }

        @Override
        public void serialize(Encoder encoder, HourlyForecast value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            HourlyForecast.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.weather.HourlyForecast", instance, 2);
            descriptor.addElement("data", true);
            // false marks the offset required in the descriptor, matching the
            // MissingFieldException in the mask constructor.
            descriptor.addElement("utcTimeoffset", false);
            serialDescriptor = descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer.
         */
        public final KSerializer<HourlyForecast> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
