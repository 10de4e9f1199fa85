/*
 * Holds one inspection point's report and converts it to and from kotlinx.serialization formats.
 * The report carries an id, a point name, an optional geographic point, the field it belongs to, a
 * description, photos and alerts. Encoding goes through $serializer.serialize, which opens a
 * structure and hands off to writeSelf. Decoding goes through $serializer.deserialize, which
 * gathers element values plus a bitmask of which elements appeared and passes both to the mask
 * constructor. That constructor puts defaults into absent optional elements and throws when
 * fieldId is missing, so fieldId is the only element the input must contain.
 */
package ru.ralvovia.agro.nsi.task;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.geojson.Point;
import ru.ralvovia.agro.nsi.task.inspection.InspectionFieldAlert;

@Serializable
public final class LastInspectionPointReport {
    /**
     * Callers get the serializer through Companion.serializer(), which returns the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final String id;
    private final String pointName;
    /**
     * Nullable, and null is also its default when the input does not contain it.
     */
    private final Point point;
    /**
     * The one required element: it has no default, and decoding fails if it is absent.
     */
    private final long fieldId;
    private final String description;
    /**
     * Defaults to an empty list. It is read and written with the nullable element calls, so an
     * explicit null in the input is kept as null here.
     */
    private final List<FileInfoDto> photos;
    private final List<InspectionFieldAlert> alerts;

    /**
     * Writes the elements in descriptor index order, 0 through 6. Each optional element is skipped
     * when it equals its default unless the encoder's shouldEncodeElementDefault asks for
     * defaults. The defaults are "" for the strings, null for point and an empty list for the
     * lists. For example, a report whose description is "" is written without a description
     * element by a format that omits defaults.
     */
    public static final void writeSelf(LastInspectionPointReport self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // areEqual uses String.equals, so any empty string counts as the default, not only the
        // same instance.
        if (!Intrinsics.areEqual(self.id, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }

        if (!Intrinsics.areEqual(self.pointName, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.pointName);
        }

        if (!Intrinsics.areEqual(self.point, null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, Point.$serializer.INSTANCE, self.point);
        }

        // No default check here: fieldId is always written, matching its required flag in the
        // descriptor.
        output.encodeLongElement(serialDesc, 3, self.fieldId);
        if (!Intrinsics.areEqual(self.description, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeStringElement(serialDesc, 4, self.description);
        }

        // areEqual calls photos.equals(EmptyList), and list equality holds for any empty list, so
        // an empty ArrayList is also omitted. A null photos list is not equal, so it is written as
        // an explicit null.
        if (!Intrinsics.areEqual(self.photos, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeNullableSerializableElement(serialDesc, 5, new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE), self.photos);
        }

        if (!Intrinsics.areEqual(self.alerts, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeSerializableElement(serialDesc, 6, new ArrayListSerializer(InspectionFieldAlert.$serializer.INSTANCE), self.alerts);
        }

    }

    /**
     * Reference identity returns true at once. Otherwise all seven properties must match, using
     * null-tolerant areEqual for objects and == for fieldId.
     */
    @Override
    public boolean equals(Object o1) {
        if (this != o1) {
            if (o1 instanceof LastInspectionPointReport) {
                LastInspectionPointReport other = (LastInspectionPointReport) o1;
                if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.pointName, other.pointName) && Intrinsics.areEqual(this.point, other.point) && this.fieldId == other.fieldId && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.photos, other.photos) && Intrinsics.areEqual(this.alerts, other.alerts)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the properties in declaration order with a multiplier of 31, and a null property
     * contributes 0. fieldId is reduced to an int by XOR-ing its high and low 32 bits. For fieldId
     * = 2^32 + 5, that gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
     */
    @Override
    public int hashCode() {
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;

        text = this.pointName;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Point point = this.point;
        // Adds the point hash, multiplies by 31, then adds the folded fieldId before the next
        // multiply.
        result = ((result + (point != null ? point.hashCode() : 0)) * 31 + (int) (this.fieldId ^ this.fieldId >>> 32)) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List photos = this.photos;
        result = (result + (photos != null ? photos.hashCode() : 0)) * 31;
        List alerts = this.alerts;
        return result + (alerts != null ? alerts.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LastInspectionPointReport(id=" + this.id + ", pointName=" + this.pointName + ", point=" + this.point + ", fieldId=" + this.fieldId + ", description=" + this.description + ", photos=" + this.photos + ", alerts=" + this.alerts + ")";
    }

    /**
     * seen is a bitmask in which bit value 1 << n is set when element n was read. Set bits take
     * the passed argument, and clear bits take the default. For example, seen = 8 (only fieldId
     * read) yields "" for id, pointName and description, null for point, and empty lists for
     * photos and alerts. Integer.MAX_VALUE sets every bit, so all passed values are used.
     */
    public LastInspectionPointReport(int seen, String id, String pointName, Point point, long fieldId, String description,
                                     List photos, List alerts) {
        if ((seen & 1) != 0) {
            this.id = id;
        } else {
            this.id = "";
        }

        if ((seen & 2) != 0) {
            this.pointName = pointName;
        } else {
            this.pointName = "";
        }

        if ((seen & 4) != 0) {
            this.point = point;
        } else {
            this.point = null;
        }

        // Bit 8 is fieldId. Without it, construction fails with MissingFieldException even when
        // every other bit is set.
        if ((seen & 8) != 0) {
            this.fieldId = fieldId;
        } else {
            throw new MissingFieldException("fieldId");
        }

        if ((seen & 16) != 0) {
            this.description = description;
        } else {
            this.description = "";
        }

        if ((seen & 32) != 0) {
            this.photos = photos;
        } else {
            this.photos = EmptyList.INSTANCE;
        }

        if ((seen & 64) != 0) {
            this.alerts = alerts;
        } else {
            this.alerts = EmptyList.INSTANCE;
        }

    }

    /**
     * Stateless singleton. The descriptor is built once in the static block, and serialize and
     * deserialize both read it.
     */
    public static final class $serializer implements GeneratedSerializer<LastInspectionPointReport> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor DESCRIPTOR;

        /**
         * Serializers listed by element index, in the same order as the descriptor. Point and the
         * photos list are wrapped as nullable, matching how those elements are encoded.
         */
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) StringSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Point.$serializer.INSTANCE), (KSerializer) LongSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) (new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE))), (KSerializer) (new ArrayListSerializer(InspectionFieldAlert.$serializer.INSTANCE))};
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
        public void serialize(Encoder encoder, LastInspectionPointReport value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            // endStructure must follow writeSelf on the same encoder so the format can close the
            // object it opened.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            LastInspectionPointReport.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        /**
         * Supports two decoding modes. In the sequential mode the format yields every element in
         * index order. Otherwise elements arrive by index in any order and any subset. Either way
         * the collected values and a mask go to the mask constructor, which applies defaults and
         * enforces fieldId.
         */
        @Override
        public LastInspectionPointReport deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen = 0;
            String id = null;
            String pointName = null;
            Point point = null;
            long fieldId = 0L;
            String description = null;
            List photos = null;
            List alerts = null;
            // When the decoder does not promise sequential order, elements are read in a loop
            // keyed by the index it reports.
            if (!input.decodeSequentially()) {
                boolean reading = true;
                // The highest bit used is 64, so a byte is wide enough for all seven flags.
                byte readMask = 0;
                String readId = null;
                String readPointName = null;
                Point readPoint = null;
                String readDescription = null;
                List readPhotos = null;
                List readAlerts = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        // -1 means the decoder has no more elements for this structure.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            readId = input.decodeStringElement(serialDesc, 0);
                            // Each case ORs in its element's bit. For example, input holding only
                            // id and fieldId ends with readMask = 1 | 8 = 9.
                            readMask |= 1;
                            break;
                        case 1:
                            readPointName = input.decodeStringElement(serialDesc, 1);
                            readMask |= 2;
                            break;
                        case 2:
                            // The previous value is passed as the old value, so a repeated element
                            // is decoded with the earlier result available to the serializer.
                            readPoint = input.decodeNullableSerializableElement(serialDesc, 2, Point.$serializer.INSTANCE, readPoint);
                            readMask |= 4;
                            break;
                        case 3:
                            fieldId = input.decodeLongElement(serialDesc, 3);
                            readMask |= 8;
                            break;
                        case 4:
                            readDescription = input.decodeStringElement(serialDesc, 4);
                            readMask |= 16;
                            break;
                        case 5:
                            readPhotos = input.decodeNullableSerializableElement(serialDesc, 5, new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE), readPhotos);
                            readMask |= 32;
                            break;
                        case 6:
                            readAlerts = input.decodeSerializableElement(serialDesc, 6, new ArrayListSerializer(InspectionFieldAlert.$serializer.INSTANCE), readAlerts);
                            readMask |= 64;
                            break;
                        // An index outside 0 through 6 throws UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

                // The byte mask widens to int without loss, because bit 7 is never set.
                seen = readMask;
                id = readId;
                pointName = readPointName;
                point = readPoint;
                description = readDescription;
                photos = readPhotos;
                alerts = readAlerts;
            } else {
                // Sequential mode reads every element once, in index order.
                id = input.decodeStringElement(serialDesc, 0);
                pointName = input.decodeStringElement(serialDesc, 1);
                point = input.decodeNullableSerializableElement(serialDesc, 2, Point.$serializer.INSTANCE, null);
                fieldId = input.decodeLongElement(serialDesc, 3);
                description = input.decodeStringElement(serialDesc, 4);
                photos = (List) input.decodeNullableSerializableElement(serialDesc, 5, new ArrayListSerializer(FileInfoDto.$serializer.INSTANCE), null);
                alerts = (List) input.decodeSerializableElement(serialDesc, 6, new ArrayListSerializer(InspectionFieldAlert.$serializer.INSTANCE), null);
                // All bits are set, so every value just read is used and the fieldId check passes.
                seen = Integer.MAX_VALUE;
            }

            input.endStructure(serialDesc);
            return new LastInspectionPointReport(seen, id, pointName, point, fieldId, description, photos, alerts);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Registers the serial name and the seven element names. Their order fixes the indices
            // that writeSelf, deserialize and childSerializers all use.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.LastInspectionPointReport", serializer, 7);
            descriptor.addElement("id", true);
            descriptor.addElement("pointName", true);
            descriptor.addElement("point", true);
            // false marks fieldId as required, which is what keeps its element from being skipped
            // when it holds a default.
            descriptor.addElement("fieldId", false);
            descriptor.addElement("description", true);
            descriptor.addElement("photos", true);
            descriptor.addElement("alerts", true);
            DESCRIPTOR = descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<LastInspectionPointReport> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * The marker parameter only separates this constructor from the private no-argument one,
         * and it is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
