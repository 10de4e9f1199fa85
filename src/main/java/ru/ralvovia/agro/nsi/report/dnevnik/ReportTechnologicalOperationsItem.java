/*
 * Holds one immutable record of nine properties (a long date, a field name and area, an Option,
 * three name strings, and plan and fact strings) and converts it to and from kotlinx.serialization
 * formats. The deserializer builds a presence bitmask and passes it to the constructor, which
 * fills defaults for the optional properties and rejects input missing any of the four required
 * ones. writeSelf does the reverse and skips optional properties that still hold their default.
 * The nested $serializer owns the shared nine-element descriptor: element indices 0–8 fix the
 * order used by encoding, decoding and the bitmask, where bit 1<<n stands for index n.
 */
package ru.ralvovia.agro.nsi.report.dnevnik;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import ru.ralvovia.agro.nsi.Option;

/**
 * All nine fields are final and assigned once in the constructor, so a decoded instance does not
 * change afterwards.
 */
@Serializable
public final class ReportTechnologicalOperationsItem {
    /**
     * Optional element at index 0 with presence bit 1, defaulting to 0.
     */
    private final long operationDate;
    private final String fieldName;
    private final double fieldArea;
    private final Option culture;
    private final String operationName;
    private final String materialName;
    private final String unitName;
    /**
     * planValue and factValue are kept as strings and are both required when decoding.
     */
    private final String planValue;
    private final String factValue;

    // seen is a bitmask of the properties present in the decoded input
    public ReportTechnologicalOperationsItem(int seen, long operationDate, String fieldName, double fieldArea, Option culture, String operationName, String materialName, String unitName, String planValue, String factValue) {
        // A clear bit 1 means operationDate was absent, so it falls back to 0 rather than
        // throwing, because the descriptor marks it optional.
        if ((seen & 1) == 0) {
            this.operationDate = 0L;
        } else {
            this.operationDate = operationDate;
        }

        // Required properties are checked in index order, and the first absent one aborts
        // construction. For input with only operationDate and fieldArea, seen is 1|4 = 5, bit 2 is
        // clear, and the exception names fieldName before fieldArea's bit is ever read.
        if ((seen & 2) == 0) {
            throw new MissingFieldException("fieldName");
        } else {
            this.fieldName = fieldName;
            if ((seen & 4) == 0) {
                throw new MissingFieldException("fieldArea");
            } else {
                this.fieldArea = fieldArea;
                if ((seen & 8) != 0) {
                    this.culture = culture;
                } else {
                    // writeSelf compares culture against an Option built with these same
                    // arguments, so this default and that check must stay in sync.
                    this.culture = new Option(0, null, null, 7);
                }

                if ((seen & 16) != 0) {
                    this.operationName = operationName;
                } else {
                    // Absent string properties become the empty string, which is the same value
                    // writeSelf treats as the default and omits.
                    this.operationName = "";
                }

                if ((seen & 32) != 0) {
                    this.materialName = materialName;
                } else {
                    this.materialName = "";
                }

                if ((seen & 64) != 0) {
                    this.unitName = unitName;
                } else {
                    this.unitName = "";
                }

                // With seen = 0x7F, the first three properties and every optional one are present,
                // but bit 0x80 is clear, so the exception names planValue.
                if ((seen & 128) == 0) {
                    throw new MissingFieldException("planValue");
                } else {
                    this.planValue = planValue;
                    if ((seen & 256) == 0) {
                        throw new MissingFieldException("factValue");
                    } else {
                        this.factValue = factValue;
                    }
                }
            }
        }
    }

    /**
     * Called by serialize between the opening and closing of the structure; it does not open or
     * close the structure itself.
     */
    public static final void writeSelf(ReportTechnologicalOperationsItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Optional properties holding their default value are written only when the format asks for defaults
        if (self.operationDate != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
            long operationDate = self.operationDate;
            output.encodeLongElement(serialDesc, 0, operationDate);
        }

        // fieldName and fieldArea have no default in the descriptor, so they are always written,
        // and the indices passed here must match the descriptor order.
        output.encodeStringElement(serialDesc, 1, self.fieldName);
        output.encodeDoubleElement(serialDesc, 2, self.fieldArea);

        if (!Intrinsics.areEqual(self.culture, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeSerializableElement(serialDesc, 3, Option.$serializer.INSTANCE, self.culture);
        }

        if (!Intrinsics.areEqual((Object) self.operationName, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            // This nullable serializer matches the one listed for index 4 in childSerializers. A
            // null operationName is not equal to "" and is therefore written.
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.operationName);
        }

        if (!Intrinsics.areEqual((Object) self.materialName, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.materialName);
        }

        if (!Intrinsics.areEqual((Object) self.unitName, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.unitName);
        }

        // The two required strings are written unconditionally and last, at indices 7 and 8.
        output.encodeStringElement(serialDesc, 7, self.planValue);
        output.encodeStringElement(serialDesc, 8, self.factValue);
    }

    @Override
    public String toString() {
        // Lists the nine properties in declaration order, with culture rendered through Option's
        // own toString.
        return "ReportTechnologicalOperationsItem(operationDate=" + this.operationDate + ", fieldName=" + this.fieldName + ", fieldArea=" + this.fieldArea + ", culture=" + this.culture + ", operationName=" + this.operationName + ", materialName=" + this.materialName + ", unitName=" + this.unitName + ", planValue=" + this.planValue + ", factValue=" + this.factValue + ")";
    }

    @Override
    public int hashCode() {
        long operationDate = this.operationDate;
        // Folds the 64-bit date into 32 bits by XOR-ing its halves. For example, 0x100000001 ^ 0x1
        // = 0x100000000, whose low 32 bits are 0.
        int result = (int) (operationDate ^ operationDate >>> 32);
        // Each reference adds 0 when null, and the running value is multiplied by 31 before the
        // next property is added, in declaration order.
        result = result * 31 + (this.fieldName != null ? this.fieldName.hashCode() : 0);
        // Hashing the raw bits agrees with Double.compare in equals: NaN hashes the same as
        // itself, while 0.0 and -0.0 get different hashes and compare unequal.
        long fieldAreaBits = Double.doubleToLongBits(this.fieldArea);
        result = result * 31 + (int) (fieldAreaBits ^ fieldAreaBits >>> 32);
        result = result * 31 + (this.culture != null ? this.culture.hashCode() : 0);
        result = result * 31 + (this.operationName != null ? this.operationName.hashCode() : 0);
        result = result * 31 + (this.materialName != null ? this.materialName.hashCode() : 0);
        result = result * 31 + (this.unitName != null ? this.unitName.hashCode() : 0);
        result = result * 31 + (this.planValue != null ? this.planValue.hashCode() : 0);
        return result * 31 + (this.factValue != null ? this.factValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReportTechnologicalOperationsItem) {
                ReportTechnologicalOperationsItem item = (ReportTechnologicalOperationsItem) other;
                // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0,
                // matching the bit-based hash. Intrinsics.areEqual treats two nulls as equal.
                if (this.operationDate == item.operationDate && Intrinsics.areEqual((Object) this.fieldName, (Object) item.fieldName) && Double.compare(this.fieldArea, item.fieldArea) == 0
                        && Intrinsics.areEqual(this.culture, item.culture) && Intrinsics.areEqual((Object) this.operationName, (Object) item.operationName) && Intrinsics.areEqual((Object) this.materialName, (Object) item.materialName)
                        && Intrinsics.areEqual((Object) this.unitName, (Object) item.unitName) && Intrinsics.areEqual((Object) this.planValue, (Object) item.planValue) && Intrinsics.areEqual((Object) this.factValue, (Object) item.factValue)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton, so every caller gets the same descriptor instance.
         */
        public final KSerializer<ReportTechnologicalOperationsItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final ReportTechnologicalOperationsItem.Companion Companion = new ReportTechnologicalOperationsItem.Companion((DefaultConstructorMarker) null);

    public static final class $serializer implements GeneratedSerializer<ReportTechnologicalOperationsItem> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // The third argument is the element count. The boolean on each addElement marks that
            // element optional, and these flags must agree with which properties the constructor
            // defaults and which it rejects when missing.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.report.dnevnik.ReportTechnologicalOperationsItem", INSTANCE, 9);
            descriptor.addElement("operationDate", true);
            descriptor.addElement("fieldName", false);
            descriptor.addElement("fieldArea", false);
            descriptor.addElement("culture", true);
            descriptor.addElement("operationName", true);
            descriptor.addElement("materialName", true);
            descriptor.addElement("unitName", true);
            descriptor.addElement("planValue", false);
            descriptor.addElement("factValue", false);
            $$serialDesc = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slots are indexed by element index, so this array must follow the descriptor order.
            KSerializer[] serializers = new KSerializer[9];
            serializers[0] = LongSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = DoubleSerializer.INSTANCE;
            serializers[3] = Option.$serializer.INSTANCE;
            // Wrapped as nullable serializers
            serializers[4] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[5] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[6] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Indices 7 and 8 share the plain non-nullable string serializer.
            serializers[8] = serializers[7] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public ReportTechnologicalOperationsItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String fieldName;
            String planValue;
            String unitName;
            String materialName;
            Option culture;
            String factValue;
            String operationName;
            double fieldArea;
            long operationDate;
            int seen;
            // When decodeSequentially is false, elements are read through the index loop in
            // whatever order the format yields them. When it is true, the format promises every
            // element in index order, so each is read directly.
            if (!input.decodeSequentially()) {
                fieldName = null;
                unitName = null;
                materialName = null;
                operationName = null;
                planValue = null;
                factValue = null;
                fieldArea = 0.0;
                operationDate = 0L;
                seen = 0;
                culture = null;
                while (true) {
                    // An index of -1 ends the structure, and an index outside 0–8 throws. A
                    // repeated index overwrites the earlier value, and for culture the previous
                    // value is handed to the decoder as the old value.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break;
                        case 0:
                            operationDate = input.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            fieldName = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            fieldArea = input.decodeDoubleElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            culture = input.decodeSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, culture);
                            seen |= 8;
                            continue;
                        case 4:
                            operationName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, operationName);
                            seen |= 0x10;
                            continue;
                        case 5:
                            materialName = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, materialName);
                            seen |= 0x20;
                            continue;
                        case 6:
                            unitName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, unitName);
                            seen |= 0x40;
                            continue;
                        case 7:
                            planValue = input.decodeStringElement(descriptor, 7);
                            seen |= 0x80;
                            continue;
                        case 8:
                            factValue = input.decodeStringElement(descriptor, 8);
                            seen |= 0x100;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    // Reached only from case -1, whose own break leaves the switch but not the
                    // loop.
                    break;
                }
            } else {
                operationDate = input.decodeLongElement(descriptor, 0);
                fieldName = input.decodeStringElement(descriptor, 1);
                fieldArea = input.decodeDoubleElement(descriptor, 2);
                culture = input.decodeSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, null);
                operationName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                materialName = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                unitName = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                planValue = input.decodeStringElement(descriptor, 7);
                factValue = input.decodeStringElement(descriptor, 8);
                // With every bit set, all properties count as present, so the constructor neither
                // applies defaults nor throws.
                seen = Integer.MAX_VALUE;
            }
            // The structure is closed before construction, so any MissingFieldException from the
            // constructor is raised after the input has been consumed.
            input.endStructure(descriptor);
            return new ReportTechnologicalOperationsItem(seen, operationDate, fieldName, fieldArea, culture, operationName, materialName, unitName, planValue, factValue);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, ReportTechnologicalOperationsItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            // Wraps writeSelf between beginStructure and endStructure on the same descriptor, so
            // the format sees one complete object.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ReportTechnologicalOperationsItem.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
