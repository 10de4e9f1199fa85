/*
 * Holds one alert record made of an int fieldId, an InspectionFieldAlert, a Point and two date
 * strings, and converts it to and from kotlinx.serialization formats. Writing goes through
 * $serializer.serialize, which opens a structure and hands the work to the static writeSelf;
 * reading goes through $serializer.deserialize, which gathers the properties that arrive into
 * locals plus a bit mask and passes both to the mask constructor. Both directions share one
 * descriptor, built once in the static initializer, whose element indices 0 to 4 match the mask
 * bits 1, 2, 4, 8 and 16 and the order of childSerializers. Every property is optional: missing
 * input gets the same defaults that the no-argument constructor sets, and writeSelf leaves out
 * values equal to those defaults unless the encoder asks for them.
 */
package ru.ralvovia.agro.nsi.task;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.geojson.Point;
import ru.ralvovia.agro.nsi.task.inspection.InspectionFieldAlert;

@Serializable
public final class FieldAlert {
    /**
     * Static holder, so callers reach the serializer as FieldAlert.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    private final int fieldId;
    private final InspectionFieldAlert alert;
    private final Point point;
    /**
     * An empty string is the default for both dates, so writeSelf leaves an empty date out of the
     * output and decoding restores it as empty through the missing-field path.
     */
    private final String creationDate;
    private final String deletedDate;

    /**
     * Builds an instance with every property at its default. writeSelf and the mask constructor
     * rebuild these same defaults, so changing one here means changing it in those places too, or
     * defaults stop round-tripping.
     */
    public FieldAlert() {
        InspectionFieldAlert alert = new InspectionFieldAlert(null, null, null, 0.0d, null, 0, 0.0d, null, 255);
        Point point = new Point(null, 1);
        this.fieldId = 0;
        this.alert = alert;
        this.point = point;
        this.creationDate = "";
        this.deletedDate = "";
    }

    // Bits of seenFields mark which properties were present in the input; missing ones get defaults.
    public FieldAlert(int seenFields, int fieldId, InspectionFieldAlert alert, Point point, String creationDate, String deletedDate) {
        // Example: an object that carries only fieldId and deletedDate gives seenFields = 1 | 16 =
        // 17. fieldId and deletedDate then come from the arguments, while alert, point and
        // creationDate fall back to defaults, and the null values passed for them are ignored.
        if ((seenFields & 1) != 0) {
            this.fieldId = fieldId;
        } else {
            this.fieldId = 0;
        }
        if ((seenFields & 2) != 0) {
            this.alert = alert;
        } else {
            // Each missing alert gets its own freshly built default object, not a shared one.
            this.alert = new InspectionFieldAlert(null, null, null, 0.0d, null, 0, 0.0d, null, 255);

        }
        if ((seenFields & 4) != 0) {
            this.point = point;
        } else {
            this.point = new Point(null, 1);
        }
        if ((seenFields & 8) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = "";
        }
        if ((seenFields & 16) != 0) {
            this.deletedDate = deletedDate;
        } else {
            this.deletedDate = "";
        }
    }

    /**
     * Writes each property under its descriptor index and skips any that equals its default,
     * unless output.shouldEncodeElementDefault returns true for that index, as it does for a Json
     * configured to encode defaults. The caller must already have opened the structure and must
     * close it afterwards, which $serializer.serialize does.
     */
    public static final void writeSelf(FieldAlert fieldAlert, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(fieldAlert, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        if (fieldAlert.fieldId != 0 || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeIntElement(serialDescriptor, 0, fieldAlert.fieldId);
        }
        // alert and point are compared with equals against a newly built default, so whether they
        // are skipped depends on the equals of those classes.
        if (!Intrinsics.areEqual(fieldAlert.alert, new InspectionFieldAlert(null, null, null, 0.0d, null, 0, 0.0d, null, 255)) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            CompositeEncoder encoder = output;
            encoder.encodeSerializableElement(serialDescriptor, 1, InspectionFieldAlert.$serializer.INSTANCE, fieldAlert.alert);
        }
        if (!Intrinsics.areEqual(fieldAlert.point, new Point(null, 1)) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            CompositeEncoder encoder2 = output;
            encoder2.encodeSerializableElement(serialDescriptor, 2, Point.$serializer.INSTANCE, fieldAlert.point);
        }
        if (!Intrinsics.areEqual((Object) fieldAlert.creationDate, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
            output.encodeStringElement(serialDescriptor, 3, fieldAlert.creationDate);
        }
        if (!Intrinsics.areEqual((Object) fieldAlert.deletedDate, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
            output.encodeStringElement(serialDescriptor, 4, fieldAlert.deletedDate);
        }
    }

    public static final class Companion {
        /**
         * Constructor that takes a Kotlin marker argument; the static Companion field is created
         * through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        private Companion() {
        }

        /**
         * Returns the shared $serializer singleton, so every caller works with the same
         * descriptor.
         */
        public final KSerializer<FieldAlert> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<FieldAlert> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // FieldAlert has no type parameters, so the library's empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the fully qualified class name, with 5 elements. Passing true to
            // each addElement marks that element optional, so input without that key still decodes
            // instead of failing with a missing-field error. The order of the calls fixes the
            // indices 0 to 4 that writeSelf, deserialize and childSerializers all depend on.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.FieldAlert", $serializer, 5);
            serialDesc.addElement("fieldId", true);
            serialDesc.addElement("alert", true);
            serialDesc.addElement("point", true);
            serialDesc.addElement("creationDate", true);
            serialDesc.addElement("deletedDate", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor indices, because formats look up the serializer
            // for an element by its index.
            return new KSerializer[]{IntSerializer.INSTANCE, InspectionFieldAlert.$serializer.INSTANCE, Point.$serializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public FieldAlert deserialize(Decoder decoder) {
            String creationDate;
            Point point;
            InspectionFieldAlert alert;
            String deletedDate;
            int fieldId;
            int seenFields;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            // Every element is read from this composite decoder, and the matching endStructure at
            // the end must use the same descriptor.
            CompositeDecoder input = decoder.beginStructure(desc);
            int deletedIndex = 4;
            int creationIndex = 3;
            // Formats that promise all elements in index order take this path and read 0 through 4
            // without asking for indices. seenFields is then Integer.MAX_VALUE, so every bit the
            // constructor tests is set and no default is applied.
            if (input.decodeSequentially()) {
                int decodedFieldId = input.decodeIntElement(desc, 0);
                Object decodedAlert = input.decodeSerializableElement(desc, 1, InspectionFieldAlert.$serializer.INSTANCE, null);
                Object decodedPoint = input.decodeSerializableElement(desc, 2, Point.$serializer.INSTANCE, null);
                String decodedCreationDate = input.decodeStringElement(desc, 3);
                deletedDate = input.decodeStringElement(desc, 4);
                point = (Point) decodedPoint;
                fieldId = decodedFieldId;
                alert = (InspectionFieldAlert) decodedAlert;
                creationDate = decodedCreationDate;
                seenFields = Integer.MAX_VALUE;
            } else {
                String readCreationDate = null;
                String readDeletedDate = null;
                InspectionFieldAlert readAlert = null;
                Point readPoint = null;
                int readFieldId = 0;
                boolean reading = true;
                int readFields = 0;
                // Here elements may arrive in any order or be absent. decodeElementIndex returns
                // each next index until -1 (CompositeDecoder.DECODE_DONE) ends the loop, and each
                // branch records its bit in readFields.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readFieldId = input.decodeIntElement(desc, 0);
                        readFields |= 1;
                    } else if (index == 1) {
                        // The value read so far is passed as the previous value, which the decoder
                        // may use if the key appears twice; a duplicate key just sets the same bit
                        // again.
                        readAlert = input.decodeSerializableElement(desc, 1, InspectionFieldAlert.$serializer.INSTANCE, readAlert);
                        readFields |= 2;
                    } else if (index == 2) {
                        readPoint = input.decodeSerializableElement(desc, 2, Point.$serializer.INSTANCE, readPoint);
                        readFields |= 4;
                    } else if (index == creationIndex) {
                        readCreationDate = input.decodeStringElement(desc, creationIndex);
                        readFields |= 8;
                    } else if (index == deletedIndex) {
                        readDeletedDate = input.decodeStringElement(desc, deletedIndex);
                        readFields |= 16;
                    } else {
                        // An index outside 0 to 4 cannot be mapped to a property, so decoding
                        // stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    creationIndex = 3;
                    deletedIndex = 4;
                }
                seenFields = readFields;
                fieldId = readFieldId;
                creationDate = readCreationDate;
                deletedDate = readDeletedDate;
                point = readPoint;
                alert = readAlert;
            }
            input.endStructure(desc);
            // Locals for absent properties are still null or 0 at this point; the mask constructor
            // replaces them with defaults.
            return new FieldAlert(seenFields, fieldId, alert, point, creationDate, deletedDate);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, FieldAlert fieldAlert) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fieldAlert, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // writeSelf writes the properties between opening and closing the structure.
            FieldAlert.writeSelf(fieldAlert, output, desc);
            output.endStructure(desc);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identical references are equal at once. Otherwise the other object must be a FieldAlert
        // that matches on all five properties, with the object-typed ones compared through their
        // own equals.
        if (this != obj) {
            if (obj instanceof FieldAlert) {
                FieldAlert fieldAlert = (FieldAlert) obj;
                if (this.fieldId == fieldAlert.fieldId && Intrinsics.areEqual(this.alert, fieldAlert.alert) && Intrinsics.areEqual(this.point, fieldAlert.point) && Intrinsics.areEqual((Object) this.creationDate, (Object) fieldAlert.creationDate) && Intrinsics.areEqual((Object) this.deletedDate, (Object) fieldAlert.deletedDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the five properties in declaration order with multiplier 31, counting null as
        // 0, so objects that are equal under equals get the same hash. Integer overflow simply
        // wraps.
        int result = ((((this.fieldId * 31) + (this.alert != null ? this.alert.hashCode() : 0)) * 31) + (this.point != null ? this.point.hashCode() : 0)) * 31;
        String creation = this.creationDate;
        int deletedHash = 0;
        int hashCode = (result + (creation != null ? creation.hashCode() : 0)) * 31;
        String deleted = this.deletedDate;
        if (deleted != null) {
            deletedHash = deleted.hashCode();
        }
        return hashCode + deletedHash;
    }

    @Override
    public String toString() {
        return "FieldAlert(fieldId=" + this.fieldId + ", alert=" + this.alert + ", point=" + this.point + ", creationDate=" + this.creationDate + ", deletedDate=" + this.deletedDate + ")";
    }
}
