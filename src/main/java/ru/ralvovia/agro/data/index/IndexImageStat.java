/*
 * Holds one statistic record and converts it to and from kotlinx.serialization formats. It has ten
 * fields: an int id, seven strings and two doubles. Reading goes through $serializer.deserialize,
 * which gathers element values and a presence bitmask and then calls the masked constructor, so
 * absent elements get the same defaults as the no-argument constructor (0, empty string, 0.0).
 * Writing goes through $serializer.serialize into writeSelf, which leaves out any element equal to
 * its default unless the encoder asks for defaults. The descriptor's element order fixes indices 0
 * to 9, and writeSelf, deserialize and childSerializers all rely on those indices.
 */
package ru.ralvovia.agro.data.index;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Instances are immutable because every field is final and set once in a constructor. Only seven
 * fields have getters: id, dataType and statType can be read only through equals, hashCode,
 * toString or serialization.
 */
@Serializable
public final class IndexImageStat {
    /**
     * Shared companion whose serializer() returns the single $serializer instance. The null
     * argument selects the public marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Field declaration order differs from serial element order. Indices come from the addElement
     * calls in $serializer's static block, so reordering these declarations does not change what
     * is written.
     */
    private final double currentValue;
    private final double previousValue;
    private final int id;
    private final String createDate;
    private final String objectType;
    private final String objectId;
    private final String dataType;
    private final String statType;
    private final String currentDate;
    private final String previousDate;

    /**
     * These defaults must match the fallbacks in the masked constructor and the default checks in
     * writeSelf. If they differed, an object written with defaults left out would read back with
     * different values.
     */
    public IndexImageStat() {
        this.id = 0;
        this.createDate = "";
        this.objectType = "";
        this.objectId = "";
        this.dataType = "";
        this.statType = "";
        this.currentDate = "";
        this.currentValue = 0.0;
        this.previousDate = "";
        this.previousValue = 0.0;
    }

    /**
     * Bit n of seen1 (value 2^n) marks element n as decoded; when a bit is clear, the passed
     * argument is ignored and the default is used. For example, seen1 = 3 (bits 0 and 1) keeps id
     * and createDate, and the other eight fields become "" or 0.0 even though deserialize passed
     * nulls for them. Parameter order follows element order, not field declaration order.
     */
    public IndexImageStat(
            int seen1, int id, String createDate, String objectType,
            String objectId, String dataType, String statType, String currentDate, double currentValue, String previousDate,
            double previousValue) {
        super();
        this.id = (seen1 & 1) == 0 ? 0 : id;
        if ((seen1 & 2) != 0) {
            this.createDate = createDate;
        } else {
            this.createDate = "";
        }
        if ((seen1 & 4) != 0) {
            this.objectType = objectType;
        } else {
            this.objectType = "";
        }
        if ((seen1 & 8) != 0) {
            this.objectId = objectId;
        } else {
            this.objectId = "";
        }
        if ((seen1 & 16) != 0) {
            this.dataType = dataType;
        } else {
            this.dataType = "";
        }
        if ((seen1 & 32) != 0) {
            this.statType = statType;
        } else {
            this.statType = "";
        }

        if ((seen1 & 64) != 0) {
            this.currentDate = currentDate;
        } else {
            this.currentDate = "";
        }
        // Bit 128 is element 7. The doubles sit at positions 7 and 9 here even though their fields
        // are declared first.
        if ((seen1 & 128) != 0) {
            this.currentValue = currentValue;
        } else {
            this.currentValue = 0.0;
        }

        if ((seen1 & 256) != 0) {
            this.previousDate = previousDate;
        } else {
            this.previousDate = "";
        }
        if ((seen1 & 512) != 0) {
            this.previousValue = previousValue;
        } else {
            this.previousValue = 0.0;
        }
    }

    /**
     * Writes elements in index order and skips each one that equals its default, unless
     * shouldEncodeElementDefault returns true for that index, which the format configuration
     * decides. Example: under a format that drops defaults, a default instance with only id set to
     * 5 writes just element 0. It must run between beginStructure and endStructure, as serialize
     * arranges.
     */
    public static final void writeSelf(IndexImageStat self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (self.id != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }

        // Only an exactly empty string counts as default, so a string holding only spaces is
        // always written.
        if (!Intrinsics.areEqual((Object) self.createDate, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.createDate);
        }

        if (!Intrinsics.areEqual((Object) self.objectType, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.objectType);
        }

        if (!Intrinsics.areEqual((Object) self.objectId, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.objectId);
        }

        if (!Intrinsics.areEqual((Object) self.dataType, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeStringElement(serialDesc, 4, self.dataType);
        }

        if (!Intrinsics.areEqual((Object) self.statType, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeStringElement(serialDesc, 5, self.statType);
        }

        if (!Intrinsics.areEqual((Object) self.currentDate, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeStringElement(serialDesc, 6, self.currentDate);
        }

        // In Java -0.0 == 0.0, so -0.0 counts as the default and may be left out; it then reads
        // back as 0.0, which equals treats as a different value because Double.compare separates
        // the two. NaN != 0.0 is true, so NaN is always written.
        if (self.currentValue != 0.0D || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeDoubleElement(serialDesc, 7, self.currentValue);
        }

        if (!Intrinsics.areEqual((Object) self.previousDate, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeStringElement(serialDesc, 8, self.previousDate);
        }

        if (self.previousValue != 0.0D || output.shouldEncodeElementDefault(serialDesc, 9)) {
            output.encodeDoubleElement(serialDesc, 9, self.previousValue);
        }
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final String getCurrentDate() {
        return this.currentDate;
    }

    public final double getCurrentValue() {
        return this.currentValue;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    public final String getObjectType() {
        return this.objectType;
    }

    /**
     * Compares all ten fields. Strings use the null-tolerant Intrinsics.areEqual. Doubles use
     * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches hashCode's use of
     * doubleToLongBits.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndexImageStat) {
                IndexImageStat stat = (IndexImageStat) other;
                if (this.id == stat.id && Intrinsics.areEqual(this.createDate, stat.createDate) && Intrinsics.areEqual(this.objectType, stat.objectType) && Intrinsics.areEqual(this.objectId, stat.objectId) && Intrinsics.areEqual(this.dataType, stat.dataType)
                        && Intrinsics.areEqual(this.statType, stat.statType) && Intrinsics.areEqual(this.currentDate, stat.currentDate) && Double.compare(this.currentValue, stat.currentValue) == 0 && Intrinsics.areEqual(this.previousDate, stat.previousDate)
                        && Double.compare(this.previousValue, stat.previousValue) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getPreviousDate() {
        return this.previousDate;
    }

    public final double getPreviousValue() {
        return this.previousValue;
    }

    /**
     * Folds the fields in element order with multiplier 31: starting from id, each step is result
     * = (result + h) * 31, and the last field is added without the multiply. Each double hashes as
     * (int)(bits ^ bits >>> 32), the same formula as Double.hashCode. Example: a default instance
     * has id 0, "" hashes to 0 and the bits of 0.0 are 0, so its hash is 0.
     */
    public int hashCode() {
        byte prime = 31;
        int result = this.id;
        result *= prime;
        String value = this.createDate;
        int previousDateHash = 0;
        result = (result + (value != null ? value.hashCode() : 0)) * prime;
        value = this.objectType;
        result = (result + (value != null ? value.hashCode() : 0)) * prime;
        value = this.objectId;
        result = (result + (value != null ? value.hashCode() : 0)) * prime;
        value = this.dataType;
        result = (result + (value != null ? value.hashCode() : 0)) * prime;
        value = this.statType;
        result = (result + (value != null ? value.hashCode() : 0)) * prime;
        value = this.currentDate;
        result = (result + (value != null ? value.hashCode() : 0)) * prime;
        // The bits of -0.0 have the sign bit set, so -0.0 hashes differently from 0.0, consistent
        // with equals.
        long bits = Double.doubleToLongBits(this.currentValue);
        result = (result + (int) (bits ^ bits >>> 32)) * prime;
        value = this.previousDate;
        if (value != null) {
            previousDateHash = value.hashCode();
        }

        result = (result + previousDateHash) * prime;
        bits = Double.doubleToLongBits(this.previousValue);
        return result + (int) (bits ^ bits >>> 32);
    }

    /**
     * Prints every field, including those without getters, in element order. A default instance
     * gives "IndexImageStat(id=0, createDate=, ..., previousValue=0.0)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IndexImageStat(");
        sb.append("id=").append(this.id).append(", ");
        sb.append("createDate=").append(this.createDate).append(", ");
        sb.append("objectType=").append(this.objectType).append(", ");
        sb.append("objectId=").append(this.objectId).append(", ");
        sb.append("dataType=").append(this.dataType).append(", ");
        sb.append("statType=").append(this.statType).append(", ");
        sb.append("currentDate=").append(this.currentDate).append(", ");
        sb.append("currentValue=").append(this.currentValue).append(", ");
        sb.append("previousDate=").append(this.previousDate).append(", ");
        sb.append("previousValue=").append(this.previousValue);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        /**
         * Used only by the static Companion field initializer; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {

        }

        private Companion() {

        }

        public final KSerializer<IndexImageStat> serializer() {
            return IndexImageStat.$serializer.INSTANCE;
        }
    }

    /**
     * Singleton that carries the descriptor and implements reading and writing of IndexImageStat.
     * All of its state is set once in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<IndexImageStat> {

        public static final IndexImageStat.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public KSerializer<?>[] childSerializers() {
            // Array position must equal element index: 0 int, 1 to 6 strings, 7 double, 8 string,
            // 9 double.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
        }

        /**
         * Takes one of two paths. If decodeSequentially is true, all ten elements are read in
         * index order and every field counts as present. Otherwise elements arrive by index in any
         * order until -1, and each one sets its bit in seen. A repeated index overwrites the
         * earlier value, and an index above 9 throws UnknownFieldException.
         */
        public IndexImageStat deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            // bit n of seen marks element n as present
            int seen = 0;
            int id;
            String createDate;
            String objectType;
            String objectId;
            String dataType;
            String statType;
            String currentDate;
            double currentValue;
            String previousDate;
            double previousValue;

            // Locals start as null or 0 only to satisfy definite assignment. The constructor swaps
            // in defaults for clear bits, so these nulls never reach the fields.
            if (!input.decodeSequentially()) {
                id = 0;
                createDate = null;
                objectType = null;
                objectId = null;
                dataType = null;
                statType = null;
                currentDate = null;
                currentValue = 0.0D;
                previousDate = null;
                previousValue = 0.0D;

                while (true) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 means no more elements. This break only leaves the switch; the break
                        // after the switch then ends the loop.
                        case -1:
                            break;
                        case 0:
                            id = input.decodeIntElement(desc, 0);
                            seen |= 1;
                            // Each element case uses continue to skip the loop-ending break below.
                            continue;
                        case 1:
                            createDate = input.decodeStringElement(desc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            objectType = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            objectId = input.decodeStringElement(desc, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            dataType = input.decodeStringElement(desc, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            statType = input.decodeStringElement(desc, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            currentDate = input.decodeStringElement(desc, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            currentValue = input.decodeDoubleElement(desc, 7);
                            seen |= 128;
                            continue;
                        case 8:
                            previousDate = input.decodeStringElement(desc, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            previousValue = input.decodeDoubleElement(desc, 9);
                            seen |= 512;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    // Reached only from case -1.
                    break;
                }
            } else {
                id = input.decodeIntElement(desc, 0);
                createDate = input.decodeStringElement(desc, 1);
                objectType = input.decodeStringElement(desc, 2);
                objectId = input.decodeStringElement(desc, 3);
                dataType = input.decodeStringElement(desc, 4);
                statType = input.decodeStringElement(desc, 5);
                currentDate = input.decodeStringElement(desc, 6);
                currentValue = input.decodeDoubleElement(desc, 7);
                previousDate = input.decodeStringElement(desc, 8);
                previousValue = input.decodeDoubleElement(desc, 9);
                // Integer.MAX_VALUE has all of the low 31 bits set, so bits 0 to 9 all read as
                // present.
                seen = Integer.MAX_VALUE;
            }

            // Ends the structure only after all elements have been read, and before the object is
            // built.
            input.endStructure(desc);
            return new IndexImageStat(seen, id, createDate, objectType, objectId, dataType, statType, currentDate, currentValue, previousDate, previousValue);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        /**
         * Opens the structure, delegates every element to writeSelf, then closes the structure.
         */
        public void serialize(Encoder encoder, IndexImageStat value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            IndexImageStat.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        private $serializer() {

        }

        static {
            INSTANCE = new IndexImageStat.$serializer();
            // The serial name is the fully qualified class name and declares 10 elements. The
            // order of the addElement calls assigns indices 0 to 9.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.index.IndexImageStat", INSTANCE, 10);
            // Passing true marks the element optional, so input that lacks it still decodes and
            // takes the constructor default.
            descriptor.addElement("id", true);
            descriptor.addElement("createDate", true);
            descriptor.addElement("objectType", true);
            descriptor.addElement("objectId", true);
            descriptor.addElement("dataType", true);
            descriptor.addElement("statType", true);
            descriptor.addElement("currentDate", true);
            descriptor.addElement("currentValue", true);
            descriptor.addElement("previousDate", true);
            descriptor.addElement("previousValue", true);
            $$serialDesc = descriptor;
        }
    }

}
