/*
 * Holds three integer counts as an immutable value and serializes it with kotlinx.serialization.
 * Companion.serializer returns the shared $serializer singleton. Writing runs serialize, which
 * opens a structure around the static write. Reading runs deserialize, which collects element
 * values plus a presence mask and hands them to the mask-taking constructor. Zero is the default
 * for each count, so absent input elements and omitted output elements both mean zero.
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
public final class TasksByStatusCount {
    /**
     * Static entry point: TasksByStatusCount.Companion.serializer() is how callers obtain the
     * serializer.
     */
    public static final Companion Companion = new Companion(null);
    private final int completed;
    private final int uncompleted;
    private final int expired;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the one shared $serializer instead of creating a new one.
         */
        public final KSerializer<TasksByStatusCount> serializer() {
            return TasksByStatusCount.$serializer.INSTANCE;
        }

        /**
         * Used by the field initializer with a null marker, which is ignored.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * All three counts start at zero, matching the defaults the serializer assumes.
     */
    public TasksByStatusCount() {
        this.completed = 0;
        this.uncompleted = 0;
        this.expired = 0;
    }

    // Bit i of seen is set when element i was present in the decoded input; absent elements keep their defaults.
    public TasksByStatusCount(int seen, int completed, int uncompleted, int expired, SerializationConstructorMarker serializationConstructorMarker) {
        // Bits 1, 2 and 4 stand for completed, uncompleted and expired. Example: input with
        // completed and expired gives seen = 1|4 = 5, so uncompleted falls back to 0.
        if ((seen & 1) != 0) {
            this.completed = completed;
        } else {
            this.completed = 0;
        }

        if ((seen & 2) != 0) {
            this.uncompleted = uncompleted;
        } else {
            this.uncompleted = 0;
        }

        if ((seen & 4) != 0) {
            this.expired = expired;
        } else {
            this.expired = 0;
        }

    }

    // Default values are written only when the format asks for them.
    public static final void write(TasksByStatusCount self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The same test repeats for indices 0, 1 and 2. A non-zero value is always written. A zero
        // value is written only when shouldEncodeElementDefault returns true for that index. The
        // indices must stay in step with the addElement order below.
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean nonDefault;
        if (self.completed != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.completed);
        }

        if (self.uncompleted != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeIntElement(serialDesc, 1, self.uncompleted);
        }

        if (self.expired != 0) {
            nonDefault = true;
        } else {
            nonDefault = false;
        }

        if (nonDefault || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeIntElement(serialDesc, 2, self.expired);
        }

    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise all three counts must match, and null or any
        // other type gives false.
        if (this != other) {
            if (other instanceof TasksByStatusCount) {
                TasksByStatusCount count = (TasksByStatusCount)other;
                if (this.completed == count.completed && this.uncompleted == count.uncompleted && this.expired == count.expired) {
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
        // Folds the counts with multiplier 31 in field order. Example: completed=1, uncompleted=2,
        // expired=3 gives (1*31+2)*31+3 = 1026.
        return (this.completed * 31 + this.uncompleted) * 31 + this.expired;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        return builder.append("TasksByStatusCount(completed=").append(this.completed).append(", uncompleted=").append(this.uncompleted).append(", expired=").append(this.expired).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer<TasksByStatusCount> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Three IntSerializer entries, one per element, in descriptor order.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer};
        }

        @Override
        public TasksByStatusCount deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // seen stays 0 and every count stays 0 until an element is actually read.
            int seen = 0;
            int completed = 0;
            int uncompleted = 0;
            int expired = 0;
            // A sequential format delivers all three elements in index order; seen is then set to
            // all ones so the constructor keeps every value.
            if (composite.decodeSequentially()) {
                completed = composite.decodeIntElement(descriptor, 0);
                uncompleted = composite.decodeIntElement(descriptor, 1);
                expired = composite.decodeIntElement(descriptor, 2);
                seen = Integer.MAX_VALUE;
            } else {
                boolean reading = true;

                while(reading) {
                    // decodeElementIndex returns -1 when the structure is exhausted, which stops
                    // the loop.
                    int index = composite.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        // Each case reads one element and sets its presence bit; reading an index
                        // twice keeps only the later value.
                        case 0:
                            completed = composite.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            uncompleted = composite.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            expired = composite.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        // Indices outside 0 to 2 are rejected with UnknownFieldException rather
                        // than skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction so the decoder finishes the object it
            // began.
            composite.endStructure(descriptor);
            return new TasksByStatusCount(seen, completed, uncompleted, expired, (SerializationConstructorMarker)null);
        }

        @Override
        public void serialize(Encoder encoder, TasksByStatusCount value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Per-element output, including the default check, lives in the static write.
            TasksByStatusCount.write(value, compositeEncoder, descriptor);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No generic parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        private $serializer() {
        }

        static {
            // The serializer exists before the descriptor because the descriptor is constructed
            // with it and with an element count of 3. Each addElement passes true, so each of the
            // three elements may be missing from the input.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.TasksByStatusCount", (GeneratedSerializer)serializer, 3);
            descriptor.addElement("completed", true);
            descriptor.addElement("uncompleted", true);
            descriptor.addElement("expired", true);
            $$serialDesc = (SerialDescriptor)descriptor;
        }
    }
}
