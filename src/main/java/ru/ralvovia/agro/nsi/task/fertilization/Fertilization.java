/*
 * Bundles a task's common info with its field list and application entries, and serializes the
 * three through kotlinx.serialization as a TaskMarker. Two secondary constructors fill in defaults
 * from bitmasks. In one, callers choose which arguments to default. The other serves deserialize,
 * which records each element index it reads. The default for common is a TaskInfo built from a
 * fixed argument list: writeSelf builds that value again to decide whether common can be skipped,
 * and both bitmask constructors build it when common is defaulted or absent. Indexes 0 (common), 1
 * (fields) and 2 (entries) are shared by the descriptor, writeSelf, deserialize and
 * childSerializers.
 */
package ru.ralvovia.agro.nsi.task.fertilization;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.task.TaskField;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.TaskMarker;

/**
 * A fertilization (or plant-protection) task: the shared task info, its fields and the entries to apply.
 * Not nsi.Fertilization, which is a recommendation row.
 */
@Serializable
public final class Fertilization implements TaskMarker {
    /**
     * Exposes serializer(), which returns the one $serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Never null: the public constructor checks it, and the deserialization constructor
     * substitutes a default TaskInfo.
     */
    private final TaskInfo common;
    private final List<TaskField> fields;
    private final List<FertilizationEntry> entries;

    /**
     * All three arguments are null-checked; a null one fails before any field is set.
     */
    public Fertilization(TaskInfo common, List<TaskField> fields, List<FertilizationEntry> entries) {
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.common = common;
        this.fields = fields;
        this.entries = entries;
    }

    // Each set bit of defaults replaces the matching argument with its default.
    public Fertilization(TaskInfo common, List<TaskField> fields, List<FertilizationEntry> entries, int defaults) {
        // Example: defaults = 6 keeps the given common but replaces fields and entries with empty
        // lists. The result still goes through the null-checked constructor, so a null argument
        // whose bit is clear is rejected.
        this((defaults & 1) != 0 ? new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287) : common,
                (defaults & 2) != 0 ? (List) EmptyList.INSTANCE : fields,
                (defaults & 4) != 0 ? (List) EmptyList.INSTANCE : entries);
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public Fertilization(int seen1, TaskInfo common, List<TaskField> fields, List<FertilizationEntry> entries) {
        // Builds the same default TaskInfo as the other constructor and writeSelf; keeping the
        // three argument lists identical keeps one meaning of the default on read and on write.
        this.common = (seen1 & 1) != 0 ? common : new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
        this.fields = (seen1 & 2) != 0 ? fields : (List) EmptyList.INSTANCE;
        // Example: seen1 = 5 (bits 0 and 2) keeps common and entries and makes fields an empty
        // list.
        this.entries = (seen1 & 4) != 0 ? entries : (List) EmptyList.INSTANCE;
    }

    public final TaskInfo getCommon() {
        return this.common;
    }

    public final List<TaskField> getFields() {
        return this.fields;
    }

    public final List<FertilizationEntry> getEntries() {
        return this.entries;
    }

    // The load workers name the common part the task info.
    public final TaskInfo getTaskInfo() {
        return this.common;
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(Fertilization self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A new default TaskInfo is built on every call and compared through areEqual, so whether
        // common is skipped rests on TaskInfo.equals.
        if (!Intrinsics.areEqual(self.common, new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, TaskInfo.$serializer.INSTANCE, self.common);
        }
        // Empty lists of any implementation equal EmptyList through List.equals, so empty fields
        // and entries are skipped the same way.
        if (!Intrinsics.areEqual(self.fields, (List) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(TaskField.$serializer.INSTANCE), self.fields);
        }
        if (!Intrinsics.areEqual(self.entries, (List) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE), self.entries);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Fertilization)) {
            return false;
        }
        Fertilization that = (Fertilization) other;
        // All three properties must match, each compared with areEqual.
        return Intrinsics.areEqual(this.common, that.common)
                && Intrinsics.areEqual(this.fields, that.fields)
                && Intrinsics.areEqual(this.entries, that.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(common, fields, entries);
    }

    public static final class $serializer implements GeneratedSerializer<Fertilization> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.fertilization.Fertilization", INSTANCE, 3);
            // All three elements are optional, so any subset may be absent from input and still
            // decode.
            descriptor.addElement("common", true);
            descriptor.addElement("fields", true);
            descriptor.addElement("entries", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; the two lists are wrapped in
            // ArrayListSerializer.
            return new KSerializer[]{
                    TaskInfo.$serializer.INSTANCE,
                    new ArrayListSerializer<>(TaskField.$serializer.INSTANCE),
                    new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public Fertilization deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals stay null for unread elements; the seen mask tells the constructor to replace
            // them.
            TaskInfo common = null;
            List<TaskField> fields = null;
            List<FertilizationEntry> entries = null;
            int seen = 0;
            // A sequential decoder hands the elements over in index order; otherwise indexes come in any
            // order until DECODE_DONE (-1).
            boolean sequential = input.decodeSequentially();
            int index = sequential ? 0 : input.decodeElementIndex(desc);
            while (index != CompositeDecoder.DECODE_DONE) {
                switch (index) {
                    case 0:
                        // Any value already read for common is passed back to the decoder as the
                        // previous value.
                        common = input.decodeSerializableElement(desc, 0, TaskInfo.$serializer.INSTANCE, common);
                        break;
                    case 1:
                        fields = (List) input.decodeSerializableElement(desc, 1, new ArrayListSerializer<>(TaskField.$serializer.INSTANCE), fields);
                        break;
                    case 2:
                        entries = (List) input.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE), entries);
                        break;
                    default:
                        // An index outside 0..2 aborts decoding.
                        throw new UnknownFieldException(index);
                }
                // Example: fields then common arrive, so seen goes to 2 and then 3, and entries
                // defaults to an empty list.
                seen |= 1 << index;
                // Sequential mode walks 0, 1 and 2 and then stops, because 3 is not below the
                // element count of 3.
                index = sequential ? (index + 1 < 3 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            input.endStructure(desc);
            // The constructor replaces each element whose bit is clear in seen with its default.
            return new Fertilization(seen, common, fields, entries);
        }

        @Override
        public void serialize(Encoder encoder, Fertilization value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf decides, element by element, what goes between the begin and end calls.
            Fertilization.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused; the static Companion field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<Fertilization> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
