/*
 * Immutable record of three int counters, a double totalArea and a String-to-Integer map named
 * indexes, with a kotlinx.serialization serializer in which every element is optional. Decoding in
 * $serializer.deserialize gathers the elements it finds into a bit mask and passes it to the
 * seenFields constructor, which fills in 0, 0.0 or a fresh empty HashMap for each unset bit.
 * Encoding in serialize delegates to write$Self, which omits any field still equal to its default
 * unless the encoder asks for defaults. Decoding an object with no elements through the index loop
 * therefore produces a value equal to new Table1().
 */
package ru.ralvovia.agro.visilect_monitoring;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Table1 {
    /**
     * Singleton companion whose serializer() returns the shared $serializer.
     */
    public static final Companion Companion = new Companion(null);
    private final int accounts;
    private final int accountsVisilectIndexes;
    private final int fields;
    private final double totalArea;
    /**
     * Encoded with LinkedHashMapSerializer, so a decoded map is a LinkedHashMap; when the element
     * is absent it is an empty HashMap instead.
     */
    private final Map<String, Integer> indexes;

    // Used by the serializer; fields whose bit in seenFields is unset get their defaults.
    public Table1(int seenFields, int accounts, int accountsVisilectIndexes, int fields, double totalArea, Map<String, Integer> indexes) {
        if ((seenFields & 1) != 0) {
            this.accounts = accounts;
        } else {
            this.accounts = 0;
        }
        if ((seenFields & 2) != 0) {
            this.accountsVisilectIndexes = accountsVisilectIndexes;
        } else {
            this.accountsVisilectIndexes = 0;
        }
        if ((seenFields & 4) != 0) {
            this.fields = fields;
        } else {
            this.fields = 0;
        }
        if ((seenFields & 8) != 0) {
            this.totalArea = totalArea;
        } else {
            this.totalArea = 0.0d;
        }
        if ((seenFields & 16) != 0) {
            this.indexes = indexes;
        } else {
            // A new map is created on every call, so instances built from input without indexes do
            // not share one map.
            this.indexes = new HashMap<>();
        }
    }

    /**
     * Produces the same all-default state as the serializer constructor with seenFields equal to
     * 0.
     */
    public Table1() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        this.accounts = 0;
        this.accountsVisilectIndexes = 0;
        this.fields = 0;
        this.totalArea = 0.0d;
        this.indexes = hashMap;
    }

    /**
     * Each field is written only when it differs from its default or shouldEncodeElementDefault
     * returns true for its index; an omitted element is restored to that same default on decoding.
     */
    public static final void write$Self(Table1 self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (self.accounts != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.accounts);
        }
        if (self.accountsVisilectIndexes != 0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeIntElement(serialDesc, 1, self.accountsVisilectIndexes);
        }
        if (self.fields != 0 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeIntElement(serialDesc, 2, self.fields);
        }
        // The == test treats -0.0 as the default 0.0 and omits it, while NaN never equals 0.0 and
        // is always written.
        if (!(self.totalArea == 0.0d) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeDoubleElement(serialDesc, 3, self.totalArea);
        }
        // Compares by content with a fresh empty HashMap, so any empty map, whatever its class,
        // counts as the default and is left out.
        if (!Intrinsics.areEqual(self.indexes, new HashMap()) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeSerializableElement(serialDesc, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), self.indexes);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<Table1> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; indices 0 to 4 used in decoding and encoding follow the addElement
     * order in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<Table1> {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<Integer> intSerializer = IntSerializer.INSTANCE;
            // Order matches the descriptor: three ints at 0 to 2, the double at 3 and the map at
            // 4; one IntSerializer instance is reused for all int slots and the map values.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, DoubleSerializer.INSTANCE, new LinkedHashMapSerializer(StringSerializer.INSTANCE, intSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Table1 deserialize(Decoder decoder) {
            int accounts;
            int accountsVisilectIndexes;
            int fields;
            double totalArea;
            Map map;
            int seenFields;
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // In-order formats read all five elements directly; the mask is then set to all ones,
            // so the constructor keeps every decoded value.
            if (composite.decodeSequentially()) {
                accounts = composite.decodeIntElement(descriptor, 0);
                accountsVisilectIndexes = composite.decodeIntElement(descriptor, 1);
                fields = composite.decodeIntElement(descriptor, 2);
                totalArea = composite.decodeDoubleElement(descriptor, 3);
                // Passing null as the previous value makes the map serializer build a new map.
                map = (Map) composite.decodeSerializableElement(descriptor, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), null);
                // every field counts as present
                seenFields = Integer.MAX_VALUE;
            } else {
                // Starting values that the constructor replaces with its own defaults for any
                // element that never arrives.
                accounts = 0;
                accountsVisilectIndexes = 0;
                fields = 0;
                totalArea = 0.0d;
                map = null;
                seenFields = 0;
                while (true) {
                    // A result of -1 ends the loop; each known index sets its own bit (1, 2, 4, 8,
                    // 16).
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        accounts = composite.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        accountsVisilectIndexes = composite.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        fields = composite.decodeIntElement(descriptor, 2);
                        seenFields |= 4;
                    } else if (index == 3) {
                        totalArea = composite.decodeDoubleElement(descriptor, 3);
                        seenFields |= 8;
                    } else if (index == 4) {
                        // The map read so far is passed as the previous value, so if indexes
                        // appears twice its entries are merged into one map rather than the first
                        // being discarded.
                        map = composite.decodeSerializableElement(descriptor, 4, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), map);
                        seenFields |= 16;
                    } else {
                        // Indices outside 0 to 4 are rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // Arguments follow serial order; the constructor swaps in defaults for every bit left
            // at zero.
            return new Table1(seenFields, accounts, accountsVisilectIndexes, fields, totalArea, map);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Table1 value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Table1.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            // Every element is registered with optional set to true, which matches write$Self
            // leaving default-valued fields out.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.visilect_monitoring.Table1", INSTANCE, 5);
            serialDesc.addElement("accounts", true);
            serialDesc.addElement("accountsVisilectIndexes", true);
            serialDesc.addElement("fields", true);
            serialDesc.addElement("totalArea", true);
            serialDesc.addElement("indexes", true);
            $$serialDesc = serialDesc;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table1)) {
            return false;
        }
        Table1 table1 = (Table1) obj;
        // totalArea is compared with Double.compare, so two NaN values are equal and -0.0 differs
        // from 0.0; the map is compared by content.
        if (this.accounts == table1.accounts && this.accountsVisilectIndexes == table1.accountsVisilectIndexes && this.fields == table1.fields && Double.compare(this.totalArea, table1.totalArea) == 0 && Intrinsics.areEqual(this.indexes, table1.indexes)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the three ints, in declaration order.
        int result = ((((this.accounts * 31) + this.accountsVisilectIndexes) * 31) + this.fields) * 31;
        int indexesHash = 0;
        // Folds the double's 64-bit pattern into an int the same way as Double.hashCode.
        long totalAreaBits = Double.doubleToLongBits(this.totalArea);
        int withTotalArea = (result + ((int) (totalAreaBits ^ (totalAreaBits >>> 32)))) * 31;
        Map<String, Integer> map = this.indexes;
        // The null check lets a null map contribute 0 instead of throwing.
        if (map != null) {
            indexesHash = map.hashCode();
        }
        return withTotalArea + indexesHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Table1(accounts=");
        builder.append(this.accounts);
        builder.append(", accountsVisilectIndexes=");
        builder.append(this.accountsVisilectIndexes);
        builder.append(", fields=");
        builder.append(this.fields);
        builder.append(", totalArea=");
        builder.append(this.totalArea);
        builder.append(", indexes=");
        builder.append(this.indexes);
        builder.append(")");
        return builder.toString();
    }
}
