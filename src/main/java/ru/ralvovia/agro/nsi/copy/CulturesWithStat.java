/*
 * Groups a list of Culture entries with a current Option, a count, two lists of Option statistics
 * and a total area, and converts the group to and from kotlinx.serialization formats. Fields are
 * final, so an instance built by either constructor keeps the same references afterwards. Output
 * goes through $serializer.serialize into the static write, which skips default-valued elements
 * unless the encoder asks for them. Input is decoded element by element into a presence mask, and
 * the mask constructor supplies defaults for anything missing. Nested Culture entries go through
 * Culture's own serializer, so its skip-default rules apply inside the tasks list.
 */
package ru.ralvovia.agro.nsi.copy;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class CulturesWithStat {
    /**
     * Single Companion instance, built through the marker overload, that gives callers access to
     * serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0, a list of Culture entries; it is serialized through Culture.$serializer, so each
     * entry follows Culture's own write rules.
     */
    private final List<Culture> tasks;
    private final Option currentElement;
    private final int subElemenentCount;
    private final List<Option> typeStat;
    private final List<Option> pilotAreaTypeStat;
    private final double allArea;

    /**
     * Both statistic lists start as the same EmptyList.INSTANCE, so the no-arg instance writes
     * none of its elements under default settings.
     */
    public CulturesWithStat() {
        EmptyList emptyTasks = EmptyList.INSTANCE;
        Option option = new Option(0, null, null, 7);
        EmptyList emptyStats = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(emptyTasks, "tasks");
        Intrinsics.checkNotNullParameter(option, "currentElement");
        Intrinsics.checkNotNullParameter(emptyStats, "typeStat");
        Intrinsics.checkNotNullParameter(emptyStats, "pilotAreaTypeStat");
        this.tasks = emptyTasks;
        this.currentElement = option;
        this.subElemenentCount = 0;
        this.typeStat = emptyStats;
        // pilotAreaTypeStat takes the same empty instance already stored in typeStat; both are
        // read-only references.
        this.pilotAreaTypeStat = this.typeStat;
        this.allArea = 0.0d;
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void write(CulturesWithStat self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Starts false and becomes true when the count is non-zero or the encoder wants defaults,
        // which is the same test the other elements use.
        boolean encodeCount = false;
        // Any empty tasks list equals EmptyList under List equality, so an empty ArrayList is
        // skipped just like the default.
        if (!Intrinsics.areEqual(self.tasks, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            ArrayListSerializer listSerializer = new ArrayListSerializer(Culture.$serializer.INSTANCE);
            List tasks = self.tasks;
            output.encodeSerializableElement(serialDesc, 0, listSerializer, tasks);
        }
        // The current element is compared with a freshly built default Option through Option's
        // equals; the same arguments appear in the no-arg and mask constructors.
        if (!Intrinsics.areEqual(self.currentElement, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            Option.$serializer serializer = Option.$serializer.INSTANCE;
            Option currentElement = self.currentElement;
            output.encodeSerializableElement(serialDesc, 1, serializer, currentElement);
        }
        if (self.subElemenentCount != 0 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            encodeCount = true;
        }
        if (encodeCount) {
            int count = self.subElemenentCount;
            output.encodeIntElement(serialDesc, 2, count);
        }
        // typeStat and pilotAreaTypeStat are checked and written independently, even though both
        // start from the same empty list.
        if (!Intrinsics.areEqual(self.typeStat, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            ArrayListSerializer listSerializer = new ArrayListSerializer(Option.$serializer.INSTANCE);
            List typeStat = self.typeStat;
            output.encodeSerializableElement(serialDesc, 3, listSerializer, typeStat);
        }
        if (!Intrinsics.areEqual(self.pilotAreaTypeStat, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            ArrayListSerializer listSerializer = new ArrayListSerializer(Option.$serializer.INSTANCE);
            List pilotAreaTypeStat = self.pilotAreaTypeStat;
            output.encodeSerializableElement(serialDesc, 4, listSerializer, pilotAreaTypeStat);
        }
        // Because of primitive ==, an allArea of -0.0 is skipped and read back as 0.0, while NaN
        // is always written.
        if (!(self.allArea == 0.0d) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            double allArea = self.allArea;
            output.encodeDoubleElement(serialDesc, 5, allArea);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true and a non-CulturesWithStat argument gives false. The
        // list comparisons rely on element equals, which is Culture's field-by-field equals for
        // tasks.
        if (this != other) {
            if (other instanceof CulturesWithStat) {
                CulturesWithStat culturesWithStat = (CulturesWithStat) other;
                if (!Intrinsics.areEqual(this.tasks, culturesWithStat.tasks) || !Intrinsics.areEqual(this.currentElement, culturesWithStat.currentElement)) {
                    return false;
                }
                // allArea uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
                // matching the bit-based folding in hashCode.
                if (!(this.subElemenentCount == culturesWithStat.subElemenentCount) || !Intrinsics.areEqual(this.typeStat, culturesWithStat.typeStat) || !Intrinsics.areEqual(this.pilotAreaTypeStat, culturesWithStat.pilotAreaTypeStat) || Double.compare(this.allArea, culturesWithStat.allArea) != 0) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes fields in declaration order with multiplier 31. The tasks hash comes from
        // List.hashCode, which combines each Culture's hashCode, so it changes with any nested
        // field.
        List<Culture> list = this.tasks;
        int i = 0;
        int hashCode = (list != null ? list.hashCode() : 0) * 31;
        Option option = this.currentElement;
        int hashCode2 = (((hashCode + (option != null ? option.hashCode() : 0)) * 31) + this.subElemenentCount) * 31;
        List<Option> list2 = this.typeStat;
        int hashCode3 = (hashCode2 + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<Option> list3 = this.pilotAreaTypeStat;
        if (list3 != null) {
            i = list3.hashCode();
        }
        // allArea is folded last as high xor low 32 bits; for example, 2.0 has bits
        // 0x4000000000000000 and folds to 0x40000000.
        long allAreaBits = Double.doubleToLongBits(this.allArea);
        return ((hashCode3 + i) * 31) + ((int) ((allAreaBits >>> 32) ^ allAreaBits));
    }

    @Override
    public String toString() {
        // Prints fields in declaration order; nested tasks print through Culture's toString.
        return "CulturesWithStat(tasks=" + this.tasks + ", currentElement=" + this.currentElement + ", subElemenentCount=" + this.subElemenentCount + ", typeStat=" + this.typeStat + ", pilotAreaTypeStat=" + this.pilotAreaTypeStat + ", allArea=" + this.allArea + ")";
    }

    // Bit n of seen is set when element n was read; unread elements take their defaults.
    public CulturesWithStat(int seen, List tasks, Option currentElement, int subElemenentCount, List typeStat, List pilotAreaTypeStat, double allArea) {
        // Bit 1 guards tasks. For example, seen = 36 (bits 4 and 32) keeps only subElemenentCount
        // and allArea, and the rest take defaults.
        this.tasks = (seen & 1) == 0 ? EmptyList.INSTANCE : tasks;
        if ((seen & 2) != 0) {
            this.currentElement = currentElement;
        } else {
            this.currentElement = new Option(0, null, null, 7);
        }
        if ((seen & 4) != 0) {
            this.subElemenentCount = subElemenentCount;
        } else {
            this.subElemenentCount = 0;
        }
        if ((seen & 8) != 0) {
            this.typeStat = typeStat;
        } else {
            this.typeStat = EmptyList.INSTANCE;
        }
        if ((seen & 16) != 0) {
            this.pilotAreaTypeStat = pilotAreaTypeStat;
        } else {
            // An absent pilot statistic becomes EmptyList.INSTANCE, just like an absent typeStat,
            // so both round-trip as skipped defaults.
            this.pilotAreaTypeStat = EmptyList.INSTANCE;
        }
        if ((seen & 32) != 0) {
            this.allArea = allArea;
        } else {
            this.allArea = 0.0d;
        }
    }

    /**
     * Holder for the serializer lookup; the public constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer<CulturesWithStat> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer for CulturesWithStat, with its descriptor built once in the
     * static block.
     */
    public static final class $serializer implements GeneratedSerializer<CulturesWithStat> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Declares 6 optional elements under the fully qualified class name. Their addElement
            // order sets indices 0 to 5, which write, deserialize and the mask constructor rely
            // on.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.CulturesWithStat", INSTANCE, 6);
            descriptor.addElement("tasks", true);
            descriptor.addElement("currentElement", true);
            descriptor.addElement("subElemenentCount", true);
            descriptor.addElement("typeStat", true);
            descriptor.addElement("pilotAreaTypeStat", true);
            descriptor.addElement("allArea", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in element index order. Index 0 wraps Culture.$serializer in
            // a list serializer, and indices 3 and 4 each get their own list serializer for
            // Option.
            return new KSerializer[]{new ArrayListSerializer(Culture.$serializer.INSTANCE), Option.$serializer.INSTANCE, IntSerializer.INSTANCE, new ArrayListSerializer(Option.$serializer.INSTANCE), new ArrayListSerializer(Option.$serializer.INSTANCE), DoubleSerializer.INSTANCE};
        }

        @Override
        public CulturesWithStat deserialize(Decoder decoder) {
            int seen;
            Option currentElement;
            double allArea;
            List typeStat;
            List pilotAreaTypeStat;
            int subElemenentCount;
            List tasks;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            // The structure opened here must be closed with endStructure after reading. The two
            // branches differ only in whether the format fixes the element order.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            if (!input.decodeSequentially()) {
                List readTasks = null;
                Option readElement = null;
                List readTypeStat = null;
                List readPilotStat = null;
                int readCount = 0;
                double readAllArea = 0.0d;
                boolean reading = true;
                // mask gets bit 1 << index for each element read, and becomes seen below.
                int mask = 0;
                while (reading) {
                    // -1 ends the loop. Any index outside 0 to 5 throws UnknownFieldException. A
                    // repeated element replaces the earlier value.
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The previously read list is passed as the old value, so a repeated
                            // tasks element reaches the decoder with the earlier result.
                            readTasks = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Culture.$serializer.INSTANCE), readTasks);
                            mask |= 1;
                            break;
                        case 1:
                            readElement = input.decodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, readElement);
                            mask |= 2;
                            break;
                        case 2:
                            readCount = input.decodeIntElement(serialDescriptor, 2);
                            mask |= 4;
                            break;
                        case 3:
                            readTypeStat = input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(Option.$serializer.INSTANCE), readTypeStat);
                            mask |= 8;
                            break;
                        case 4:
                            readPilotStat = input.decodeSerializableElement(serialDescriptor, 4, new ArrayListSerializer(Option.$serializer.INSTANCE), readPilotStat);
                            mask |= 16;
                            break;
                        case 5:
                            readAllArea = input.decodeDoubleElement(serialDescriptor, 5);
                            mask |= 32;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                List decodedTasks = readTasks;
                currentElement = readElement;
                typeStat = readTypeStat;
                pilotAreaTypeStat = readPilotStat;
                subElemenentCount = readCount;
                allArea = readAllArea;
                tasks = decodedTasks;
                seen = mask;
            } else {
                // In sequential mode every element is read once in index order with no previous
                // value.
                List decodedTasks = (List) input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Culture.$serializer.INSTANCE), null);
                Option decodedElement = input.decodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, null);
                int decodedCount = input.decodeIntElement(serialDescriptor, 2);
                List decodedTypeStat = (List) input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(Option.$serializer.INSTANCE), null);
                List decodedPilotStat = (List) input.decodeSerializableElement(serialDescriptor, 4, new ArrayListSerializer(Option.$serializer.INSTANCE), null);
                double decodedAllArea = input.decodeDoubleElement(serialDescriptor, 5);
                subElemenentCount = decodedCount;
                allArea = decodedAllArea;
                currentElement = decodedElement;
                typeStat = decodedTypeStat;
                pilotAreaTypeStat = decodedPilotStat;
                tasks = decodedTasks;
                // Integer.MAX_VALUE sets bits 0 to 30, which covers all six presence bits, so no
                // field falls back to a default.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(serialDescriptor);
            // The mask constructor applies defaults for clear bits, so a null placeholder from an
            // unread element never reaches the object.
            return new CulturesWithStat(seen, tasks, currentElement, subElemenentCount, typeStat, pilotAreaTypeStat, allArea);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, CulturesWithStat value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // write performs the per-element output between beginStructure and endStructure, using
            // the same descriptor.
            CulturesWithStat.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }
}
