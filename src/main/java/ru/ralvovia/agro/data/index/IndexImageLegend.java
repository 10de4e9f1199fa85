/*
 * Holds a minimum, a maximum and a list of colour strings, with a kotlinx.serialization serializer
 * in the same class. serialize opens a structure and delegates to writeSelf, which leaves out
 * values equal to their defaults. deserialize reads elements by index, tracks which arrived in a
 * bit mask and builds through the mask constructor, so absent ones become 0.0, 0.0 and an empty
 * list. The descriptor's element order fixes the indexes shared by writeSelf, deserialize and
 * childSerializers.
 */
package ru.ralvovia.agro.data.index;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Value range of an index raster and the colours it is drawn with, from low to high.
 */
@Serializable
public final class IndexImageLegend {
    /**
     * Callers reach the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    private final double min;
    private final double max;
    /**
     * Never null. The public constructor checks it, and the mask constructor takes either a
     * decoded list or the empty default.
     */
    private final List<String> colors;

    public IndexImageLegend(double min, double max, List<String> colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.min = min;
        this.max = max;
        this.colors = colors;
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public IndexImageLegend(int seen1, double min, double max, List<String> colors) {
        // Example: seen1 = 6 sets bits 1 and 2, so max and colors come from the arguments and min
        // becomes 0.0.
        this.min = (seen1 & 1) != 0 ? min : 0.0d;
        this.max = (seen1 & 2) != 0 ? max : 0.0d;
        this.colors = (seen1 & 4) != 0 ? colors : (List) EmptyList.INSTANCE;
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(IndexImageLegend self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Double.compare tells -0.0 apart from 0.0. A min of -0.0 is therefore written even when
        // defaults are skipped, while exactly 0.0 is left out.
        if (Double.compare(self.min, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeDoubleElement(serialDesc, 0, self.min);
        }
        if (Double.compare(self.max, 0.0d) != 0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeDoubleElement(serialDesc, 1, self.max);
        }
        // Any empty list equals EmptyList under the List equality contract, so an empty ArrayList
        // is skipped as well.
        if (!Intrinsics.areEqual(self.colors, (List) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), self.colors);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexImageLegend)) {
            return false;
        }
        IndexImageLegend that = (IndexImageLegend) other;
        // Double.compare makes NaN equal to NaN and -0.0 unequal to 0.0. hashCode boxes to Double,
        // whose hash follows the same rules, so equal legends hash alike.
        return Double.compare(this.min, that.min) == 0
                && Double.compare(this.max, that.max) == 0
                && Intrinsics.areEqual(this.colors, that.colors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(min, max, colors);
    }

    public static final class $serializer implements GeneratedSerializer<IndexImageLegend> {
        /**
         * Single shared instance, kept the only one by the private constructor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.index.IndexImageLegend", INSTANCE, 3);
            // true marks each element optional, so input that lacks it can still be decoded.
            descriptor.addElement("min", true);
            descriptor.addElement("max", true);
            descriptor.addElement("colors", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must follow the descriptor: two doubles, then the list of strings.
            return new KSerializer[]{
                    DoubleSerializer.INSTANCE,
                    DoubleSerializer.INSTANCE,
                    new ArrayListSerializer<>(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public IndexImageLegend deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            double min = 0.0d;
            double max = 0.0d;
            // colors stays null until it is read. A null one reaches the constructor only with bit
            // 2 clear, where the empty list replaces it.
            List<String> colors = null;
            int seen = 0;
            // A sequential decoder hands the elements over in index order; otherwise indexes come in any
            // order until DECODE_DONE (-1).
            boolean sequential = input.decodeSequentially();
            int index = sequential ? 0 : input.decodeElementIndex(desc);
            while (index != CompositeDecoder.DECODE_DONE) {
                switch (index) {
                    case 0:
                        min = input.decodeDoubleElement(desc, 0);
                        break;
                    case 1:
                        max = input.decodeDoubleElement(desc, 1);
                        break;
                    case 2:
                        // The list read so far, if any, is passed as the previous value.
                        colors = (List) input.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(StringSerializer.INSTANCE), colors);
                        break;
                    default:
                        // Indexes outside 0..2 abort decoding.
                        throw new UnknownFieldException(index);
                }
                // Example: reading max at index 1 ORs in 2.
                seen |= 1 << index;
                // In sequential mode the loop stops after colors, since 2 + 1 < 3 is false.
                index = sequential ? (index + 1 < 3 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            // Closes the structure before building, pairing beginStructure.
            input.endStructure(desc);
            return new IndexImageLegend(seen, min, max, colors);
        }

        @Override
        public void serialize(Encoder encoder, IndexImageLegend value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The elements are written inside the structure opened just above.
            IndexImageLegend.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Called by the static Companion field; the marker carries no data.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<IndexImageLegend> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
