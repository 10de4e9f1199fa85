/*
 * Holds a task record made of a common TaskInfo section and a list of TaskField rows, with value
 * equality and a kotlinx.serialization serializer. Serializing goes from serialize to write, which
 * emits each of the two elements only when it differs from its default or the encoder asks for
 * defaults. Deserializing collects the elements it finds into a bit mask and passes that mask to
 * the mask constructor, which fills in a default for any element the input lacked. The element
 * indexes 0 and 1 fixed in the descriptor, the mask bits 1 and 2, and the default values must stay
 * in step across write, deserialize and the constructors.
 */
package ru.ralvovia.agro.nsi.task.other;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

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
 * Другие работы
 */
@Serializable
public final class OtherTask implements TaskMarker {
    /**
     * Общий раздел
     */
    private TaskInfo common;
    /**
     * Табличный раздел
     */
    private List<TaskField> fields;

    /**
     * Returns true for the same instance, and otherwise only for another OtherTask whose common
     * and fields match under Intrinsics.areEqual, which treats two nulls as equal; this uses the
     * same two fields as hashCode, so equal tasks hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OtherTask) {
                OtherTask task = (OtherTask) other;
                if (Intrinsics.areEqual(this.common, task.common) && Intrinsics.areEqual(this.fields, task.fields)) {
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
        TaskInfo common = this.common;
        // Null-safe hash combined with the multiplier 31: if common hashes to 1 and fields to 2,
        // the result is 1 * 31 + 2 = 33.
        int result = (common != null ? common.hashCode() : 0) * 31;
        List<TaskField> fields = this.fields;
        return result + (fields != null ? fields.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "OtherTask(common=" + this.common + ", fields=" + this.fields + ")";
    }

    public final TaskInfo getCommon() {
        return this.common;
    }

    public final List<TaskField> getFields() {
        return this.fields;
    }

    /**
     * The Kotlin parameter checks reject a null common or fields here, so a task built through
     * this constructor holds no null section.
     */
    public OtherTask(TaskInfo common, List<TaskField> fields) {
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(fields, "fields");

        this.common = common;
        this.fields = fields;
    }

    /**
     * Writes the elements of self into a structure that the caller has already opened; serialize
     * does the beginStructure and endStructure around this call.
     */
    public static final void write(OtherTask self,
                                   CompositeEncoder output,
                                   SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        KSerializer serializer;
        // Element 0 is skipped when common equals a freshly built default TaskInfo, unless
        // shouldEncodeElementDefault asks for defaults; a reader then gets that same default back
        // through the mask constructor.
        if (!Intrinsics.areEqual(self.common, new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287))
                || output.shouldEncodeElementDefault(serialDesc, 0)) {
            serializer = TaskInfo.$serializer.INSTANCE;
            TaskInfo value = self.common;
            output.encodeSerializableElement(serialDesc, 0, serializer, value);
        }

        // An empty fields list counts as the default; because the comparison uses List equals, an
        // empty ArrayList matches EmptyList too and is omitted.
        if (!Intrinsics.areEqual(self.fields, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // A new ArrayListSerializer is made on each call, encoding every row with TaskField's
            // serializer.
            serializer = new ArrayListSerializer<>(TaskField.$serializer.INSTANCE);
            List value = self.fields;
            output.encodeSerializableElement(serialDesc, 1, serializer, value);
        }

    }

    // Fields whose bit is missing in the mask get their default values
    public OtherTask(int mask, TaskInfo common, List fields) {
        // Bit 1 marks common as read and bit 2 marks fields; for example, mask 2 (only fields
        // read) swaps in the default TaskInfo and keeps the given fields.
        if ((mask & 1) == 0) {
            common = new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
        }

        this.common = common;
        if ((mask & 2) == 0) {
            fields = EmptyList.INSTANCE;
        }

        this.fields = fields;
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public OtherTask(TaskInfo common, List fields, int mask) {
        // Example: mask 3 sets both bits, so both arguments are ignored and replaced by a default
        // TaskInfo and EmptyList before the checked constructor runs.
        this((mask & 1) != 0
                ? new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null,
                null, null, 0L, false, 524287) : common, (mask & 2) != 0 ? EmptyList.INSTANCE : fields);
    }

    /**
     * Passing mask 3 replaces both null arguments with defaults, so the resulting task holds a
     * default TaskInfo and an empty list.
     */
    public OtherTask() {
        this(null, null, 3);
    }

    /**
     * Gives access to the single OtherTask serializer; the marker argument of the public
     * constructor is ignored.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        public final KSerializer<OtherTask> serializer() {
            return OtherTask.$serializer.INSTANCE;
        }

    }

    public static final OtherTask.Companion Companion = new OtherTask.Companion(null);


    /**
     * Singleton serializer for OtherTask; its descriptor lists the two elements in the index order
     * that write and deserialize rely on.
     */
    public static final class $serializer implements GeneratedSerializer<OtherTask> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array order must match element indexes 0 (common) and 1 (fields) in the descriptor.
            return new KSerializer[]{TaskInfo.$serializer.INSTANCE, new ArrayListSerializer<>(TaskField.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public OtherTask deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);

            int index;
            TaskInfo common;
            List<TaskField> fields;
            // In the non-sequential mode elements may arrive in any order or be missing: each one
            // read sets its mask bit, and a repeated element is decoded with the earlier value
            // passed in as the previous one.
            if (!input.decodeSequentially()) {
                index = 0;
                common = null;
                fields = null;
                loop:
                while (true) {
                    int elementIndex = input.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        // -1 means the input has no more elements.
                        case -1:
                            break loop;
                        case 0:
                            common = input.decodeSerializableElement(descriptor, 0, TaskInfo.$serializer.INSTANCE, common);
                            index |= 1;
                            break;
                        case 1:
                            fields = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(TaskField.$serializer.INSTANCE), fields);
                            index |= 2;
                            break;
                        default:
                            // Any index other than 0 and 1 aborts the whole decode with
                            // UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            } else {
                // Sequential mode reads both elements in descriptor order and sets every mask bit,
                // so no defaults are substituted.
                common = input.decodeSerializableElement(descriptor, 0, TaskInfo.$serializer.INSTANCE, null);
                fields = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(TaskField.$serializer.INSTANCE), null);
                index = Integer.MAX_VALUE;
            }

            input.endStructure(descriptor);
            // The mask constructor has no null checks; it fills each unread element with its
            // default.
            return new OtherTask(index, common, fields);
        }

        @Override
        public void serialize(Encoder encoder, OtherTask value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            // The structure must be opened before write and closed after it, since write only
            // emits elements.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            OtherTask.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name is the full class name, and both elements are added as optional, so
            // input may omit them, which matches write skipping defaults.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.other.OtherTask", instance, 2);
            descriptor.addElement("common", true);
            descriptor.addElement("fields", true);
            serialDesc = descriptor;
        }
    }
}
