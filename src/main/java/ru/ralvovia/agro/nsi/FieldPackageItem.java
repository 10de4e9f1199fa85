/*
 * Holds one field package item as an immutable record of three longs (id, fieldId, fieldPackageId)
 * and two strings (name, status), and converts it to and from any kotlinx.serialization format.
 * Encoding goes through the single $serializer instance: it opens a structure, lets writeSelf emit
 * each element by index, and closes the structure. Decoding reads elements into locals and records
 * in a bit mask which indices arrived. It then hands both to the mask-taking constructor, which
 * fills defaults for the rest. Element indices 0 to 4 follow the order set in the static block,
 * and deserialize, writeSelf and childSerializers must all keep that order.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class FieldPackageItem {
    /**
     * The defaults are 0 for each long and "" for each string. The no-argument constructor sets
     * them, writeSelf treats them as omissible, and the mask-taking constructor fills them in for
     * absent input.
     */
    private final long id;
    private final String name;
    private final String status;
    private final long fieldId;
    private final long fieldPackageId;
    /**
     * Static so that Java callers can reach serializer() as
     * FieldPackageItem.Companion.serializer().
     */
    public static final Companion Companion = new Companion();


    public static final class Companion {
        public final KSerializer<FieldPackageItem> serializer() {
            // Returns the one instance created in the static block, so every caller shares the
            // same descriptor.
            return FieldPackageItem.$serializer.INSTANCE;
        }

        private Companion() {
        }
    }

    public static final class $serializer implements GeneratedSerializer<FieldPackageItem> {
        private static final SerialDescriptor $$serialDesc;
        public static final FieldPackageItem.$serializer INSTANCE;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // There is one serializer per element, in index order: long, string, string, long,
            // long. Formats that inspect the structure read this list, so it must line up with the
            // descriptor.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
        }


        @Override
        public FieldPackageItem deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = this.getDescriptor();
            // Every element read below goes through this composite decoder, and endStructure must
            // be called on it after the last element.
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            long id = 0;
            String name = null;
            String status = null;
            long fieldId = 0;
            long fieldPackageId = 0;

            int bitMask1 = 0;

            // A format that decodes sequentially delivers every element in descriptor order with
            // none missing, so the index loop is skipped.
            boolean doDecode = beginStructure.decodeSequentially();
            if (!doDecode) {
                while (true) {
                    // An index of -1 means the input has no more elements. Any other index selects
                    // a field and sets its bit, e.g. index 3 sets bit value 8.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        break;
                    } else {
                        switch (decodeElementIndex) {
                            case 0:
                                id = beginStructure.decodeLongElement(serialDesc, 0);
                                bitMask1 |= 1;
                                break;
                            case 1:
                                name = beginStructure.decodeStringElement(serialDesc, 1);
                                bitMask1 |= 2;
                                break;
                            case 2:
                                status = beginStructure.decodeStringElement(serialDesc, 2);
                                bitMask1 |= 4;
                                break;
                            case 3:
                                fieldId = beginStructure.decodeLongElement(serialDesc, 3);
                                bitMask1 |= 8;
                                break;
                            case 4:
                                fieldPackageId = beginStructure.decodeLongElement(serialDesc, 4);
                                bitMask1 |= 16;
                                break;
                            default:
                                // An index outside 0 to 4 matches no field here and aborts
                                // decoding.
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                }
            } else {
                id = beginStructure.decodeLongElement(serialDesc, 0);
                name = beginStructure.decodeStringElement(serialDesc, 1);
                status = beginStructure.decodeStringElement(serialDesc, 2);
                fieldId = beginStructure.decodeLongElement(serialDesc, 3);
                fieldPackageId = beginStructure.decodeLongElement(serialDesc, 4);
                // Setting bits 0 to 30 makes every test in the constructor pass, so all five
                // decoded values are kept.
                bitMask1 = Integer.MAX_VALUE;
            }
            beginStructure.endStructure(serialDesc);

            // For input holding only id and status, the mask is 1 | 4 = 5. The constructor keeps
            // those two and sets name to "", fieldId to 0 and fieldPackageId to 0.
            return new FieldPackageItem(bitMask1, id, name, status, fieldId, fieldPackageId);
        }


        @Override
        public SerialDescriptor getDescriptor() {
            return FieldPackageItem.$serializer.$$serialDesc;
        }


        @Override
        public void serialize(Encoder encoder, FieldPackageItem obj) {
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf must run between beginStructure and endStructure so that its elements land
            // inside this object's structure.
            FieldPackageItem.writeSelf(obj, output, serialDesc);
            output.endStructure(serialDesc);
        }

        static {
            FieldPackageItem.$serializer serializer = new FieldPackageItem.$serializer();
            INSTANCE = serializer;
            // The serial name, the count 5 and the order of the addElement calls define indices 0
            // to 4. Passing true marks each element optional, so decoding accepts input that omits
            // any of them, which is what writeSelf produces when it skips defaults.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.FieldPackageItem", serializer, 5);
            descriptor.addElement("id", true);
            descriptor.addElement("name", true);
            descriptor.addElement("status", true);
            descriptor.addElement("fieldId", true);
            descriptor.addElement("fieldPackageId", true);
            $$serialDesc = descriptor;
        }
    }

    public FieldPackageItem() {
        this.id = 0L;
        this.name = "";
        this.status = "";
        this.fieldId = 0L;
        this.fieldPackageId = 0L;
    }

    // Writes only the fields that differ from their defaults, unless the encoder asks for defaults too.
    public static final void writeSelf(FieldPackageItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An element left out here decodes back to the same default through the mask-taking
        // constructor, so a round trip preserves the value.
        if ((self.id != 0L ? true : false) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }
        // The empty string is the default for name, and areEqual compares by equals, so any
        // non-empty name is written.
        if (!Intrinsics.areEqual((Object) self.name, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.name);
        }
        if (!Intrinsics.areEqual((Object) self.status, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.status);
        }
        if ((self.fieldId != 0L ? true : false) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeLongElement(serialDesc, 3, self.fieldId);
        }
        if ((self.fieldPackageId != 0L ? true : false) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeLongElement(serialDesc, 4, self.fieldPackageId);
        }
    }

    // Bit n of seen marks field n as present in the input; absent fields get their defaults.
    public FieldPackageItem(int seen, long id, String name, String status, long fieldId, long fieldPackageId) {
        if ((seen & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }
        if ((seen & 2) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seen & 4) != 0) {
            this.status = status;
        } else {
            this.status = "";
        }
        if ((seen & 8) != 0) {
            this.fieldId = fieldId;
        } else {
            this.fieldId = 0;
        }
        if ((seen & 16) != 0) {
            this.fieldPackageId = fieldPackageId;
        } else {
            this.fieldPackageId = 0;
        }
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XORing its high and low 32 bits, the same way
        // Long.hashCode does. For example, id 4294967297 (high word 1, low word 1) contributes 0.
        // Each later field is added after multiplying the running result by 31.
        int result = (int) (this.id ^ (this.id >>> 32));
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.status != null ? this.status.hashCode() : 0);
        result = 31 * result + (int) (this.fieldId ^ (this.fieldId >>> 32));
        result = 31 * result + (int) (this.fieldPackageId ^ (this.fieldPackageId >>> 32));
        return result;
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldPackageItem) {
                FieldPackageItem item = (FieldPackageItem) other;
                // All five fields are compared, the strings through null-safe areEqual. These are
                // the same fields hashCode uses, so equal objects hash alike.
                if (this.id == item.id && Intrinsics.areEqual((Object) this.name, (Object) item.name) && Intrinsics.areEqual((Object) this.status, (Object) item.status) && this.fieldId == item.fieldId && this.fieldPackageId == item.fieldPackageId) {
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
        return "FieldPackageItem(id=" + id + ", name=" + name + ", status=" + status + ", fieldId=" + fieldId + ", fieldPackageId=" + fieldPackageId + ")";
    }
}
