/*
 * Holds one row of a sowing report: a required field and its area, a list of Option values, a
 * minimum and maximum sowing year, and an Integer-to-Integer sowingYears map. The nested
 * $serializer converts the row to and from kotlinx.serialization formats. Encoding goes serialize
 * → write$Self, which always writes the first two elements and skips the other four when they hold
 * defaults. Decoding goes deserialize → the int-mask constructor, which rejects input missing
 * field or fieldArea and fills any other missing element with its default. Element indices 0–5
 * must agree across the descriptor, childSerializers, write$Self and deserialize.
 */
package ru.ralvovia.agro.nsi.report.dnevnik;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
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
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Field;
import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class ReportCulturesBySowingItem {
    /**
     * Single shared Companion; its only job is to hand out the $serializer singleton through
     * serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Required element 0: the constructor throws MissingFieldException("field") when it is absent
     * from the input.
     */
    private final Field field;
    /**
     * Required element 1: it is compared with Double.compare in equals and hashed through
     * Double.doubleToLongBits, so the two stay consistent.
     */
    private final double  fieldArea;
    /**
     * Optional element 2; its default is a new empty ArrayList.
     */
    private List<Option> sowingCulturesByYears;
    /**
     * Optional elements 3 and 4 (this one and maxSowingYear) both default to 0L, and write$Self
     * omits them while they stay 0.
     */
    private long minSowingYear;
    private long maxSowingYear;
    /**
     * Optional element 5. Keys and values both go through IntSerializer, and the default is a new
     * empty HashMap.
     */
    private final HashMap<Integer, Integer>               sowingYears;

    // Deserialization constructor: each bit of seen marks a property that was present in the input.
    public ReportCulturesBySowingItem(int seen, Field field, double fieldArea, List sowingCulturesByYears, long minSowingYear, long maxSowingYear, HashMap sowingYears) {
        // The required bits are checked first. For example, seen = 0b001011 (11) has field,
        // fieldArea and minSowingYear, so both checks pass. With seen = 1 the second check throws
        // MissingFieldException for fieldArea.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("field");
        }
        this.field = field;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("fieldArea");
        }
        this.fieldArea = fieldArea;
        // From here on, an absent optional element gets a fresh default. With seen = 11, the list
        // becomes a new ArrayList, maxSowingYear becomes 0 and sowingYears becomes a new HashMap.
        if ((seen & 4) != 0) {
            this.sowingCulturesByYears = sowingCulturesByYears;
        } else {
            this.sowingCulturesByYears = new ArrayList<>();
        }
        if ((seen & 8) != 0) {
            this.minSowingYear = minSowingYear;
        } else {
            this.minSowingYear = 0L;
        }
        if ((seen & 0x10) != 0) {
            this.maxSowingYear = maxSowingYear;
        } else {
            this.maxSowingYear = 0L;
        }
        if ((seen & 0x20) != 0) {
            this.sowingYears = sowingYears;
        } else {
            this.sowingYears = new HashMap<>();
        }
    }

    /**
     * Writes the elements in index order, and always writes field and fieldArea. output may be
     * any CompositeEncoder.
     */
    public static final void write$Self(ReportCulturesBySowingItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // encoder is the same object as output. Elements are written through it, while the default
        // checks ask output.
        CompositeEncoder encoder = output;
        // The index passed with each element must match its position in the descriptor built in
        // $serializer's static block.
        encoder.encodeSerializableElement(serialDesc, 0, Field.$serializer.INSTANCE, self.field);
        encoder.encodeDoubleElement(serialDesc, 1, self.fieldArea);
        // Intrinsics.areEqual falls through to List.equals, so any empty list counts as the
        // default and is skipped unless output asks for defaults at index 2.
        if (!Intrinsics.areEqual(self.sowingCulturesByYears, new ArrayList()) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            encoder.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.sowingCulturesByYears);
        }

        if (self.minSowingYear != 0L || output.shouldEncodeElementDefault(serialDesc, 3)) {
            encoder.encodeLongElement(serialDesc, 3, self.minSowingYear);
        }

        if (self.maxSowingYear != 0L || output.shouldEncodeElementDefault(serialDesc, 4)) {
            encoder.encodeLongElement(serialDesc, 4, self.maxSowingYear);
        }

        // HashMap.equals is used here too: an empty map is skipped, while a map with any entry is
        // always written.
        if (!Intrinsics.areEqual(self.sowingYears, new HashMap()) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            encoder.encodeSerializableElement(serialDesc, 5, new HashMapSerializer<>(intSerializer, intSerializer), self.sowingYears);
        }

    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        // A comparison of the object with itself skips the per-property checks and goes straight
        // to true.
        if (this != other) {
            equal: {
                if (other instanceof ReportCulturesBySowingItem) {
                    ReportCulturesBySowingItem item = (ReportCulturesBySowingItem)other;
                    // Double.compare treats two NaN areas as equal and 0.0 and -0.0 as different,
                    // unlike ==. For example, fieldArea 0.0 against -0.0 makes the items unequal.
                    if (Intrinsics.areEqual(this.field, item.field) && Double.compare(this.fieldArea, item.fieldArea) == 0 && Intrinsics.areEqual(this.sowingCulturesByYears, item.sowingCulturesByYears) && this.minSowingYear == item.minSowingYear && this.maxSowingYear == item.maxSowingYear && Intrinsics.areEqual(this.sowingYears, item.sowingYears)) {
                        // Leaving the labeled block skips the false assignment, so control reaches
                        // result = true below.
                        break equal;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        Field field = this.field;
        // Each term is added and the running value multiplied by 31, in the same property order
        // equals compares. Objects that equals accepts therefore get the same hash.
        int hash = (field != null ? field.hashCode() : 0) * 31;
        long bits = Double.doubleToLongBits(this.fieldArea);
        // The expression bits ^ bits >>> 32 folds the 64-bit pattern into an int, the same way
        // Long.hashCode does. The sowing years below are folded the same way.
        hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
        List list = this.sowingCulturesByYears;
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        bits = this.minSowingYear;
        hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
        bits = this.maxSowingYear;
        hash = (hash + (int)(bits ^ bits >>> 32)) * 31;
        HashMap map = this.sowingYears;
        // The last term, the map, is added without the trailing multiply by 31.
        return hash + (map != null ? map.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReportCulturesBySowingItem(field=" + this.field + ", fieldArea=" + this.fieldArea + ", sowingCulturesByYears=" + this.sowingCulturesByYears + ", minSowingYear=" + this.minSowingYear + ", maxSowingYear=" + this.maxSowingYear + ", sowingYears=" + this.sowingYears + ")";
    }

    public static final class Companion {
        /**
         * Returns the $serializer singleton, cast to KSerializer of this type.
         */
        public final KSerializer<ReportCulturesBySowingItem> serializer() {
            return (KSerializer)ReportCulturesBySowingItem.$serializer.INSTANCE;
        }

        private Companion() {
        }
        /**
         * The constructor taking a DefaultConstructorMarker only delegates to the private one. The
         * static Companion field above calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<ReportCulturesBySowingItem> {
        /**
         * Stateless singleton. serialize, deserialize and getDescriptor all share the one
         * descriptor built below.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // The serial name is the class's fully qualified name, and the descriptor declares 6
            // elements. addElement order fixes indices 0–5.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.dnevnik.ReportCulturesBySowingItem", INSTANCE, 6);
            // The false flag marks field and fieldArea as required. The true flags below mark the
            // other four as optional, matching the constructor's checks.
            serialDesc.addElement("field", false);
            serialDesc.addElement("fieldArea", false);
            serialDesc.addElement("sowingCulturesByYears", true);
            serialDesc.addElement("minSowingYear", true);
            serialDesc.addElement("maxSowingYear", true);
            serialDesc.addElement("sowingYears", true);
            $$serialDesc = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The slots follow the descriptor indices. Slot 5 needs a HashMapSerializer built from
            // IntSerializer for both keys and values.
            KSerializer[] serializers = new KSerializer[6];
            serializers[0] = Field.$serializer.INSTANCE;
            serializers[1] = DoubleSerializer.INSTANCE;
            serializers[2] = new ArrayListSerializer<>(Option.$serializer.INSTANCE);
            // Slots 4 and 3 get the same LongSerializer instance.
            serializers[4] = serializers[3] = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[5] = new HashMapSerializer<>(intSerializer, intSerializer);
            return serializers;
        }

        @Override
        public ReportCulturesBySowingItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            // The structure opened here is closed by endStructure after the decoding finishes.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Field field;
            HashMap<Integer, Integer> sowingYears;
            long maxSowingYear;
            List<Option> sowingCulturesByYears;
            double fieldArea;
            long minSowingYear;
            int seen;
            // The decoder either reports elements by index in any order, handled by the loop, or
            // promises all six in index order, handled by the else branch.
            if (!input.decodeSequentially()) {
                // Locals start at null or zero with seen = 0. Any element the input never mentions
                // keeps that placeholder, and the constructor replaces it or throws.
                field = null;
                sowingYears = null;
                sowingCulturesByYears = null;
                maxSowingYear = 0L;
                fieldArea = 0.0;
                seen = 0;
                minSowingYear = 0L;
                while (true) {
                    // Each index sets its bit in seen. For example, input holding only indices 0,
                    // 1 and 4 leaves seen = 1 | 2 | 0x10 = 19.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            // This break only leaves the switch. The break after the switch ends
                            // the loop, and every other case skips it with continue.
                            break;
                        case 0:
                            // The value decoded so far is passed as the previous value, so an
                            // index that repeats is decoded again with the earlier result
                            // available.
                            field = input.decodeSerializableElement(descriptor, 0, Field.$serializer.INSTANCE, field);
                            seen |= 1;
                            continue;
                        case 1:
                            fieldArea = input.decodeDoubleElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            sowingCulturesByYears = (List) input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(Option.$serializer.INSTANCE), sowingCulturesByYears);
                            seen |= 4;
                            continue;
                        case 3:
                            minSowingYear = input.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            maxSowingYear = input.decodeLongElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            {
                                IntSerializer intSerializer = IntSerializer.INSTANCE;
                                sowingYears = (HashMap<Integer, Integer>) input.decodeSerializableElement(descriptor, 5, new HashMapSerializer<>(intSerializer, intSerializer), sowingYears);
                                seen |= 0x20;
                                continue;
                            }
                        default:
                            // Any index outside −1 to 5 fails at once with UnknownFieldException
                            // carrying that index.
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            } else {
                // In sequential mode all six elements are read in index order, and the previous
                // value passed is null.
                field = input.decodeSerializableElement(descriptor, 0, Field.$serializer.INSTANCE, null);
                fieldArea = input.decodeDoubleElement(descriptor, 1);
                sowingCulturesByYears = (List) input.decodeSerializableElement(descriptor, 2, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
                minSowingYear = input.decodeLongElement(descriptor, 3);
                maxSowingYear = input.decodeLongElement(descriptor, 4);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                sowingYears = (HashMap<Integer, Integer>) input.decodeSerializableElement(descriptor, 5, new HashMapSerializer<>(intSerializer, intSerializer), null);
                // Integer.MAX_VALUE has every low bit set, so the constructor treats all six
                // elements as present and takes the decoded values.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(descriptor);
            // The constructor turns the mask into values, and it is where a missing required
            // element is reported.
            return new ReportCulturesBySowingItem(seen, field, fieldArea, sowingCulturesByYears, minSowingYear, maxSowingYear, sowingYears);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, ReportCulturesBySowingItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            // The order begin, write$Self, end wraps the element writes in one structure.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ReportCulturesBySowingItem.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
