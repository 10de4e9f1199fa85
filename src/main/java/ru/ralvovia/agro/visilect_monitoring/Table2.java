/*
 * Immutable record of three strings (accountId, accountName, enableDate), an int named fields, a
 * double totalArea and a String-to-Integer map named indexes, with a kotlinx.serialization
 * serializer in which every element is optional. The serial order is accountId, accountName,
 * fields, totalArea, enableDate, indexes; the serializer constructor's parameters and the hash
 * follow it, while the field declarations do not. Decoding in $serializer.deserialize builds a bit
 * mask of the elements present and the seenFields constructor fills in defaults ("" for strings,
 * 0, 0.0, a fresh empty HashMap) for the rest. Encoding in serialize delegates to write$Self,
 * which omits default-valued fields unless the encoder asks for defaults.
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
public final class Table2 {
    /**
     * Singleton companion whose serializer() returns the shared $serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Serial index 0; the declaration order here differs from the serial indices, which are
     * accountId 0, accountName 1, fields 2, totalArea 3, enableDate 4, indexes 5.
     */
    private final String accountId;
    private final String accountName;
    /**
     * Serial index 4, kept as a plain string; no parsing of its contents is done in this class.
     */
    private final String enableDate;
    private final int fields;
    /**
     * Serial index 5; decoded with LinkedHashMapSerializer, so a decoded value is a LinkedHashMap,
     * and an empty HashMap when the element is absent.
     */
    private final Map<String, Integer> indexes;
    private final double totalArea;

    // Used by the serializer; fields whose bit in seenFields is unset get their defaults.
    public Table2(int seenFields, String accountId, String accountName, int fields, double totalArea, String enableDate, Map<String, Integer> indexes) {
        if ((seenFields & 1) != 0) {
            this.accountId = accountId;
        } else {
            this.accountId = "";
        }
        if ((seenFields & 2) != 0) {
            this.accountName = accountName;
        } else {
            this.accountName = "";
        }
        // Bit 4 belongs to fields and bit 16 to enableDate, following serial order rather than
        // parameter names.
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
            this.enableDate = enableDate;
        } else {
            this.enableDate = "";
        }
        if ((seenFields & 32) != 0) {
            this.indexes = indexes;
        } else {
            // A new map is created on every call, so instances without indexes in their input do
            // not share one map.
            this.indexes = new HashMap<>();
        }
    }

    /**
     * Produces the same all-default state as the serializer constructor with seenFields equal to
     * 0.
     */
    public Table2() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        this.accountId = "";
        this.accountName = "";
        this.fields = 0;
        this.totalArea = 0.0d;
        this.enableDate = "";
        this.indexes = hashMap;
    }

    /**
     * Each element is written only when it differs from its default or shouldEncodeElementDefault
     * returns true for its index; omitted elements come back as the same defaults on decoding.
     */
    public static final void write$Self(Table2 self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // The string fields are compared with areEqual against "", so a non-empty value is always
        // written and an empty one only when defaults are requested.
        if (!Intrinsics.areEqual((Object) self.accountId, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.accountId);
        }
        if (!Intrinsics.areEqual((Object) self.accountName, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.accountName);
        }
        if (self.fields != 0 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeIntElement(serialDesc, 2, self.fields);
        }
        // The == test treats -0.0 as the default 0.0 and omits it, while NaN never equals 0.0 and
        // is always written.
        if (!(self.totalArea == 0.0d) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeDoubleElement(serialDesc, 3, self.totalArea);
        }
        if (!Intrinsics.areEqual((Object) self.enableDate, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeStringElement(serialDesc, 4, self.enableDate);
        }
        // Compared by content with a fresh empty HashMap, so any empty map counts as the default.
        if (!Intrinsics.areEqual(self.indexes, new HashMap()) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeSerializableElement(serialDesc, 5, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), self.indexes);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<Table2> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; indices 0 to 5 used in decoding and encoding follow the addElement
     * order in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<Table2> {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
            KSerializer<Integer> intSerializer = IntSerializer.INSTANCE;
            // Order matches the descriptor: strings at 0, 1 and 4, int at 2, double at 3 and the
            // map at 5; the string and int serializers are reused for the map's keys and values.
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, DoubleSerializer.INSTANCE, stringSerializer, new LinkedHashMapSerializer(stringSerializer, intSerializer)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Table2 deserialize(Decoder decoder) {
            String accountId;
            String accountName;
            int fields;
            double totalArea;
            String enableDate;
            Map map;
            int seenFields;
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // In-order formats read all six elements directly; the mask is then set to all ones,
            // so the constructor keeps every decoded value.
            if (composite.decodeSequentially()) {
                accountId = composite.decodeStringElement(descriptor, 0);
                accountName = composite.decodeStringElement(descriptor, 1);
                fields = composite.decodeIntElement(descriptor, 2);
                totalArea = composite.decodeDoubleElement(descriptor, 3);
                enableDate = composite.decodeStringElement(descriptor, 4);
                // Passing null as the previous value makes the map serializer build a new map.
                map = (Map) composite.decodeSerializableElement(descriptor, 5, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), null);
                // every field counts as present
                seenFields = Integer.MAX_VALUE;
            } else {
                // Starting values the constructor replaces with its defaults for any element that
                // never arrives, so the null strings do not survive into a built object.
                accountId = null;
                accountName = null;
                fields = 0;
                totalArea = 0.0d;
                enableDate = null;
                map = null;
                seenFields = 0;
                // The label is needed because a plain break inside the switch would leave only the
                // switch, not the loop, when -1 signals the end.
                decodeLoop:
                while (true) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break decodeLoop;
                        case 0:
                            accountId = composite.decodeStringElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            accountName = composite.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            fields = composite.decodeIntElement(descriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            totalArea = composite.decodeDoubleElement(descriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            enableDate = composite.decodeStringElement(descriptor, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            // The map read so far is passed as the previous value, so a repeated
                            // indexes element has its entries merged into one map.
                            map = composite.decodeSerializableElement(descriptor, 5, new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE), map);
                            seenFields |= 32;
                            break;
                        default:
                            // Indices outside 0 to 5 are rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // Arguments are in serial order (fields and totalArea before enableDate), matching the
            // constructor's parameter list, not the field declarations.
            return new Table2(seenFields, accountId, accountName, fields, totalArea, enableDate, map);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Table2 value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Table2.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            // Every element is registered with optional set to true, which matches write$Self
            // leaving default-valued fields out.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.visilect_monitoring.Table2", INSTANCE, 6);
            serialDesc.addElement("accountId", true);
            serialDesc.addElement("accountName", true);
            serialDesc.addElement("fields", true);
            serialDesc.addElement("totalArea", true);
            serialDesc.addElement("enableDate", true);
            serialDesc.addElement("indexes", true);
            $$serialDesc = serialDesc;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table2)) {
            return false;
        }
        Table2 table2 = (Table2) obj;
        // Strings and the map are compared null-safely by content; totalArea uses Double.compare,
        // so NaN equals NaN and -0.0 differs from 0.0.
        if (Intrinsics.areEqual((Object) this.accountId, (Object) table2.accountId) && Intrinsics.areEqual((Object) this.accountName, (Object) table2.accountName) && this.fields == table2.fields && Double.compare(this.totalArea, table2.totalArea) == 0 && Intrinsics.areEqual((Object) this.enableDate, (Object) table2.enableDate) && Intrinsics.areEqual(this.indexes, table2.indexes)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String accountId = this.accountId;
        int indexesHash = 0;
        // The hash combines fields in serial order: accountId, accountName, fields, totalArea,
        // enableDate, indexes, each step multiplying by 31; null strings contribute 0.
        int accountIdHash = (accountId != null ? accountId.hashCode() : 0) * 31;
        String accountName = this.accountName;
        int accountNameHash = ((accountIdHash + (accountName != null ? accountName.hashCode() : 0)) * 31 + this.fields) * 31;
        // Folds the double's 64-bit pattern into an int the same way as Double.hashCode.
        long totalAreaBits = Double.doubleToLongBits(this.totalArea);
        int withTotalArea = accountNameHash + ((int) (totalAreaBits ^ (totalAreaBits >>> 32)));
        String enableDate = this.enableDate;
        int enableDateHash = enableDate != null ? enableDate.hashCode() : 0;
        int result = ((withTotalArea * 31) + enableDateHash) * 31;
        Map<String, Integer> map = this.indexes;
        // The null check lets a null map contribute 0 instead of throwing.
        if (map != null) {
            indexesHash = map.hashCode();
        }
        return result + indexesHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Table2(accountId=");
        builder.append(this.accountId);
        builder.append(", accountName=");
        builder.append(this.accountName);
        builder.append(", fields=");
        builder.append(this.fields);
        builder.append(", totalArea=");
        builder.append(this.totalArea);
        builder.append(", enableDate=");
        builder.append(this.enableDate);
        builder.append(", indexes=");
        builder.append(this.indexes);
        builder.append(")");
        return builder.toString();
    }
}
