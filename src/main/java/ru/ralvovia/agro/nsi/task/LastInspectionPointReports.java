/*
 * Bundles a list of inspection point reports with an optional file, the ids of fields that have no
 * inspection points, a long v and a meta value, and converts them with kotlinx.serialization. As
 * in the single-report class, $serializer.serialize delegates to writeSelf, and
 * $serializer.deserialize builds a presence mask that the mask constructor turns into values or
 * defaults. Every element is optional. An input with no elements therefore decodes to the same
 * values the no-argument constructor sets: empty lists, a null file, v = 0 and a fresh new Meta(0,
 * null, null, 7).
 */
package ru.ralvovia.agro.nsi.task;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.Meta;

@Serializable
public final class LastInspectionPointReports {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final List<LastInspectionPointReport> pointReports;
    private final FileInfoDto file;
    private final List<Long> fieldsWithoutInspectionPoints;
    /**
     * Defaults to 0, and writeSelf omits it at that value unless defaults are requested.
     */
    private final long v;
    /**
     * The only non-final field. Each instance made by this class's constructors gets its own Meta
     * object.
     */
    private Meta meta;

    /**
     * Writes the five elements in index order. Each one is skipped when it holds its default,
     * unless the encoder's shouldEncodeElementDefault asks for defaults. The defaults are an empty
     * list for both lists, null for file, 0 for v and a Meta equal to new Meta(0, null, null, 7).
     */
    public static final void writeSelf(LastInspectionPointReports self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // List equality makes any empty list, not just EmptyList.INSTANCE, count as the default
        // and be omitted.
        if (!Intrinsics.areEqual(self.pointReports, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(LastInspectionPointReport.$serializer.INSTANCE), self.pointReports);
        }

        if (!Intrinsics.areEqual(self.file, null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, FileInfoDto.$serializer.INSTANCE, self.file);
        }

        if (!Intrinsics.areEqual(self.fieldsWithoutInspectionPoints, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer(LongSerializer.INSTANCE), self.fieldsWithoutInspectionPoints);
        }

        // For example, v = 0 is left out under a format that omits defaults, while v = 3 is always
        // written.
        boolean nonDefaultV = self.v != 0L;
        if (nonDefaultV || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeLongElement(serialDesc, 3, self.v);
        }

        // A new default Meta is built on every call and compared through Meta's equals, so meta is
        // omitted only when that comparison returns true.
        if (!Intrinsics.areEqual(self.meta, new Meta(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeSerializableElement(serialDesc, 4, Meta.$serializer.INSTANCE, self.meta);
        }

    }

    /**
     * True for the same reference. Otherwise pointReports, file, fieldsWithoutInspectionPoints, v
     * and meta must all match, with null-tolerant areEqual for objects and == for v.
     */
    @Override
    public boolean equals(Object o1) {
        if (this != o1) {
            if (o1 instanceof LastInspectionPointReports) {
                LastInspectionPointReports other = (LastInspectionPointReports) o1;
                if (Intrinsics.areEqual(this.pointReports, other.pointReports) && Intrinsics.areEqual(this.file, other.file) && Intrinsics.areEqual(this.fieldsWithoutInspectionPoints, other.fieldsWithoutInspectionPoints) && this.v == other.v && Intrinsics.areEqual(this.meta, other.meta)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the properties in declaration order with a multiplier of 31, and a null property
     * contributes 0. v is folded to an int by XOR-ing its two 32-bit halves. For v = -1, that is
     * 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, whose low 32 bits give 0.
     */
    @Override
    public int hashCode() {
        List list = this.pointReports;
        int result = (list != null ? list.hashCode() : 0) * 31;

        FileInfoDto file = this.file;
        result = (result + (file != null ? file.hashCode() : 0)) * 31;

        list = this.fieldsWithoutInspectionPoints;
        // Adds the fieldsWithoutInspectionPoints hash, multiplies by 31, then adds the folded v
        // before the next multiply.
        result = ((result + (list != null ? list.hashCode() : 0)) * 31 + (int) (this.v ^ this.v >>> 32)) * 31;

        Meta meta = this.meta;
        return result + (meta != null ? meta.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LastInspectionPointReports(pointReports=" + this.pointReports + ", file=" + this.file + ", fieldsWithoutInspectionPoints=" + this.fieldsWithoutInspectionPoints + ", v=" + this.v + ", meta=" + this.meta + ")";
    }

    /**
     * Sets the same values the mask constructor assigns for seen = 0. An empty object therefore
     * encodes to no elements under a format that omits defaults and decodes back equal, provided
     * Meta's equals treats two default Metas as equal.
     */
    public LastInspectionPointReports() {
        EmptyList emptyList = EmptyList.INSTANCE;
        Meta meta = new Meta(0, null, null, 7);
        Intrinsics.checkNotNullParameter(emptyList, "pointReports");
        Intrinsics.checkNotNullParameter(emptyList, "fieldsWithoutInspectionPoints");
        Intrinsics.checkNotNullParameter(meta, "meta");
        this.pointReports = emptyList;
        this.file = null;
        this.fieldsWithoutInspectionPoints = emptyList;
        this.v = 0L;
        this.meta = meta;
    }

    /**
     * Bit value 1 << n is set when element n was read. A set bit takes the argument, and a clear
     * bit takes the default. For example, seen = 8 keeps only the given v, and pointReports, file,
     * fieldsWithoutInspectionPoints and meta get their defaults. No bit is required, so this
     * constructor never throws for a missing element.
     */
    public LastInspectionPointReports(int seen, List pointReports, FileInfoDto file, List fieldsWithoutInspectionPoints, long v,
                                      Meta meta) {
        if ((seen & 1) != 0) {
            this.pointReports = pointReports;
        } else {
            this.pointReports = EmptyList.INSTANCE;
        }

        if ((seen & 2) != 0) {
            this.file = file;
        } else {
            this.file = null;
        }

        if ((seen & 4) != 0) {
            this.fieldsWithoutInspectionPoints = fieldsWithoutInspectionPoints;
        } else {
            this.fieldsWithoutInspectionPoints = EmptyList.INSTANCE;
        }

        if ((seen & 8) != 0) {
            this.v = v;
        } else {
            this.v = 0L;
        }

        if ((seen & 16) != 0) {
            this.meta = meta;
        } else {
            // A new Meta is created for each instance whose input lacks meta.
            this.meta = new Meta(0, null, null, 7);
        }

    }

    /**
     * Stateless singleton whose descriptor is built once in the static block and shared by
     * serialize and deserialize.
     */
    public static final class $serializer implements GeneratedSerializer<LastInspectionPointReports> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        @Override
        public KSerializer[] childSerializers() {
            // Entries follow the descriptor indices. Only file is wrapped as nullable, and the
            // lists and meta must be non-null when encoded.
            return new KSerializer[]{(KSerializer) (new ArrayListSerializer(LastInspectionPointReport.$serializer.INSTANCE)), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) FileInfoDto.$serializer.INSTANCE), (KSerializer) (new ArrayListSerializer(LongSerializer.INSTANCE)), (KSerializer) LongSerializer.INSTANCE, Meta.$serializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, LastInspectionPointReports value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            // writeSelf must run between beginStructure and endStructure on the same encoder.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            LastInspectionPointReports.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Reads in the sequential mode when the decoder offers it. Otherwise it loops over the
         * indices the decoder reports, in any order and any subset. The mask then tells the
         * constructor which values to keep.
         */
        @Override
        public LastInspectionPointReports deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen = 0;
            List pointReports = null;
            FileInfoDto file = null;
            List fieldsWithoutInspectionPoints = null;
            long v = 0L;
            Meta meta = null;
            if (!input.decodeSequentially()) {
                boolean reading = true;
                // A byte holds all five flags, because the highest bit used is 16.
                byte readMask = 0;
                List readPointReports = null;
                FileInfoDto readFile = null;
                List readFieldsWithoutInspectionPoints = null;
                long readV = 0L;
                Meta readMeta = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 ends the loop once the decoder reports no more elements.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            readPointReports = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(LastInspectionPointReport.$serializer.INSTANCE), readPointReports);
                            // Each case ORs in its element's bit. Input with only file and meta
                            // gives readMask = 2 | 16 = 18.
                            readMask |= 1;
                            break;
                        case 1:
                            readFile = input.decodeNullableSerializableElement(serialDesc, 1, FileInfoDto.$serializer.INSTANCE, readFile);
                            readMask |= 2;
                            break;
                        case 2:
                            readFieldsWithoutInspectionPoints = input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(LongSerializer.INSTANCE), readFieldsWithoutInspectionPoints);
                            readMask |= 4;
                            break;
                        case 3:
                            readV = input.decodeLongElement(serialDesc, 3);
                            readMask |= 8;
                            break;
                        case 4:
                            // The previously read Meta is passed in, so a repeated meta element is
                            // decoded with the earlier value available.
                            readMeta = input.decodeSerializableElement(serialDesc, 4, Meta.$serializer.INSTANCE, readMeta);
                            readMask |= 16;
                            break;
                        // Indices outside 0 through 4 throw UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                seen = readMask;
                pointReports = readPointReports;
                file = readFile;
                fieldsWithoutInspectionPoints = readFieldsWithoutInspectionPoints;
                v = readV;
                meta = readMeta;
            } else {
                // Sequential mode reads each element exactly once, in index order.
                pointReports = (List) input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(LastInspectionPointReport.$serializer.INSTANCE), null);
                file = input.decodeNullableSerializableElement(serialDesc, 1, FileInfoDto.$serializer.INSTANCE, null);
                fieldsWithoutInspectionPoints = (List) input.decodeSerializableElement(serialDesc, 2, new ArrayListSerializer(LongSerializer.INSTANCE), null);
                v = input.decodeLongElement(serialDesc, 3);
                meta = input.decodeSerializableElement(serialDesc, 4, Meta.$serializer.INSTANCE, null);
                // All bits are set, so the constructor keeps every value that was just read.
                seen = Integer.MAX_VALUE;
            }

            input.endStructure(serialDesc);
            return new LastInspectionPointReports(seen, pointReports, file, fieldsWithoutInspectionPoints, v, meta);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registers the serial name and five element names. Their order defines the indices
            // used by writeSelf, deserialize and childSerializers, and all five are flagged
            // optional.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.LastInspectionPointReports", serializer, 5);
            descriptor.addElement("pointReports", true);
            descriptor.addElement("file", true);
            descriptor.addElement("fieldsWithoutInspectionPoints", true);
            descriptor.addElement("v", true);
            descriptor.addElement("meta", true);
            DESCRIPTOR = descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<LastInspectionPointReports> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * The marker is only a distinguishing parameter and is ignored, and construction goes to
         * the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
