package ru.ralvovia.agro.data.index;

import h.v.c.j_2;
import h.v.c.o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.C;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

/**
 * Ten serialized elements, indexed 0 to 9 in the order the descriptor names them: id, createDate,
 * objectType, objectId, dataType, statType, currentDate, currentValue, previousDate,
 * previousValue. That index ties together the descriptor, childSerializers, the decode cases, the
 * seen bits and writeSelf, so reordering one means reordering all of them.
 */
@f_2
public final class IndexImageStat {
    public static final Companion Companion = new Companion(null);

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
     * These defaults must match the fallbacks in the mask constructor and the skip tests in
     * writeSelf; otherwise a field left out on write would read back as a different value.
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
     * Builds from decoded values. If bit n of seen1 (value 1 << n) is clear, element n's argument
     * is ignored and the default is used. Example: if only id and currentValue were present, seen1
     * = 1 | 128 = 129, so the other eight fields get "" or 0.0 whatever was passed for them.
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

    public static final void writeSelf(IndexImageStat self, d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        // A field holding its default is skipped unless d(serialDesc, index) on the output returns
        // true. The index passed must be that field's descriptor index.
        if (self.id != 0 || ((q) output).d(serialDesc, 0)) {
            ((b) output).a(serialDesc, 0, self.id);
        }

        if (!o.a((Object) self.createDate, (Object) "") || ((q) output).d(serialDesc, 1)) {
            ((b) output).a(serialDesc, 1, self.createDate);
        }

        if (!o.a((Object) self.objectType, (Object) "") || ((q) output).d(serialDesc, 2)) {
            ((b) output).a(serialDesc, 2, self.objectType);
        }

        if (!o.a((Object) self.objectId, (Object) "") || ((q) output).d(serialDesc, 3)) {
            ((b) output).a(serialDesc, 3, self.objectId);
        }

        if (!o.a((Object) self.dataType, (Object) "") || ((q) output).d(serialDesc, 4)) {
            ((b) output).a(serialDesc, 4, self.dataType);
        }

        if (!o.a((Object) self.statType, (Object) "") || ((q) output).d(serialDesc, 5)) {
            ((b) output).a(serialDesc, 5, self.statType);
        }

        if (!o.a((Object) self.currentDate, (Object) "") || ((q) output).d(serialDesc, 6)) {
            ((b) output).a(serialDesc, 6, self.currentDate);
        }

        // The test is numeric, so -0.0 also counts as the default and is skipped.
        if (self.currentValue != 0.0D || ((q) output).d(serialDesc, 7)) {
            ((b) output).a(serialDesc, 7, self.currentValue);
        }

        if (!o.a((Object) self.previousDate, (Object) "") || ((q) output).d(serialDesc, 8)) {
            ((b) output).a(serialDesc, 8, self.previousDate);
        }

        if (self.previousValue != 0.0D || ((q) output).d(serialDesc, 9)) {
            ((b) output).a(serialDesc, 9, self.previousValue);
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
     * Doubles go through Double.compare, so two NaN values count as equal and 0.0 and -0.0 do not.
     * hashCode uses doubleToLongBits, which agrees with that.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IndexImageStat) {
                IndexImageStat stat = (IndexImageStat) other;
                if (this.id == stat.id && o.a(this.createDate, stat.createDate) && o.a(this.objectType, stat.objectType) && o.a(this.objectId, stat.objectId) && o.a(this.dataType, stat.dataType)
                        && o.a(this.statType, stat.statType) && o.a(this.currentDate, stat.currentDate) && Double.compare(this.currentValue, stat.currentValue) == 0 && o.a(this.previousDate, stat.previousDate)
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
     * Folds the fields in the same order as equals, multiplying by 31 after each; int overflow
     * simply wraps. The final previousValue term is added without a further multiply.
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
        long bits = Double.doubleToLongBits(this.currentValue);
        // The shift binds tighter than ^, so this is bits ^ (bits >>> 32), which mixes the high 32
        // bits into the low ones before the int cast.
        result = (result + (int) (bits ^ bits >>> 32)) * prime;
        value = this.previousDate;
        if (value != null) {
            previousDateHash = value.hashCode();
        }

        result = (result + previousDateHash) * prime;
        bits = Double.doubleToLongBits(this.previousValue);
        return result + (int) (bits ^ bits >>> 32);
    }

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
        public Companion(j_2 marker) {

        }

        private Companion() {

        }

        public final KSerializer<IndexImageStat> serializer() {
            return IndexImageStat.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements v<IndexImageStat> {

        public static final IndexImageStat.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        /**
         * One serializer per element, in descriptor order. Position 0 is id, positions 7 and 9 are
         * the doubles, and the rest are the strings; a mismatch here would pair an element with
         * the wrong type.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{C.b, k0.b, k0.b, k0.b, k0.b, k0.b, k0.b, kotlinx.serialization.l.q.b, k0.b, kotlinx.serialization.l.q.b};
        }

        public IndexImageStat deserialize(Decoder decoder) {
            o.c(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            c input = decoder.a(desc);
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

            // When h() is false, elements arrive by index in any order until d(desc) returns -1;
            // otherwise all ten are read in index order.
            if (!input.h()) {
                // The null strings and 0.0 doubles are only placeholders. The mask constructor
                // replaces any element whose bit stays clear.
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
                    int index = input.d(desc);
                    switch (index) {
                        case -1:
                            // This break only leaves the switch; the break after the switch then
                            // ends the loop. Every other case uses continue, so only -1 reaches
                            // that break.
                            break;
                        case 0:
                            id = input.h(desc, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            createDate = input.d(desc, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            objectType = input.d(desc, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            objectId = input.d(desc, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            dataType = input.d(desc, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            statType = input.d(desc, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            currentDate = input.d(desc, 6);
                            seen |= 64;
                            continue;
                        case 7:
                            currentValue = input.g(desc, 7);
                            seen |= 128;
                            continue;
                        case 8:
                            previousDate = input.d(desc, 8);
                            seen |= 256;
                            continue;
                        case 9:
                            previousValue = input.g(desc, 9);
                            seen |= 512;
                            continue;
                        default:
                            // Any index other than -1 and 0 to 9 aborts decoding with k_2.
                            throw new k_2(index);
                    }
                    break;
                }
            } else {
                id = input.h(desc, 0);
                createDate = input.d(desc, 1);
                objectType = input.d(desc, 2);
                objectId = input.d(desc, 3);
                dataType = input.d(desc, 4);
                statType = input.d(desc, 5);
                currentDate = input.d(desc, 6);
                currentValue = input.g(desc, 7);
                previousDate = input.d(desc, 8);
                previousValue = input.g(desc, 9);
                // Integer.MAX_VALUE has bits 0 to 30 set, covering all ten element bits, so the
                // constructor takes every value as read.
                seen = Integer.MAX_VALUE;
            }

            // Runs after either branch and before the result is built.
            input.e(desc);
            return new IndexImageStat(seen, id, createDate, objectType, objectId, dataType, statType, currentDate, currentValue, previousDate, previousValue);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public void serialize(Encoder encoder, IndexImageStat value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor desc = $$serialDesc;
            d_2 output = encoder.a(desc);
            // writeSelf runs after output is obtained from encoder.a(desc) and before b(desc) is
            // called on it.
            IndexImageStat.writeSelf(value, output, desc);
            ((q) output).b(desc);
        }

        private $serializer() {

        }

        static {
            INSTANCE = new IndexImageStat.$serializer();
            // The 10 must equal the number of a calls below, and the order of those calls fixes
            // each element's index.
            X descriptor = new X("ru.ralvovia.agro.data.index.IndexImageStat", INSTANCE, 10);
            descriptor.a("id", true);
            descriptor.a("createDate", true);
            descriptor.a("objectType", true);
            descriptor.a("objectId", true);
            descriptor.a("dataType", true);
            descriptor.a("statType", true);
            descriptor.a("currentDate", true);
            descriptor.a("currentValue", true);
            descriptor.a("previousDate", true);
            descriptor.a("previousValue", true);
            $$serialDesc = descriptor;
        }
    }

}
