/*
 * Holds one row of a sowing-area structure report: a culture Option, a list of Double areas, a
 * minimum and maximum sowing year, and an Integer-to-Integer sowingYears map. Every element is
 * optional. Both the no-argument constructor and the int-mask constructor supply the same
 * defaults: an Option built as new Option(0, null, null, 7), an empty list, zeros and an empty
 * map. The nested $serializer encodes through write$Self, which skips default-valued elements. It
 * decodes by collecting elements and a presence mask, then calls the mask constructor. Element
 * indices 0–4 must agree across the descriptor, childSerializers, write$Self and deserialize.
 */
package ru.ralvovia.agro.nsi.report.dnevnik;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.HashMapSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class ReportSowingAreaStructureItem {
    /**
     * Single shared Companion; serializer() on it hands out the $serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Element 0. Its default is a newly built new Option(0, null, null, 7), and write$Self
     * compares against that value through Option.equals.
     */
    private final Option culture;
    /**
     * Element 1; its default is a new empty ArrayList.
     */
    private List<Double> sowingAreasByYears;
    /**
     * Elements 2 and 3 (this one and maxSowingYear) default to 0L.
     */
    private long minSowingYear;
    private long maxSowingYear;
    /**
     * Element 4. Keys and values both use IntSerializer, and the default is a new empty HashMap.
     */
    private final HashMap<Integer, Integer>           sowingYears;

    /**
     * Builds the same all-default state that the mask constructor produces for seen = 0, so an
     * item made here equals one decoded from input with no elements.
     */
    public ReportSowingAreaStructureItem() {
        Option option = new Option(0, null, null, 7);
        ArrayList<Double> list = new ArrayList<>();
        HashMap<Integer, Integer> map = new HashMap<>();
        // These checks run on objects created just above, so they cannot fail.
        Intrinsics.checkNotNullParameter(option, "culture");
        Intrinsics.checkNotNullParameter(list, "sowingAreasByYears");
        Intrinsics.checkNotNullParameter(map, "sowingYears");
        this.culture = option;
        this.sowingAreasByYears = list;
        this.minSowingYear = 0L;
        this.maxSowingYear = 0L;
        this.sowingYears = map;
    }

    // Deserialization constructor: each bit of seen marks a property that was present in the input.
    public ReportSowingAreaStructureItem(int seen, Option culture, List sowingAreasByYears, long minSowingYear, long maxSowingYear, HashMap sowingYears) {
        // Unlike the first file's field, a missing culture is not an error. Each absent culture
        // gets its own new Option(0, null, null, 7).
        this.culture = (seen & 1) == 0 ? new Option(0, null, null, 7) : culture;
        // Bit 1 here is the list, one position lower than in the first file's constructor, because
        // this class has one fewer leading element. For example, seen = 0x10 alone keeps only
        // sowingYears and defaults everything else.
        if ((seen & 2) != 0) {
            this.sowingAreasByYears = sowingAreasByYears;
        } else {
            this.sowingAreasByYears = new ArrayList<>();
        }
        if ((seen & 4) != 0) {
            this.minSowingYear = minSowingYear;
        } else {
            this.minSowingYear = 0L;
        }
        if ((seen & 8) != 0) {
            this.maxSowingYear = maxSowingYear;
        } else {
            this.maxSowingYear = 0L;
        }
        if ((seen & 0x10) != 0) {
            this.sowingYears = sowingYears;
        } else {
            this.sowingYears = new HashMap<>();
        }
    }

    /**
     * Each element is skipped when it equals its default, unless the check on output for its index
     * holds. An all-default item can therefore encode with no elements at all. output may be any
     * CompositeEncoder.
     */
    public static final void write$Self(ReportSowingAreaStructureItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // A new default Option is built for each call and compared by equals, so a culture equal
        // to the default is skipped even if it is a different instance.
        if (!Intrinsics.areEqual(self.culture, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, Option.$serializer.INSTANCE, self.culture);
        }

        // An empty list of any List type equals the fresh ArrayList and is skipped unless output
        // asks for defaults at index 1.
        if (!Intrinsics.areEqual(self.sowingAreasByYears, new ArrayList()) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer<>(DoubleSerializer.INSTANCE), self.sowingAreasByYears);
        }

        // Years are compared with 0L, so a set year of 0 encodes the same as an unset one.
        if (self.minSowingYear != 0L || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeLongElement(serialDesc, 2, self.minSowingYear);
        }

        if (self.maxSowingYear != 0L || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeLongElement(serialDesc, 3, self.maxSowingYear);
        }

        // Any map with at least one entry is always written.
        if (!Intrinsics.areEqual(self.sowingYears, new HashMap()) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            output.encodeSerializableElement(serialDesc, 4, new HashMapSerializer<>(intSerializer, intSerializer), self.sowingYears);
        }

    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            equal: {
                if (other instanceof ReportSowingAreaStructureItem) {
                    ReportSowingAreaStructureItem item = (ReportSowingAreaStructureItem)other;
                    // No double is involved here. Every property is compared with areEqual or ==,
                    // in the same order hashCode combines them.
                    if (Intrinsics.areEqual(this.culture, item.culture) && Intrinsics.areEqual(this.sowingAreasByYears, item.sowingAreasByYears) && this.minSowingYear == item.minSowingYear && this.maxSowingYear == item.maxSowingYear && Intrinsics.areEqual(this.sowingYears, item.sowingYears)) {
                        break equal;
                    }
                }

                // Reached when other is null, of another type, or differs in some property.
                result = false;
                return result;
            }
        }

        // Reached either for the same instance or after break equal leaves the labeled block.
        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        Option culture = this.culture;
        // The running hash is multiplied by 31 before each term is added. Long years are folded
        // with y ^ y >>> 32, as Long.hashCode does.
        int hash = (culture != null ? culture.hashCode() : 0) * 31;
        List list = this.sowingAreasByYears;
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        long year = this.minSowingYear;
        hash = (hash + (int)(year ^ year >>> 32)) * 31;
        year = this.maxSowingYear;
        hash = (hash + (int)(year ^ year >>> 32)) * 31;
        HashMap map = this.sowingYears;
        // The last term, the map, is added without a trailing multiply.
        return hash + (map != null ? map.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ReportSowingAreaStructureItem(culture=" + this.culture + ", sowingAreasByYears=" + this.sowingAreasByYears + ", minSowingYear=" + this.minSowingYear + ", maxSowingYear=" + this.maxSowingYear + ", sowingYears=" + this.sowingYears + ")";
    }

    public static final class Companion {
        public final KSerializer<ReportSowingAreaStructureItem> serializer() {
            // Returns the $serializer singleton, cast to KSerializer of this type.
            return (KSerializer)ReportSowingAreaStructureItem.$serializer.INSTANCE;
        }

        private Companion() {
        }
        /**
         * Only delegates to the private constructor. The static Companion field calls it with
         * null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<ReportSowingAreaStructureItem> {
        /**
         * Stateless singleton sharing one descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Five elements under the class's fully qualified name. Every true flag marks an
            // element as optional, matching the constructor's defaults.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.dnevnik.ReportSowingAreaStructureItem", INSTANCE, 5);
            serialDesc.addElement("culture", true);
            serialDesc.addElement("sowingAreasByYears", true);
            serialDesc.addElement("minSowingYear", true);
            serialDesc.addElement("maxSowingYear", true);
            serialDesc.addElement("sowingYears", true);
            $$serialDesc = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so this returns the shared empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The slots follow descriptor indices 0–4.
            KSerializer[] serializers = new KSerializer[5];
            serializers[0] = Option.$serializer.INSTANCE;
            serializers[1] = new ArrayListSerializer<>(DoubleSerializer.INSTANCE);
            // Slots 3 and 2 share the same LongSerializer instance.
            serializers[3] = serializers[2] = LongSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[4] = new HashMapSerializer<>(intSerializer, intSerializer);
            return serializers;
        }

        @Override
        public ReportSowingAreaStructureItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Option culture;
            HashMap<Integer, Integer> sowingYears;
            List<Double> sowingAreasByYears;
            long minSowingYear;
            long maxSowingYear;
            int seen;
            // Indexed mode lets elements arrive in any order. The else branch reads all five in
            // order.
            if (!input.decodeSequentially()) {
                maxSowingYear = 0L;
                culture = null;
                sowingAreasByYears = null;
                sowingYears = null;
                minSowingYear = 0L;
                // The mask starts empty. Bits 1, 2, 4, 8 and 0x10 follow indices 0–4.
                seen = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    // −1 is the end-of-structure index and leaves the loop.
                    if (index == -1) {
                        break;
                    }
                    // The nested ifs test index 0, then 1, 2, 3 and 4. An index that matches none
                    // of them, such as 5, throws UnknownFieldException.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                                    // The value decoded so far is passed as the previous value.
                                    sowingYears = (HashMap<Integer, Integer>) input.decodeSerializableElement(descriptor, 4, new HashMapSerializer<>(intSerializer, intSerializer), sowingYears);
                                    seen |= 0x10;
                                    continue;
                                }
                                maxSowingYear = input.decodeLongElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            minSowingYear = input.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        sowingAreasByYears = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(DoubleSerializer.INSTANCE), sowingAreasByYears);
                        seen |= 2;
                        continue;
                    }
                    // Index 0 is handled at the bottom of the nesting. The loop then repeats
                    // without needing continue.
                    culture = input.decodeSerializableElement(descriptor, 0, Option.$serializer.INSTANCE, culture);
                    seen |= 1;
                }
            } else {
                // Sequential mode reads indices 0–4 in order, and the previous value passed is
                // null.
                culture = input.decodeSerializableElement(descriptor, 0, Option.$serializer.INSTANCE, null);
                sowingAreasByYears = (List) input.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(DoubleSerializer.INSTANCE), null);
                minSowingYear = input.decodeLongElement(descriptor, 2);
                maxSowingYear = input.decodeLongElement(descriptor, 3);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                sowingYears = (HashMap<Integer, Integer>) input.decodeSerializableElement(descriptor, 4, new HashMapSerializer<>(intSerializer, intSerializer), null);
                // Every bit is set, so the constructor takes all decoded values and applies no
                // defaults.
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(descriptor);
            // The structure is closed before construction, so decoding has finished even when
            // defaults are filled in.
            return new ReportSowingAreaStructureItem(seen, culture, sowingAreasByYears, minSowingYear, maxSowingYear, sowingYears);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, ReportSowingAreaStructureItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the elements between beginStructure and endStructure on the same descriptor.
            ReportSowingAreaStructureItem.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
