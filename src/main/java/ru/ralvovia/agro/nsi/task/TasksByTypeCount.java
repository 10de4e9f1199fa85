/*
 * Holds eight integer counts as an immutable value, seven of them named after kinds of work plus a
 * taskCount, and serializes it with kotlinx.serialization. Companion.serializer returns the single
 * $serializer. Its serialize wraps the static write in a structure, and write emits each count
 * unless it is zero and the format skips defaults. Its deserialize collects values and a presence
 * mask, then calls the mask-taking constructor, which substitutes zero for any count the input
 * lacked. Nothing here links taskCount to the other seven counts; each count is stored exactly as
 * given or decoded.
 */
package ru.ralvovia.agro.nsi.task;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class TasksByTypeCount {
    /**
     * Static holder through which callers reach the serializer as
     * TasksByTypeCount.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared in serial order: this one is element 0 and taskCount is element 7,
     * matching write, deserialize and the descriptor.
     */
    private final int fertilizationCount;
    private final int plantProtectionCount;
    private final int inspectionCount;
    private final int thrashingCount;
    private final int sowingCount;
    private final int norroriaVegetationWorkCount;
    private final int otherCount;
    private final int taskCount;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Hands back the shared $serializer.INSTANCE, so all callers share one descriptor.
         */
        public final KSerializer<TasksByTypeCount> serializer() {
            return TasksByTypeCount.$serializer.INSTANCE;
        }

        /**
         * Invoked with null by the Companion field initializer; the marker argument is never read.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Every count starts at zero, the value the serializer treats as each element's default.
     */
    public TasksByTypeCount() {
        this.fertilizationCount = 0;
        this.plantProtectionCount = 0;
        this.inspectionCount = 0;
        this.thrashingCount = 0;
        this.sowingCount = 0;
        this.norroriaVegetationWorkCount = 0;
        this.otherCount = 0;
        this.taskCount = 0;
    }

    // Bit i of seen is set when element i was present in the decoded input; absent elements keep their defaults.
    public TasksByTypeCount(int seen, int fertilizationCount, int plantProtectionCount, int inspectionCount, int thrashingCount, int sowingCount, int norroriaVegetationWorkCount, int otherCount, int taskCount, SerializationConstructorMarker serializationConstructorMarker) {
        // Presence bits double per element: 1 for fertilizationCount up to 128 for taskCount.
        if ((seen & 1) != 0) {
            this.fertilizationCount = fertilizationCount;
        } else {
            this.fertilizationCount = 0;
        }

        if ((seen & 2) != 0) {
            this.plantProtectionCount = plantProtectionCount;
        } else {
            this.plantProtectionCount = 0;
        }

        // Example: input carrying only sowingCount and taskCount yields seen = 16|128 = 144. This
        // bit-4 test fails, so inspectionCount becomes 0 even if a value was passed.
        if ((seen & 4) != 0) {
            this.inspectionCount = inspectionCount;
        } else {
            this.inspectionCount = 0;
        }

        if ((seen & 8) != 0) {
            this.thrashingCount = thrashingCount;
        } else {
            this.thrashingCount = 0;
        }

        if ((seen & 16) != 0) {
            this.sowingCount = sowingCount;
        } else {
            this.sowingCount = 0;
        }

        if ((seen & 32) != 0) {
            this.norroriaVegetationWorkCount = norroriaVegetationWorkCount;
        } else {
            this.norroriaVegetationWorkCount = 0;
        }

        if ((seen & 64) != 0) {
            this.otherCount = otherCount;
        } else {
            this.otherCount = 0;
        }

        // Bit 128 is the highest used. The sequential decode path passes Integer.MAX_VALUE, which
        // has all these bits set.
        if ((seen & 128) != 0) {
            this.taskCount = taskCount;
        } else {
            this.taskCount = 0;
        }

    }

    // Default values are written only when the format asks for them.
    public static final void write(TasksByTypeCount self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each of the eight blocks checks one count against zero in index order 0 to 7. The
        // element is emitted when it differs from zero or when shouldEncodeElementDefault asks for
        // that index. The index passed must match the element's addElement position, or values
        // would be written under the wrong names.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean nonDefault;
        // nonDefault is reassigned before every use, so each block depends only on its own count.
        if (self.fertilizationCount != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.fertilizationCount);
        }

        if (self.plantProtectionCount != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeIntElement(serialDesc, 1, self.plantProtectionCount);
        }

        if (self.inspectionCount != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeIntElement(serialDesc, 2, self.inspectionCount);
        }

        if (self.thrashingCount != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeIntElement(serialDesc, 3, self.thrashingCount);
        }

        if (self.sowingCount != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeIntElement(serialDesc, 4, self.sowingCount);
        }

        if (self.norroriaVegetationWorkCount != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeIntElement(serialDesc, 5, self.norroriaVegetationWorkCount);
        }

        if (self.otherCount != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeIntElement(serialDesc, 6, self.otherCount);
        }

        if (self.taskCount != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        // taskCount follows the same rule as the others: zero is omitted unless the format
        // requests defaults.
        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeIntElement(serialDesc, 7, self.taskCount);
        }

    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true immediately; otherwise all eight counts must be equal, and null or
        // any other type gives false.
        if (this != other) {
            if (other instanceof TasksByTypeCount) {
                TasksByTypeCount count = (TasksByTypeCount)other;
                if (this.fertilizationCount == count.fertilizationCount && this.plantProtectionCount == count.plantProtectionCount && this.inspectionCount == count.inspectionCount && this.thrashingCount == count.thrashingCount && this.sowingCount == count.sowingCount && this.norroriaVegetationWorkCount == count.norroriaVegetationWorkCount && this.otherCount == count.otherCount && this.taskCount == count.taskCount) {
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
        // Combines the counts in field order with multiplier 31 and int overflow wrapping.
        // Example: only otherCount=1 gives 31. Only fertilizationCount=1 gives 31^7 = 27512614111,
        // which wraps to 1742810335. Equal objects hash alike because the same eight fields drive
        // equals.
        return ((((((this.fertilizationCount * 31 + this.plantProtectionCount) * 31 + this.inspectionCount) * 31 + this.thrashingCount) * 31 + this.sowingCount) * 31 + this.norroriaVegetationWorkCount) * 31 + this.otherCount) * 31 + this.taskCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints all eight counts in field order, so the text shows zero-valued counts too.
        return builder.append("TasksByTypeCount(fertilizationCount=").append(this.fertilizationCount).append(", plantProtectionCount=").append(this.plantProtectionCount).append(", inspectionCount=").append(this.inspectionCount).append(", thrashingCount=").append(this.thrashingCount).append(", sowingCount=").append(this.sowingCount).append(", norroriaVegetationWorkCount=").append(this.norroriaVegetationWorkCount).append(", otherCount=").append(this.otherCount).append(", taskCount=").append(this.taskCount).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer<TasksByTypeCount> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Eight IntSerializer entries, one per element, in descriptor order.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer};
        }

        @Override
        public TasksByTypeCount deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // seen starts empty and every count starts at zero, so absent elements are left at
            // zero.
            int seen = 0;
            int fertilizationCount = 0;
            int plantProtectionCount = 0;
            int inspectionCount = 0;
            int thrashingCount = 0;
            int sowingCount = 0;
            int norroriaVegetationWorkCount = 0;
            int otherCount = 0;
            int taskCount = 0;
            // When the format promises all elements in index order, the eight values are read in
            // sequence. seen is set to all ones so the constructor keeps each value read.
            if (composite.decodeSequentially()) {
                fertilizationCount = composite.decodeIntElement(descriptor, 0);
                plantProtectionCount = composite.decodeIntElement(descriptor, 1);
                inspectionCount = composite.decodeIntElement(descriptor, 2);
                thrashingCount = composite.decodeIntElement(descriptor, 3);
                sowingCount = composite.decodeIntElement(descriptor, 4);
                norroriaVegetationWorkCount = composite.decodeIntElement(descriptor, 5);
                otherCount = composite.decodeIntElement(descriptor, 6);
                taskCount = composite.decodeIntElement(descriptor, 7);
                seen = Integer.MAX_VALUE;
            } else {
                boolean reading = true;

                while(reading) {
                    // Otherwise indices arrive in whatever order the input lists them; -1 signals
                    // the end of the structure and stops the loop.
                    int index = composite.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        // Each case reads one element and ORs in its bit; a repeated index
                        // overwrites the earlier value while the bit stays set.
                        case 0:
                            fertilizationCount = composite.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            plantProtectionCount = composite.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            inspectionCount = composite.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            thrashingCount = composite.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            sowingCount = composite.decodeIntElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            norroriaVegetationWorkCount = composite.decodeIntElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            otherCount = composite.decodeIntElement(descriptor, 6);
                            seen |= 64;
                            break;
                        // Index 7 sets bit 128, the last one the constructor checks.
                        case 7:
                            taskCount = composite.decodeIntElement(descriptor, 7);
                            seen |= 128;
                            break;
                        // Any index beyond 7 throws UnknownFieldException, so unexpected elements
                        // abort decoding.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the constructor runs, completing the begin/end pair
            // on this descriptor.
            composite.endStructure(descriptor);
            return new TasksByTypeCount(seen, fertilizationCount, plantProtectionCount, inspectionCount, thrashingCount, sowingCount, norroriaVegetationWorkCount, otherCount, taskCount, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, TasksByTypeCount value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // All per-element logic, including the default check, sits in the static write.
            TasksByTypeCount.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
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

        private $serializer() {
        }

        static {
            // INSTANCE is set first because the descriptor is constructed with the serializer and
            // an element count of 8.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.TasksByTypeCount", (GeneratedSerializer)serializer, 8);
            // Each addElement passes true, marking the element optional. Decoding therefore
            // accepts input missing any of the eight counts, which the constructor then zeroes.
            descriptor.addElement("fertilizationCount", true);
            descriptor.addElement("plantProtectionCount", true);
            descriptor.addElement("inspectionCount", true);
            descriptor.addElement("thrashingCount", true);
            descriptor.addElement("sowingCount", true);
            descriptor.addElement("norroriaVegetationWorkCount", true);
            descriptor.addElement("otherCount", true);
            descriptor.addElement("taskCount", true);
            $$serialDesc = (SerialDescriptor)descriptor;
        }
    }
}
