/*
 * Holds the payload of a crop-care task (a TaskInfo, a list of TaskField entries and a list of
 * TypesOfWorkEnum values) and converts it to and from any kotlinx.serialization format. Encoding
 * runs serialize, then write, which emits each property under its descriptor index: 0 for common,
 * 1 for fields, 2 for typesOfWork. Decoding runs deserialize, then the seen-mask constructor,
 * which gives every property missing from the input the same default that the mask constructor
 * uses. The indices in write, the descriptor, childSerializers and the mask bits must stay in the
 * same order.
 */
package ru.ralvovia.agro.nsi.task.norroria_and_crop_care;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.task.TaskField;
import ru.ralvovia.agro.nsi.task.TaskInfo;
import ru.ralvovia.agro.nsi.task.TaskMarker;


/**
 * Task payload for norroria and crop-care work: shared task info, the fields, and the chosen work
 * types. Every property has a default, so an object decoded from input with no keys equals the one
 * built by the no-argument constructor.
 */
@Serializable
public final class NorroriaVegetationWork implements TaskMarker {
    /**
     * Follows the kotlinx convention: serializer() on this companion hands out the singleton
     * $serializer.
     */
    public static final Companion Companion = new Companion(null);
    private TaskInfo common;
    private List<TaskField> fields;
    /**
     * Declared with a wildcard so that a list of any TypesOfWorkEnum subtype can be stored;
     * getTypesOfWork casts it back on read.
     */
    private List<? extends TypesOfWorkEnum> typesOfWork;

    /**
     * Called by serialize between beginStructure and endStructure. A property is skipped only when
     * it equals its default and the format's shouldEncodeElementDefault returns false, so a format
     * set to encode defaults writes all three.
     */
    public static final void write(NorroriaVegetationWork self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A fresh default TaskInfo is built on every call just for this comparison. Omitting the
        // property is safe because decoding rebuilds an equal default when the key is absent.
        if (!Intrinsics.areEqual(self.common, new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, TaskInfo.$serializer.INSTANCE, self.common);
        }
        // Equality with EmptyList is element-wise, so a new empty ArrayList also counts as the
        // default and is skipped.
        if (!Intrinsics.areEqual(self.fields, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(TaskField.$serializer.INSTANCE), self.fields);
        }
        if (!Intrinsics.areEqual(self.typesOfWork, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // The EnumSerializer is named after the enum's qualified name and built from values(),
            // so its constants follow declaration order.
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(new EnumSerializer("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum", TypesOfWorkEnum.values())), self.typesOfWork);
        }
    }

    // Used by the deserializer: each bit of seen marks a field that was present in the input.
    public NorroriaVegetationWork(int seen, TaskInfo taskInfo, List list, List list2) {
        // Example: input holding only typesOfWork gives seen = 4. Then common gets a new default
        // TaskInfo, fields gets the empty list, and typesOfWork keeps the decoded list.
        if ((seen & 1) != 0) {
            this.common = taskInfo;
        } else {
            this.common = new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287);
        }
        if ((seen & 2) != 0) {
            this.fields = list;
        } else {
            this.fields = (List) EmptyList.INSTANCE;
        }
        if ((seen & 4) != 0) {
            this.typesOfWork = list2;
        } else {
            this.typesOfWork = (List) EmptyList.INSTANCE;
        }
    }

    /**
     * Mask 7 sets bits 1, 2 and 4, so the mask constructor swaps all three null arguments for
     * defaults before they reach the null checks.
     */
    public NorroriaVegetationWork() {
        this(null, null, null, 7);
    }

    public final TaskInfo getCommon() {
        return this.common;
    }

    public final List<TaskField> getFields() {
        return this.fields;
    }

    /**
     * The cast is unchecked but reading is sound, because the stored list only yields
     * TypesOfWorkEnum values. The stored list itself is returned, so callers share it.
     */
    public final List<TypesOfWorkEnum> getTypesOfWork() {
        return (List<TypesOfWorkEnum>) this.typesOfWork;
    }

    /**
     * Throws if any argument is null. The lists are stored as given, so later changes made through
     * the caller's references show up in this object.
     */
    public NorroriaVegetationWork(TaskInfo common, List<TaskField> fields, List<? extends TypesOfWorkEnum> typesOfWork) {
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(typesOfWork, "typesOfWork");
        this.common = common;
        this.fields = fields;
        this.typesOfWork = typesOfWork;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public NorroriaVegetationWork(TaskInfo common, List list, List list2, int mask) {
        // Example: mask 2 keeps common and list2 and uses the empty list for fields. Mask 0 passes
        // all three through, so a null then fails the checks in the constructor above.
        this((mask & 1) != 0 ? new TaskInfo(null, null, null, null, false, null, null, null, null, 0L, null, null, null, null, null, null, null, 0L, false, 524287) : common,
                (mask & 2) != 0 ? (List) EmptyList.INSTANCE : list,
                (mask & 4) != 0 ? (List) EmptyList.INSTANCE : list2);
    }

    /**
     * Compares all three properties by value. An object decoded from input with no keys therefore
     * equals the no-argument one, which keeps it consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NorroriaVegetationWork) && Intrinsics.areEqual(this.common, ((NorroriaVegetationWork) other).common) && Intrinsics.areEqual(this.fields, ((NorroriaVegetationWork) other).fields) && Intrinsics.areEqual(this.typesOfWork, ((NorroriaVegetationWork) other).typesOfWork);
    }

    public int hashCode() {
        TaskInfo taskInfo = this.common;
        // Hash is (h(common)·31 + h(fields))·31 + h(typesOfWork), with 0 for a null part. A null
        // part can be stored through the seen-mask constructor.
        int hashCode = (taskInfo != null ? taskInfo.hashCode() : 0) * 31;
        List<TaskField> list = this.fields;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        List<? extends TypesOfWorkEnum> list2 = this.typesOfWork;
        return hashCode2 + (list2 != null ? list2.hashCode() : 0);
    }

    /**
     * Produces text such as NorroriaVegetationWork(common=…, fields=[], typesOfWork=[]), using
     * each part's own toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NorroriaVegetationWork(common=");
        sb.append(this.common);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(", typesOfWork=");
        return sb.append(this.typesOfWork).append(")").toString();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<NorroriaVegetationWork> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Binds the descriptor, the child serializers and the two directions of conversion. The one
     * INSTANCE is shared by the Companion, by write and by the report class.
     */
    public static final class $serializer implements GeneratedSerializer<NorroriaVegetationWork> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // The element count 3 must match the addElement calls. Passing true marks each element
            // optional, so input may leave out any of them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWork", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("common", true);
            pluginGeneratedSerialDescriptor.addElement("fields", true);
            pluginGeneratedSerialDescriptor.addElement("typesOfWork", true);
            $$serialDesc = pluginGeneratedSerialDescriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        /**
         * The array order must match the descriptor indices 0, 1 and 2.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{TaskInfo.$serializer.INSTANCE, new ArrayListSerializer(TaskField.$serializer.INSTANCE), new ArrayListSerializer(new EnumSerializer("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum", TypesOfWorkEnum.values()))};
        }

        /**
         * Reads either in one fixed sequence or key by key. The presence mask and the three values
         * are then passed to the seen-mask constructor, which supplies defaults for anything
         * absent.
         */
        public NorroriaVegetationWork deserialize(Decoder decoder) {
            TaskInfo taskInfo;
            List list;
            List list2;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // In sequential mode the format delivers every element in index order. seenMask =
            // Integer.MAX_VALUE turns on every bit, so the constructor keeps all three decoded
            // values.
            if (input.decodeSequentially()) {
                TaskInfo decodedInfo = input.decodeSerializableElement(serialDescriptor, 0, TaskInfo.$serializer.INSTANCE, null);
                List decodedFields = (List) input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TaskField.$serializer.INSTANCE), null);
                List decodedTypes = (List) input.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(new EnumSerializer("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum", TypesOfWorkEnum.values())), null);
                taskInfo = decodedInfo;
                seenMask = Integer.MAX_VALUE;
                list2 = decodedTypes;
                list = decodedFields;
            } else {
                boolean reading = true;
                int mask = 0;
                taskInfo = null;
                List fieldsValue = null;
                List typesValue = null;
                while (reading) {
                    // The loop runs until decodeElementIndex returns -1
                    // (CompositeDecoder.DECODE_DONE). Keys may arrive in any order.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // The value read so far is passed in, so a repeated key is handled the
                            // way the format chooses. The bit is set again each time, which is
                            // harmless.
                            taskInfo = input.decodeSerializableElement(serialDescriptor, 0, TaskInfo.$serializer.INSTANCE, taskInfo);
                            mask |= 1;
                        } else if (index == 1) {
                            fieldsValue = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(TaskField.$serializer.INSTANCE), fieldsValue);
                            mask |= 2;
                        } else if (index == 2) {
                            typesValue = input.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(new EnumSerializer("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum", TypesOfWorkEnum.values())), typesValue);
                            mask |= 4;
                        } else {
                            // Any index other than 0, 1 or 2 stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                list = fieldsValue;
                seenMask = mask;
                list2 = typesValue;
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(serialDescriptor);
            return new NorroriaVegetationWork(seenMask, taskInfo, list, list2);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        /**
         * Opens the structure, delegates the property logic to write and closes it. Write must not
         * be called outside such a pair.
         */
        public void serialize(Encoder encoder, NorroriaVegetationWork norroriaVegetationWork) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(norroriaVegetationWork, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            NorroriaVegetationWork.write(norroriaVegetationWork, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
