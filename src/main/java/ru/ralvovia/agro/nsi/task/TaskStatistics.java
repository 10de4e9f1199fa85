/*
 * Holds two integer counters as an immutable value and carries its own kotlinx.serialization
 * serializer. Companion.serializer hands out the single $serializer instance. Its serialize opens
 * a structure and delegates to the static write. Its deserialize reads elements into locals,
 * records which ones appeared in a bit mask, and passes both to the mask-taking constructor. Zero
 * is the default for both counters: write may omit it, and the mask constructor fills it in for
 * absent elements.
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
public final class TaskStatistics {
    /**
     * Static holder so callers reach the serializer as TaskStatistics.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    private final int unfinishedReports;
    private final int overdueTasks;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared singleton rather than a new serializer, so every caller sees the same
         * descriptor.
         */
        public final KSerializer<TaskStatistics> serializer() {
            return TaskStatistics.$serializer.INSTANCE;
        }

        /**
         * Called with null from the Companion field initializer; the marker is ignored and the
         * private constructor runs.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Both counters start at zero, the same value the serializer treats as the default for each
     * element.
     */
    public TaskStatistics() {
        this.unfinishedReports = 0;
        this.overdueTasks = 0;
    }

    // Bit i of seen is set when element i was present in the decoded input; absent elements keep their defaults.
    public TaskStatistics(int seen, int unfinishedReports, int overdueTasks, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: input holding only overdueTasks leaves seen = 2, so this test fails and
        // unfinishedReports becomes 0 whatever value was passed in.
        if ((seen & 1) != 0) {
            this.unfinishedReports = unfinishedReports;
        } else {
            this.unfinishedReports = 0;
        }

        if ((seen & 2) != 0) {
            this.overdueTasks = overdueTasks;
        } else {
            this.overdueTasks = 0;
        }

    }

    // Default values are written only when the format asks for them.
    public static final void write(TaskStatistics self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each element follows the same pattern: nonDefault records whether the value differs from
        // zero, and the element is written when that holds or the format's
        // shouldEncodeElementDefault returns true for its index. Indices 0 and 1 must match the
        // order of the addElement calls in the descriptor.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean nonDefault;
        if (self.unfinishedReports != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.unfinishedReports);
        }

        if (self.overdueTasks != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeIntElement(serialDesc, 1, self.overdueTasks);
        }

    }

    @Override
    public boolean equals(Object other) {
        // Reference equality short-circuits; otherwise the objects are equal only when both
        // counters match, and any object that is not a TaskStatistics, including null, is unequal.
        if (this != other) {
            if (other instanceof TaskStatistics) {
                TaskStatistics statistics = (TaskStatistics)other;
                if (this.unfinishedReports == statistics.unfinishedReports && this.overdueTasks == statistics.overdueTasks) {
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
        // Example: unfinishedReports=2, overdueTasks=5 gives 2*31+5 = 67; equal objects hash alike
        // because both methods use the same two fields.
        return this.unfinishedReports * 31 + this.overdueTasks;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("TaskStatistics(unfinishedReports=").append(this.unfinishedReports).append(", overdueTasks=").append(this.overdueTasks).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer<TaskStatistics> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] childSerializers() {
            // One IntSerializer per element, listed in descriptor order.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)intSerializer, (KSerializer)intSerializer};
        }

        @Override
        public TaskStatistics deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Locals start at zero, so any element the input omits ends as zero whichever branch
            // runs.
            int seen = 0;
            int unfinishedReports = 0;
            int overdueTasks = 0;
            // When the format promises every element in order, both are read directly and seen
            // gets all bits set, so the constructor keeps every value read.
            if (composite.decodeSequentially()) {
                unfinishedReports = composite.decodeIntElement(descriptor, 0);
                overdueTasks = composite.decodeIntElement(descriptor, 1);
                seen = Integer.MAX_VALUE;
            } else {
                boolean reading = true;

                while(reading) {
                    // Otherwise the decoder reports element indices in any order until -1 ends the
                    // loop; any index other than 0 or 1 throws UnknownFieldException, and a
                    // repeated index overwrites the earlier value.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                throw new UnknownFieldException(index);
                            }

                            overdueTasks = composite.decodeIntElement(descriptor, 1);
                            seen |= 2;
                        } else {
                            unfinishedReports = composite.decodeIntElement(descriptor, 0);
                            seen |= 1;
                        }
                    } else {
                        reading = false;
                    }
                }
            }

            // The structure opened by beginStructure is closed before the object is built.
            composite.endStructure(descriptor);
            return new TaskStatistics(seen, unfinishedReports, overdueTasks, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, TaskStatistics value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // write does the per-element work, bracketed by beginStructure and endStructure on the
            // same descriptor.
            TaskStatistics.write(value, compositeEncoder, descriptor);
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
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer as an argument. Each addElement passes true, marking the element optional
            // so decoding accepts input that leaves it out.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.TaskStatistics", (GeneratedSerializer)serializer, 2);
            descriptor.addElement("unfinishedReports", true);
            descriptor.addElement("overdueTasks", true);
            $$serialDesc = (SerialDescriptor)descriptor;
        }
    }
}
