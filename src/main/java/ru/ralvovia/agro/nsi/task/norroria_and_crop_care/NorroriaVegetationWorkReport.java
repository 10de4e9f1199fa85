/*
 * Holds a report on a crop-care task, made of the NorroriaVegetationWork, a ReportBase and its own
 * list of work types, and converts it with kotlinx.serialization. Encoding runs serialize, then
 * write, which emits each part unless it equals its default. Decoding runs deserialize, then the
 * seen-mask constructor, which fills absent parts with defaults. The serial order is task (0),
 * common (1), typesOfWork (2), which differs from the order the fields are declared in. The masks
 * and the descriptor follow the serial order. The nested task goes through
 * NorroriaVegetationWork's own serializer, and getTitle exposes the report's id.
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

import ru.ralvovia.agro.nsi.task.ReportBase;
import ru.ralvovia.agro.nsi.task.TaskLabeled;


/**
 * Report for a norroria task: the task itself, shared report data, and its own list of work types.
 * This typesOfWork is held apart from task.typesOfWork; no constructor copies or compares one
 * against the other.
 */
@Serializable
public final class NorroriaVegetationWorkReport implements TaskLabeled {
    /**
     * Gives callers access to the singleton serializer through serializer().
     */
    public static final Companion Companion = new Companion(null);
    private ReportBase common;
    private NorroriaVegetationWork task;
    private List<? extends TypesOfWorkEnum> typesOfWork;

    /**
     * The task is written first, at index 0, even though common is declared first. Each part is
     * skipped only when it equals its default and the format does not ask for defaults.
     */
    public static final void write(NorroriaVegetationWorkReport self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The default task is rebuilt with mask 7 each time. Because NorroriaVegetationWork
        // compares by value, a task with empty lists and a default TaskInfo is omitted.
        if (!Intrinsics.areEqual(self.task, new NorroriaVegetationWork(null, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, NorroriaVegetationWork.$serializer.INSTANCE, self.task);
        }
        // A new default ReportBase is built for the comparison on every call.
        if (!Intrinsics.areEqual(self.common, new ReportBase(null, null, null, null, null, null, null, null, null, 511)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, ReportBase.$serializer.INSTANCE, self.common);
        }
        if (!Intrinsics.areEqual(self.typesOfWork, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(new EnumSerializer("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum", TypesOfWorkEnum.values())), self.typesOfWork);
        }
    }

    // Used by the deserializer: each bit of seen marks a field that was present in the input.
    public NorroriaVegetationWorkReport(int seen, NorroriaVegetationWork norroriaVegetationWork, ReportBase reportBase, List list) {
        // Bit 1 stands for task, bit 2 for common and bit 4 for typesOfWork. Example: seen = 3
        // keeps the decoded task and common and gives typesOfWork the empty list.
        if ((seen & 1) != 0) {
            this.task = norroriaVegetationWork;
        } else {
            this.task = new NorroriaVegetationWork(null, null, null, 7);
        }
        if ((seen & 2) != 0) {
            this.common = reportBase;
        } else {
            this.common = new ReportBase(null, null, null, null, null, null, null, null, null, 511);
        }
        if ((seen & 4) != 0) {
            this.typesOfWork = list;
        } else {
            this.typesOfWork = (List) EmptyList.INSTANCE;
        }
    }

    /**
     * Builds the same defaults as the seen-mask constructor with seen = 0. An object decoded from
     * input with no keys therefore equals this one.
     */
    public NorroriaVegetationWorkReport() {
        this(new NorroriaVegetationWork(null, null, null, 7),
                new ReportBase(null, null, null, null, null, null, null, null, null, 511), (List) EmptyList.INSTANCE);
    }

    /**
     * Returns the ReportBase id as the title, so two reports sharing that id get the same title
     * whatever their task.
     */
    @Override
    public String getTitle() {
        return this.common.getId();
    }

    public final ReportBase getCommon() {
        return this.common;
    }

    /**
     * Returns the nested task object itself, not a copy.
     */
    public final NorroriaVegetationWork getTask() {
        return this.task;
    }

    public final List<TypesOfWorkEnum> getTypesOfWork() {
        return (List<TypesOfWorkEnum>) this.typesOfWork;
    }

    /**
     * Throws if any argument is null. The argument order is task, common, typesOfWork, which
     * matches the serial order rather than the field declarations.
     */
    public NorroriaVegetationWorkReport(NorroriaVegetationWork task, ReportBase common, List<? extends TypesOfWorkEnum> typesOfWork) {
        Intrinsics.checkNotNullParameter(task, "task");
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(typesOfWork, "typesOfWork");
        this.task = task;
        this.common = common;
        this.typesOfWork = typesOfWork;
    }

    /**
     * The nested task is compared through its own equals, property by property. Identical content
     * therefore makes two reports equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NorroriaVegetationWorkReport) && Intrinsics.areEqual(this.task, ((NorroriaVegetationWorkReport) other).task) && Intrinsics.areEqual(this.common, ((NorroriaVegetationWorkReport) other).common) && Intrinsics.areEqual(this.typesOfWork, ((NorroriaVegetationWorkReport) other).typesOfWork);
    }

    public int hashCode() {
        NorroriaVegetationWork norroriaVegetationWork = this.task;
        // This is null-tolerant for the same reason as in NorroriaVegetationWork: (h(task)·31 +
        // h(common))·31 + h(typesOfWork), with 0 for a null part.
        int hashCode = (norroriaVegetationWork != null ? norroriaVegetationWork.hashCode() : 0) * 31;
        ReportBase reportBase = this.common;
        int hashCode2 = (hashCode + (reportBase != null ? reportBase.hashCode() : 0)) * 31;
        List<? extends TypesOfWorkEnum> list = this.typesOfWork;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    /**
     * Prints the nested task in full through its toString, inside the report's text.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NorroriaVegetationWorkReport(task=");
        sb.append(this.task);
        sb.append(", common=");
        sb.append(this.common);
        sb.append(", typesOfWork=");
        return sb.append(this.typesOfWork).append(")").toString();
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared $serializer instance.
         */
        public final KSerializer<NorroriaVegetationWorkReport> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Converts reports by delegating the task part to NorroriaVegetationWork.$serializer and the
     * shared part to ReportBase.$serializer.
     */
    public static final class $serializer implements GeneratedSerializer<NorroriaVegetationWorkReport> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Three optional elements in serial order. Renaming a string here changes the key that
            // formats read and write.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.NorroriaVegetationWorkReport", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("task", true);
            pluginGeneratedSerialDescriptor.addElement("common", true);
            pluginGeneratedSerialDescriptor.addElement("typesOfWork", true);
            $$serialDesc = pluginGeneratedSerialDescriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        /**
         * Child serializers are listed in descriptor order: task, common, typesOfWork.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{NorroriaVegetationWork.$serializer.INSTANCE, ReportBase.$serializer.INSTANCE, new ArrayListSerializer(new EnumSerializer("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum", TypesOfWorkEnum.values()))};
        }

        /**
         * Collects the task, the ReportBase and the list together with a presence mask, then
         * passes them to the seen-mask constructor for defaults.
         */
        public NorroriaVegetationWorkReport deserialize(Decoder decoder) {
            NorroriaVegetationWork norroriaVegetationWork;
            ReportBase reportBase;
            List list;
            int seenMask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Sequential formats supply all three elements in order, so Integer.MAX_VALUE marks
            // every one as present.
            if (input.decodeSequentially()) {
                NorroriaVegetationWork decodedTask = input.decodeSerializableElement(serialDescriptor, 0, NorroriaVegetationWork.$serializer.INSTANCE, null);
                ReportBase decodedBase = input.decodeSerializableElement(serialDescriptor, 1, ReportBase.$serializer.INSTANCE, null);
                list = (List) input.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(new EnumSerializer("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum", TypesOfWorkEnum.values())), null);
                norroriaVegetationWork = decodedTask;
                reportBase = decodedBase;
                seenMask = Integer.MAX_VALUE;
            } else {
                boolean reading = true;
                int mask = 0;
                norroriaVegetationWork = null;
                ReportBase baseValue = null;
                List typesValue = null;
                while (reading) {
                    // Ends on -1 (DECODE_DONE). Keys may arrive in any order, and each key sets
                    // its own bit.
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // The nested task is decoded whole by its own deserialize, which fills
                            // in its defaults before it returns here.
                            norroriaVegetationWork = input.decodeSerializableElement(serialDescriptor, 0, NorroriaVegetationWork.$serializer.INSTANCE, norroriaVegetationWork);
                            mask |= 1;
                        } else if (index == 1) {
                            baseValue = input.decodeSerializableElement(serialDescriptor, 1, ReportBase.$serializer.INSTANCE, baseValue);
                            mask |= 2;
                        } else if (index == 2) {
                            typesValue = input.decodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(new EnumSerializer("ru.ralvovia.agro.nsi.task.norroria_and_crop_care.TypesOfWorkEnum", TypesOfWorkEnum.values())), typesValue);
                            mask |= 4;
                        } else {
                            // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        reading = false;
                    }
                }
                list = typesValue;
                seenMask = mask;
                reportBase = baseValue;
            }
            // endStructure must come before construction to close the structure opened by
            // beginStructure.
            input.endStructure(serialDescriptor);
            return new NorroriaVegetationWorkReport(seenMask, norroriaVegetationWork, reportBase, list);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        /**
         * Opens the structure, lets write emit the parts and closes it again.
         */
        public void serialize(Encoder encoder, NorroriaVegetationWorkReport norroriaVegetationWorkReport) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(norroriaVegetationWorkReport, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            NorroriaVegetationWorkReport.write(norroriaVegetationWorkReport, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
