/*
 * Holds one ExecutionMarkInfo, one double amount and one Option, and converts them to and from
 * kotlinx.serialization formats. The nested $serializer describes three optional elements: index 0
 * common, 1 actualAmount and 2 fertilizer. Its serialize method hands the work to the static
 * write, which leaves out any element still equal to its default. Its deserialize method notes
 * which indexes it read in a bit mask, and the mask constructor fills the others with the same
 * defaults the no-argument constructor uses.
 */
package ru.ralvovia.agro.nsi.task.fertilization;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.ExecutionMarkInfo;

@Serializable
public final class FertilizationExecutionMark {
    /**
     * Single holder whose serializer() returns the shared $serializer.INSTANCE, the entry point
     * for encoding and decoding this class.
     */
    public static final Companion Companion = new Companion(null);

    private final ExecutionMarkInfo common;

    private final double actualAmount;

    private final Option fertilizer;

    /**
     * Sets every property to the default that write and the mask constructor also build, so an
     * instance made here writes no elements unless the format asks for defaults.
     */
    public FertilizationExecutionMark() {
        ExecutionMarkInfo common = new ExecutionMarkInfo(null, null, null, null, null, null, null, 127);
        Option fertilizer = new Option(0, null, null, 7);
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(fertilizer, "fertilizer");
        this.common = common;
        this.actualAmount = 0.0;
        this.fertilizer = fertilizer;
    }

    // Used by the deserializer; the bits of mask mark the properties that were read
    public FertilizationExecutionMark(int mask, ExecutionMarkInfo common, double actualAmount, Option fertilizer) {
        // Bit 1 stands for element index 0; a clear bit means the key was absent, so a default is
        // built in place of the null that deserialize passes for unread elements.
        if ((mask & 1) == 0) {
            this.common = new ExecutionMarkInfo(null, null, null, null, null, null, null, 127);
        } else {
            this.common = common;
        }
        // Example: mask 5 (binary 101) keeps the decoded common and fertilizer but sets
        // actualAmount to 0.0, ignoring whatever double was passed.
        if ((mask & 2) != 0) {
            this.actualAmount = actualAmount;
        } else {
            this.actualAmount = 0.0;
        }
        if ((mask & 4) != 0) {
            this.fertilizer = fertilizer;
        } else {
            this.fertilizer = new Option(0, null, null, 7);
        }
    }

    // Generated method
    public static final void write(FertilizationExecutionMark self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The default test rebuilds a default object and compares by equals;
        // shouldEncodeElementDefault lets the format still force the element out when it equals
        // that default.
        if (!Intrinsics.areEqual(self.common, new ExecutionMarkInfo(null, null, null, null, null, null, null, 127)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            ExecutionMarkInfo.$serializer serializer = ExecutionMarkInfo.$serializer.INSTANCE;
            ExecutionMarkInfo common = self.common;
            output.encodeSerializableElement(serialDesc, 0, serializer, common);
        }
        // The three-way comparison reduces to "differs from zero": both 0.0 and -0.0 compare equal
        // to 0 and are skipped, while NaN falls through to -1 and is written.
        boolean z2 = (self.actualAmount > 0 ? 1 : (self.actualAmount == 0 ? 0 : -1)) != 0;
        if (z2 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            double actualAmount = self.actualAmount;
            output.encodeDoubleElement(serialDesc, 1, actualAmount);
        }
        // Same pattern for index 2: a non-default Option is encoded with Option's own serializer.
        if (!Intrinsics.areEqual(self.fertilizer, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, self.fertilizer);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FertilizationExecutionMark)) {
            return false;
        }
        FertilizationExecutionMark fertilizationExecutionMark = (FertilizationExecutionMark) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // hashCode hashing the raw bit pattern, so equal objects always hash alike.
        if (!Intrinsics.areEqual(this.common, (fertilizationExecutionMark.common)) || Double.compare(this.actualAmount, (fertilizationExecutionMark.actualAmount)) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.fertilizer, (fertilizationExecutionMark.fertilizer));
    }

    @Override
    public int hashCode() {
        ExecutionMarkInfo executionMarkInfo = this.common;
        int hashCode = (executionMarkInfo != null ? executionMarkInfo.hashCode() : 0) * 31;
        long doubleToLongBits = Double.doubleToLongBits(this.actualAmount);
        // Folds the 64-bit pattern of actualAmount into 32 bits by XOR of its high and low halves,
        // then applies the usual multiply-by-31 step before adding the fertilizer hash.
        int i = (hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31;
        Option option = this.fertilizer;
        return i + (option != null ? option.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FertilizationExecutionMark(common=" + this.common + ", actualAmount=" + this.actualAmount + ", fertilizer=" + this.fertilizer + ")";
    }

    /**
     * Stateless serializer kept as one shared INSTANCE; its descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<FertilizationExecutionMark> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order must follow the descriptor indexes 0, 1, 2.
            return new KSerializer[]{ExecutionMarkInfo.$serializer.INSTANCE, DoubleSerializer.INSTANCE, Option.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public FertilizationExecutionMark deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            int i;
            double d;
            ExecutionMarkInfo executionMarkInfo;
            Option option;
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);

            // Formats that answer false here may send keys in any order and announce each one
            // through decodeElementIndex; the other branch reads every element in index order with
            // no lookup.
            if (!beginStructure.decodeSequentially()) {
                double d2 = 0.0d;
                ExecutionMarkInfo executionMarkInfo2 = null;
                Option option2 = null;
                int i2 = 0;
                while(true) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                    int d3 = beginStructure.decodeElementIndex(serialDesc);
                    if(d3 == -1) {
                        break;
                    }

                    if(d3 == 0) {
                        // The value already read for this index is passed back, so if a key
                        // repeats, the decoder receives the earlier result.
                        executionMarkInfo2 = beginStructure.decodeSerializableElement(serialDesc, 0, ExecutionMarkInfo.$serializer.INSTANCE, executionMarkInfo2);
                        i2 |= 1;
                    } else if(d3 == 1) {
                        d2 = beginStructure.decodeDoubleElement(serialDesc, 1);
                        i2 |= 2;
                    } else if(d3 == 2) {
                        option2 = beginStructure.decodeSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, option2);
                        i2 |= 4;
                    } else {
                        // Any index other than 0, 1 or 2 aborts decoding.
                        throw new UnknownFieldException(d3);
                    }
                }
                executionMarkInfo = executionMarkInfo2;
                option = option2;
                d = d2;
                i = i2;
            } else {
                ExecutionMarkInfo executionMarkInfo3 = beginStructure.decodeSerializableElement(serialDesc, 0, ExecutionMarkInfo.$serializer.INSTANCE, null);
                d = beginStructure.decodeDoubleElement(serialDesc, 1);
                executionMarkInfo = executionMarkInfo3;
                option = beginStructure.decodeSerializableElement(serialDesc, 2, Option.$serializer.INSTANCE, null);
                // Integer.MAX_VALUE sets every bit, so the mask constructor keeps all three
                // decoded values and applies no defaults.
                i = Integer.MAX_VALUE;
            }
            // Closes the structure after the last element read, before the object is built.
            beginStructure.endStructure(serialDesc);
            // Example: input holding only actualAmount leaves the mask at 2, so common and
            // fertilizer get their defaults.
            return new FertilizationExecutionMark(i, executionMarkInfo, d, option);
        }

        @Override
        public void serialize(Encoder encoder, FertilizationExecutionMark value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            FertilizationExecutionMark.write(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name and the element count is 3. The
            // order of addElement calls fixes the indexes that write and deserialize use. The flag
            // true marks each element optional, so input may leave any of them out.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.fertilization.FertilizationExecutionMark", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("common", true);
            pluginGeneratedSerialDescriptor.addElement("actualAmount", true);
            pluginGeneratedSerialDescriptor.addElement("fertilizer", true);
            $$serialDesc = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<FertilizationExecutionMark> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
