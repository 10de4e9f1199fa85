/*
 * Holds a TaskField, lists of FertilizationEntry, two lists of Note and a list of FileInfoDto, and
 * converts them to and from kotlinx.serialization formats. The nested $serializer describes five
 * optional elements, indexed 0 point, 1 entries, 2 notes, 3 drawbacks and 4 photos. Serialization
 * goes through the static write, which skips an empty list or a default TaskField unless the
 * format wants defaults. Deserialization collects a bit mask of the indexes it read and passes it
 * to the mask constructor. Absent elements become EmptyList.INSTANCE or a fresh default TaskField.
 * Two other constructors exist: one takes a bit mask of defaulted arguments, the other takes no
 * arguments and uses every default.
 */
package ru.ralvovia.agro.nsi.task.fertilization;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.report.Note;
import ru.ralvovia.agro.nsi.task.TaskField;

@Serializable
public final class FertilizationPointReport {
    /**
     * Single holder whose serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    private final TaskField point;

    private final List<FertilizationEntry> entries;

    private final List<Note> notes;

    private final List<Note> drawbacks;

    private final List<FileInfoDto> photos;

    public FertilizationPointReport() {
        // Calls the defaults constructor, chosen because the first argument is null rather than an
        // int. 31 is binary 11111, so all five bits are set and all five arguments take their
        // defaults.
        this(null, null, null, null, null, 31);
    }

    // Used by the deserializer; the bits of mask mark the properties that were read
    public FertilizationPointReport(int mask, TaskField point, List entries, List notes, List drawbacks, List photos) {
        // Bit 1 stands for index 0; with it clear, the TaskField default is built and the null
        // point handed over by deserialize is ignored.
        if ((mask & 1) == 0) {
            this.point = new TaskField(null, null, 3);
        } else {
            this.point = point;
        }
        // Bits 2, 4, 8 and 16 map to indexes 1 to 4. Example: mask 3 keeps point and entries and
        // leaves notes, drawbacks and photos as EmptyList.INSTANCE.
        if ((mask & 2) != 0) {
            this.entries = entries;
        } else {
            this.entries = EmptyList.INSTANCE;
        }
        if ((mask & 4) != 0) {
            this.notes = notes;
        } else {
            this.notes = EmptyList.INSTANCE;
        }
        if ((mask & 8) != 0) {
            this.drawbacks = drawbacks;
        } else {
            this.drawbacks = EmptyList.INSTANCE;
        }
        if ((mask & 16) != 0) {
            this.photos = photos;
        } else {
            this.photos = EmptyList.INSTANCE;
        }
    }

    // Generated method
    public static final void write(FertilizationPointReport self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A default-valued point is left out unless the format asks for defaults; the comparison
        // rebuilds a default TaskField and uses equals.
        if (!Intrinsics.areEqual(self.point, new TaskField(null, null, 3)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            TaskField.$serializer serializer = TaskField.$serializer.INSTANCE;
            TaskField point = self.point;
            output.encodeSerializableElement(serialDesc, 0, serializer, point);
        }
        boolean z;
        // XOR with true negates the comparison. Under the List equality contract every empty list
        // equals EmptyList.INSTANCE, so an empty ArrayList from decoding is also skipped, not only
        // the shared default.
        z = Intrinsics.areEqual(self.entries, EmptyList.INSTANCE) ^ true;
        if (z || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // A fresh ArrayListSerializer wraps the element serializer for this list type; the
            // list is written with it as element 1.
            ArrayListSerializer serializer2 = new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE);
            List entries = self.entries;
            output.encodeSerializableElement(serialDesc, 1, serializer2, entries);
        }
        boolean z2;
        z2 = Intrinsics.areEqual(self.notes, EmptyList.INSTANCE) ^ true;
        if (z2 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // notes and drawbacks share the Note element serializer, but each is written under its
            // own index, 2 and 3.
            ArrayListSerializer serializer3 = new ArrayListSerializer<>(Note.$serializer.INSTANCE);
            List notes = self.notes;
            output.encodeSerializableElement(serialDesc, 2, serializer3, notes);
        }
        boolean z3;
        z3 = Intrinsics.areEqual(self.drawbacks, EmptyList.INSTANCE) ^ true;
        if (z3 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            ArrayListSerializer serializer4 = new ArrayListSerializer<>(Note.$serializer.INSTANCE);
            List drawbacks = self.drawbacks;
            output.encodeSerializableElement(serialDesc, 3, serializer4, drawbacks);
        }
        boolean z4 = Intrinsics.areEqual(self.photos, EmptyList.INSTANCE) ^ true;
        if (z4 || output.shouldEncodeElementDefault(serialDesc, 4)) {
            // photos, index 4, is written with the FileInfoDto element serializer.
            ArrayListSerializer serializer5 = new ArrayListSerializer<>(FileInfoDto.$serializer.INSTANCE);
            List photos = self.photos;
            output.encodeSerializableElement(serialDesc, 4, serializer5, photos);
        }
    }

    // The bits of i mark the arguments that take their default values
    public FertilizationPointReport(TaskField point, List entries, List notes, List drawbacks, List photos, int i) {
        // Each set bit of i replaces its argument before the null checks run. Example: i = 6
        // (binary 110) defaults entries and notes and keeps the passed point, drawbacks and
        // photos, which must then be non-null.
        if ((i & 1) != 0) {
            point = new TaskField(null, null, 3);
        }
        if ((i & 2) != 0) {
            entries = EmptyList.INSTANCE;
        }
        if ((i & 4) != 0) {
            notes = EmptyList.INSTANCE;
        }
        if ((i & 8) != 0) {
            drawbacks = EmptyList.INSTANCE;
        }
        if ((i & 16) != 0) {
            photos = EmptyList.INSTANCE;
        }
        // Runs after the defaults are applied, so a null passed for a defaulted argument is
        // accepted, while a null for any other argument throws.
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(drawbacks, "drawbacks");
        Intrinsics.checkNotNullParameter(photos, "photos");
        this.point = point;
        this.entries = entries;
        this.notes = notes;
        this.drawbacks = drawbacks;
        this.photos = photos;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<FertilizationEntry> getEntries() {
        return this.entries;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FertilizationPointReport)) {
            return false;
        }
        FertilizationPointReport fertilizationPointReport = (FertilizationPointReport) other;
        // Fields are compared one by one, in declaration order; lists compare by the List equality
        // contract, element by element.
        if (!Intrinsics.areEqual(this.point, (fertilizationPointReport.point))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, (fertilizationPointReport.entries))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, (fertilizationPointReport.notes))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drawbacks, (fertilizationPointReport.drawbacks))) {
            return false;
        }
        return Intrinsics.areEqual(this.photos, (fertilizationPointReport.photos));
    }

    @Override
    public int hashCode() {
        TaskField taskField = this.point;
        int i = 0;
        // Combines the five field hashes in declaration order with the multiply-by-31 scheme; a
        // null field adds 0.
        int i2 = (taskField != null ? taskField.hashCode() : 0) * 31;
        List<FertilizationEntry> list = this.entries;
        int i3 = i2 + (list != null ? list.hashCode() : 0);
        List<Note> list2 = this.notes;
        int hashCode = (i3 * 31) + (list2 != null ? list2.hashCode() : 0);
        List<Note> list3 = this.drawbacks;
        int hashCode2 = (hashCode * 31) + (list3 != null ? list3.hashCode() : 0);
        List<FileInfoDto> list4 = this.photos;
        if (list4 != null) {
            i = list4.hashCode();
        }
        return (hashCode2 * 31) + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FertilizationPointReport(point=");
        sb.append(this.point);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", drawbacks=");
        sb.append(this.drawbacks);
        sb.append(", photos=");
        sb.append(this.photos);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless serializer kept as one shared INSTANCE; its descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<FertilizationPointReport> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must follow the descriptor indexes 0 to 4. Both Note lists use the same
            // element serializer.
            return new KSerializer[]{TaskField.$serializer.INSTANCE, new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE), new ArrayListSerializer<>(Note.$serializer.INSTANCE), new ArrayListSerializer<>(Note.$serializer.INSTANCE), new ArrayListSerializer<>(FileInfoDto.$serializer.INSTANCE)};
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
        public FertilizationPointReport deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            int i;
            TaskField taskField;
            List list;
            List list2;
            List list3;
            List list4;
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder cVar = decoder.beginStructure(serialDesc);
            // Formats that answer false from decodeSequentially announce each key through
            // decodeElementIndex, in any order. The other branch reads all five elements by index.
            if (!cVar.decodeSequentially()) {
                i = 0;
                taskField = null;
                list = null;
                list2 = null;
                list3 = null;
                list4 = null;
                while (true) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                    int d = cVar.decodeElementIndex(serialDesc);
                    if (d == -1) {
                        break;
                    } else if (d == 0) {
                        // The value already read for this index is passed back, so if a key
                        // repeats, the decoder receives the earlier result.
                        taskField = cVar.decodeSerializableElement(serialDesc, 0, TaskField.$serializer.INSTANCE, taskField);
                        i |= 1;
                    } else if (d == 1) {
                        list = cVar.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE), list);
                        i |= 2;
                    } else if (d == 2) {
                        // Here list3 holds notes (index 2) and list2 holds drawbacks (index 3).
                        // Keeping these locals apart matters because the constructor call below
                        // takes them in field order.
                        list3 = cVar.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(Note.$serializer.INSTANCE), list3);
                        i |= 4;
                    } else if (d == 3) {
                        list2 = cVar.decodeSerializableElement(serialDesc, 3, new ArrayListSerializer<>(Note.$serializer.INSTANCE), list2);
                        i |= 8;
                    } else if (d != 4) {
                        // Any index outside 0 to 4 aborts decoding.
                        throw new UnknownFieldException(d);
                    } else {
                        list4 = cVar.decodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(FileInfoDto.$serializer.INSTANCE), list4);
                        i |= 16;
                    }
                }
            } else {
                // All bits set, so the mask constructor keeps every value read in this branch.
                i = Integer.MAX_VALUE;
                taskField = cVar.decodeSerializableElement(serialDesc, 0, TaskField.$serializer.INSTANCE, null);
                list = (List) cVar.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(FertilizationEntry.$serializer.INSTANCE), null);
                List list12 = (List) cVar.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(Note.$serializer.INSTANCE), null);
                List list13 = (List) cVar.decodeSerializableElement(serialDesc, 3, new ArrayListSerializer<>(Note.$serializer.INSTANCE), null);
                list2 = list13;
                List list14 = (List) cVar.decodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(FileInfoDto.$serializer.INSTANCE), null);
                list4 = list14;
                list3 = list12;
            }
            // Closes the structure after the last element, before the object is built.
            cVar.endStructure(serialDesc);
            // Arguments follow the field order entries, notes, drawbacks, photos: list, list3,
            // list2, list4. Swapping list2 and list3 would exchange notes and drawbacks.
            return new FertilizationPointReport(i, taskField, list, list3, list2, list4);
        }

        @Override
        public void serialize(Encoder encoder, FertilizationPointReport value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            // Encoding runs inside beginStructure and endStructure, with write deciding which
            // elements appear.
            FertilizationPointReport.write(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified class name, with five elements. The
            // addElement order fixes the indexes, and true marks each element optional, so any key
            // may be missing from input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.fertilization.FertilizationPointReport", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("point", true);
            pluginGeneratedSerialDescriptor.addElement("entries", true);
            pluginGeneratedSerialDescriptor.addElement("notes", true);
            pluginGeneratedSerialDescriptor.addElement("drawbacks", true);
            pluginGeneratedSerialDescriptor.addElement("photos", true);
            $$serialDesc = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shared serializer, the entry point for encoding and decoding this class.
         */
        public final KSerializer<FertilizationPointReport> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
