/*
 * Holds one legend entry for a field point: a string id, an optional geojson Point, a map from
 * FieldPointLegendDataEnum keys to string values, and an int order. It converts to and from
 * kotlinx.serialization formats. Writing goes through writeSelf, which emits only non-default
 * elements. Reading collects the elements present and a bit mask for the mask-taking constructor,
 * which fills the others with defaults. The map is encoded by a LinkedHashMapSerializer over an
 * enum key serializer and a string value serializer, which childSerializers, deserialize and
 * writeSelf each build separately. Indices 0 to 3 follow the descriptor order fixed in the static
 * block.
 */
package ru.ralvovia.agro.nsi;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.EnumSerializer;

import ru.ralvovia.agro.nsi.geojson.Point;

@kotlinx.serialization.Serializable
public final class FieldPointLegendDataItem {
    private final String id;
    private final Point point;
    /**
     * Without input, each instance gets its own new empty HashMap, so no two instances share a
     * default map. Decoded instances hold the map the serializer produced, stored as that same
     * reference.
     */
    private final Map<FieldPointLegendDataEnum, String> pointData;
    /**
     * The default is 0, which writeSelf omits and the mask-taking constructor restores.
     */
    private final int order;
    public static final Companion Companion = new Companion();


    public static final class Companion {
        public final KSerializer<FieldPointLegendDataItem> serializer() {
            // Returns the single instance built in the static block, shared by all callers.
            return FieldPointLegendDataItem.$serializer.INSTANCE;
        }


        private Companion() {
        }
    }

    public static final class $serializer implements GeneratedSerializer<FieldPointLegendDataItem> {
        private static final SerialDescriptor $$serialDesc;
        public static final FieldPointLegendDataItem.$serializer INSTANCE;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so this list is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The map entry's enum key is built from the serial name
            // "ru.ralvovia.agro.nsi.FieldPointLegendDataEnum" and the enum's values. The same name
            // must be used here, in deserialize and in writeSelf, or encode and decode would
            // disagree.
            return new KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE),
                    new LinkedHashMapSerializer(new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldPointLegendDataEnum", FieldPointLegendDataEnum.values()), StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }


        @Override
        public FieldPointLegendDataItem deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            String id = null;
            Point point = null;
            Map pointData = null;
            int order = 0;

            int bitMask1 = 0;
            // In sequential mode the four elements arrive in order with none missing, so the index
            // loop is skipped.
            if (!beginStructure.decodeSequentially()) {
                while (true) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    // An index of -1 ends the loop. Indices 0 to 3 set bit values 1, 2, 4 and 8.
                    if (decodeElementIndex == -1) {
                        break;
                    } else {
                        switch (decodeElementIndex) {
                            case 0:
                                id = beginStructure.decodeStringElement(serialDesc, 0);
                                bitMask1 |= 1;
                                break;
                            case 1:
                                // The current point is passed as the previous value, so a repeated
                                // element sees the earlier result. It is null on the first read.
                                point = beginStructure.decodeNullableSerializableElement(serialDesc, 1, Point.$serializer.INSTANCE, point);
                                bitMask1 |= 2;
                                break;
                            case 2:
                                // The map read so far is passed as the previous value. The
                                // LinkedHashMapSerializer builds a LinkedHashMap, which keeps the
                                // keys in input order.
                                pointData = beginStructure.decodeSerializableElement(serialDesc, 2,
                                        new LinkedHashMapSerializer(new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldPointLegendDataEnum", FieldPointLegendDataEnum.values()), StringSerializer.INSTANCE), pointData);
                                bitMask1 |= 4;
                                break;
                            case 3:
                                order = beginStructure.decodeIntElement(serialDesc, 3);
                                bitMask1 |= 8;
                                break;
                            default:
                                // Any index outside 0 to 3 has no field here and stops decoding.
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
            } else {
                id = beginStructure.decodeStringElement(serialDesc, 0);
                point = beginStructure.decodeNullableSerializableElement(serialDesc, 1, Point.$serializer.INSTANCE, null);
                // Each element is read once in sequential mode, so null is passed as the previous
                // value.
                pointData = (Map) beginStructure.decodeSerializableElement(serialDesc, 2,
                        new LinkedHashMapSerializer(new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldPointLegendDataEnum", FieldPointLegendDataEnum.values()), StringSerializer.INSTANCE), null);
                order = beginStructure.decodeIntElement(serialDesc, 3);
                // All bits set, so the constructor keeps every decoded value.
                bitMask1 = Integer.MAX_VALUE;
            }
            beginStructure.endStructure(serialDesc);

            // For input holding only id and order, the mask is 1 | 8 = 9. The point becomes null
            // and pointData a new empty HashMap.
            return new FieldPointLegendDataItem(bitMask1, id, point, pointData, order);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return FieldPointLegendDataItem.$serializer.$$serialDesc;
        }


        @Override
        public void serialize(Encoder encoder, FieldPointLegendDataItem obj) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FieldPointLegendDataItem.writeSelf(obj, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            FieldPointLegendDataItem.$serializer serializer = new FieldPointLegendDataItem.$serializer();
            INSTANCE = serializer;
            // The count 4 and the addElement order fix indices 0 to 3. The true flag makes each
            // element optional, so omitted defaults still decode.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.FieldPointLegendDataItem", serializer, 4);
            descriptor.addElement("id", true);
            descriptor.addElement("point", true);
            descriptor.addElement("pointData", true);
            descriptor.addElement("order", true);
            $$serialDesc = descriptor;
        }
    }

    public FieldPointLegendDataItem() {
        this.id = "";
        this.point = null;
        this.pointData = new HashMap<>();
        this.order = 0;
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void writeSelf(FieldPointLegendDataItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An empty id is the default and is omitted unless the encoder requests defaults.
        if (!Intrinsics.areEqual((Object) self.id, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }

        if (!Intrinsics.areEqual(self.point, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, Point.$serializer.INSTANCE, self.point);
        }

        // Map equality compares entries, so any empty map counts as the default and is skipped,
        // whether it is a HashMap or the LinkedHashMap decoding produces. A map with even one
        // entry is written.
        if (!Intrinsics.areEqual(self.pointData, new HashMap()) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // This must match the key and value serializers used in childSerializers and
            // deserialize. It is rebuilt on each call.
            LinkedHashMapSerializer mapSerializer = new LinkedHashMapSerializer(new EnumSerializer<>("ru.ralvovia.agro.nsi.FieldPointLegendDataEnum", FieldPointLegendDataEnum.values()), StringSerializer.INSTANCE);
            output.encodeSerializableElement(serialDesc, 2, mapSerializer, self.pointData);
        }

        // order 0 is the default and is omitted, so a decoded item with no order element also ends
        // up with 0.
        if ((self.order != 0 ? true : false) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeIntElement(serialDesc, 3, self.order);
        }
    }

    // Bit n of seen marks field n as present in the input; absent fields get their defaults.
    public FieldPointLegendDataItem(int seen, String id, Point point, Map pointData, int order) {
        if ((seen & 1) != 0) {
            this.id = id;
        } else {
            this.id = "";
        }

        if ((seen & 2) != 0) {
            this.point = point;
        } else {
            this.point = null;
        }

        if ((seen & 4) != 0) {
            this.pointData = pointData;
        } else {
            // An absent map gets a new empty HashMap rather than null, the same as the no-argument
            // constructor.
            this.pointData = new HashMap<>();
        }

        if ((seen & 8) != 0) {
            this.order = order;
        } else {
            this.order = 0;
        }
    }

    @Override
    public int hashCode() {
        // id, point and pointData each contribute their own hash, or 0 when null, and order is
        // added as is. For id "", a null point, an empty map and order 5, the result is
        // 31*(31*(0)+0)+5 = 5.
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.point != null ? this.point.hashCode() : 0);
        result = 31 * result + (this.pointData != null ? this.pointData.hashCode() : 0);
        result = 31 * result + this.order;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldPointLegendDataItem) {
                FieldPointLegendDataItem item = (FieldPointLegendDataItem) other;
                // areEqual on the maps compares their entries, so a HashMap and a LinkedHashMap
                // with the same entries count as equal, consistent with hashCode.
                if (Intrinsics.areEqual((Object) this.id, (Object) item.id) && Intrinsics.areEqual(this.point, item.point) && Intrinsics.areEqual(this.pointData, item.pointData) && this.order == item.order) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        // The map is printed through its own toString, so entries appear in the map's iteration
        // order.
        return "FieldPointLegendDataItem(id=" + this.id + ", point=" + this.point + ", pointData=" + this.pointData + ", order=" + this.order + ")";
    }
}
