/*
 * Holds a short alert description made of a HarmfulObjectType, an Option for the harmful object,
 * an int degreeOfDanger and two date strings, and converts it to and from kotlinx.serialization
 * formats. $serializer.serialize opens a structure and calls the static writeSelf.
 * $serializer.deserialize reads the elements, either in fixed order or as they come, and builds
 * the instance through the mask constructor, which fills in defaults for anything absent. The
 * descriptor from the static initializer fixes element indices 0 to 4, and these line up with the
 * mask bits 1 to 16 and with the order of childSerializers. The defaults are NONE, a fresh Option,
 * 0 and empty strings, and they are repeated in both constructors and in writeSelf.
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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class FieldAlertShort {
    /**
     * Static entry point that gives callers FieldAlertShort.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    private final HarmfulObjectType type;
    private final Option harmfulObject;
    /**
     * The default is 0, and writeSelf leaves 0 out of the output unless the encoder asks for
     * defaults.
     */
    private final int degreeOfDanger;
    private final String creationDate;
    private final String deletedDate;

    public FieldAlertShort() {
        // NONE is the default type; writeSelf compares against the same constant, so all three
        // places must agree.
        HarmfulObjectType type = HarmfulObjectType.NONE;
        Option option = new Option(0, null, null, 7);
        this.type = type;
        this.harmfulObject = option;
        this.degreeOfDanger = 0;
        this.creationDate = "";
        this.deletedDate = "";
    }

    // Bits of seenFields mark which properties were present in the input; missing ones get defaults.
    public FieldAlertShort(int seenFields, HarmfulObjectType harmfulObjectType, Option option, int degreeOfDanger, String creationDate, String deletedDate) {
        // Example: input that holds only type and degreeOfDanger sets seenFields = 1 | 4 = 5.
        // harmfulObject, creationDate and deletedDate then get defaults, and the null values the
        // reading loop passed for them are dropped.
        if ((seenFields & 1) != 0) {
            this.type = harmfulObjectType;
        } else {
            this.type = HarmfulObjectType.NONE;
        }
        if ((seenFields & 2) != 0) {
            this.harmfulObject = option;
        } else {
            // A missing harmfulObject gets a newly built Option equal in construction to the
            // no-argument default.
            this.harmfulObject = new Option(0, null, null, 7);
        }
        if ((seenFields & 4) != 0) {
            this.degreeOfDanger = degreeOfDanger;
        } else {
            this.degreeOfDanger = 0;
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
     * Emits each property under its descriptor index, skipping values equal to their defaults
     * unless output.shouldEncodeElementDefault asks for that index. It expects a structure already
     * opened by the caller, as $serializer.serialize does.
     */
    public static final void writeSelf(FieldAlertShort fieldAlertShort, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(fieldAlertShort, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        boolean nonDefault = true;
        // A type other than NONE is always written; NONE is written only when the encoder requests
        // defaults.
        if (!Intrinsics.areEqual(fieldAlertShort.type, HarmfulObjectType.NONE) || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            CompositeEncoder encoder = output;
            // A new EnumSerializer is built on each call from the enum's serial name and values(),
            // and the constant is written through it.
            encoder.encodeSerializableElement(serialDescriptor, 0, new EnumSerializer("ru.ralvovia.agro.nsi.task.HarmfulObjectType", HarmfulObjectType.values()), fieldAlertShort.type);
        }
        // Skipping harmfulObject depends on Option's equals matching it against a freshly built
        // default.
        if (!Intrinsics.areEqual(fieldAlertShort.harmfulObject, new Option(0, null, null, 7)) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            CompositeEncoder encoder2 = output;
            encoder2.encodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, fieldAlertShort.harmfulObject);
        }
        // degreeOfDanger is written when it is non-zero or when defaults are requested; for
        // example, 3 is always written, and 0 only on request.
        if (fieldAlertShort.degreeOfDanger == 0) {
            nonDefault = false;
        }
        if (nonDefault || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            output.encodeIntElement(serialDescriptor, 2, fieldAlertShort.degreeOfDanger);
        }
        if (!Intrinsics.areEqual((Object) fieldAlertShort.creationDate, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 3)) {
            output.encodeStringElement(serialDescriptor, 3, fieldAlertShort.creationDate);
        }
        if (!Intrinsics.areEqual((Object) fieldAlertShort.deletedDate, (Object) "") || output.shouldEncodeElementDefault(serialDescriptor, 4)) {
            output.encodeStringElement(serialDescriptor, 4, fieldAlertShort.deletedDate);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        private Companion() {
        }

        public final KSerializer<FieldAlertShort> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serializer singleton for FieldAlertShort; its only state is the static INSTANCE and
     * descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<FieldAlertShort> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // FieldAlertShort is not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Five elements, each passed true to mark it optional, so a missing key falls through
            // to the mask constructor's default instead of raising an error. The add order sets
            // indices 0 to 4 for type, harmfulObject, degreeOfDanger, creationDate and
            // deletedDate.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.FieldAlertShort", $serializer, 5);
            serialDesc.addElement("type", true);
            serialDesc.addElement("harmfulObject", true);
            serialDesc.addElement("degreeOfDanger", true);
            serialDesc.addElement("creationDate", true);
            serialDesc.addElement("deletedDate", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order; the enum entry is built from the same serial
            // name that writeSelf and deserialize use.
            return new KSerializer[]{new EnumSerializer("ru.ralvovia.agro.nsi.task.HarmfulObjectType", HarmfulObjectType.values()), Option.$serializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public FieldAlertShort deserialize(Decoder decoder) {
            String creationDate;
            String deletedDate;
            int degreeOfDanger;
            int seenFields;
            Option option;
            HarmfulObjectType harmfulObjectType;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            int deletedIndex = 4;
            int creationIndex = 3;
            // In sequential mode all five elements are read in index order, and the full mask
            // Integer.MAX_VALUE tells the constructor to take every argument as given.
            if (input.decodeSequentially()) {
                Object decodedType = input.decodeSerializableElement(desc, 0, new EnumSerializer("ru.ralvovia.agro.nsi.task.HarmfulObjectType", HarmfulObjectType.values()), null);
                Object decodedOption = input.decodeSerializableElement(desc, 1, Option.$serializer.INSTANCE, null);
                int decodedDegree = input.decodeIntElement(desc, 2);
                String decodedCreationDate = input.decodeStringElement(desc, 3);
                deletedDate = input.decodeStringElement(desc, 4);
                creationDate = decodedCreationDate;
                degreeOfDanger = decodedDegree;
                option = (Option) decodedOption;
                seenFields = Integer.MAX_VALUE;
                harmfulObjectType = (HarmfulObjectType) decodedType;
            } else {
                HarmfulObjectType readType = null;
                Option readOption = null;
                int readDegree = 0;
                String readCreationDate = null;
                String readDeletedDate = null;
                boolean reading = true;
                int readFields = 0;
                // Reads elements in whatever order the input supplies until decodeElementIndex
                // returns -1, which is CompositeDecoder.DECODE_DONE. Each branch ORs its
                // property's bit into readFields so the constructor knows what arrived.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readType = input.decodeSerializableElement(desc, 0, new EnumSerializer("ru.ralvovia.agro.nsi.task.HarmfulObjectType", HarmfulObjectType.values()), readType);
                        readFields |= 1;
                    } else if (index == 1) {
                        // The Option read so far goes in as the previous value, which the decoder
                        // may use when the same key occurs twice.
                        readOption = input.decodeSerializableElement(desc, 1, Option.$serializer.INSTANCE, readOption);
                        readFields |= 2;
                    } else if (index == 2) {
                        readDegree = input.decodeIntElement(desc, 2);
                        readFields |= 4;
                    } else if (index == creationIndex) {
                        readCreationDate = input.decodeStringElement(desc, creationIndex);
                        readFields |= 8;
                    } else if (index == deletedIndex) {
                        readDeletedDate = input.decodeStringElement(desc, deletedIndex);
                        readFields |= 16;
                    } else {
                        // Any index other than 0 to 4 has no matching property and aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                    }
                    creationIndex = 3;
                    deletedIndex = 4;
                }
                seenFields = readFields;
                creationDate = readCreationDate;
                deletedDate = readDeletedDate;
                degreeOfDanger = readDegree;
                harmfulObjectType = readType;
                option = readOption;
            }
            input.endStructure(desc);
            // Unread locals are still null or 0; their cleared bits make the constructor
            // substitute defaults.
            return new FieldAlertShort(seenFields, harmfulObjectType, option, degreeOfDanger, creationDate, deletedDate);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, FieldAlertShort fieldAlertShort) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fieldAlertShort, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Property output happens inside writeSelf, between beginStructure and endStructure.
            FieldAlertShort.writeSelf(fieldAlertShort, output, desc);
            output.endStructure(desc);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal immediately; otherwise all five properties of another
        // FieldAlertShort must match, with the enum, the Option and the strings compared by
        // equals.
        if (this != obj) {
            if (obj instanceof FieldAlertShort) {
                FieldAlertShort fieldAlertShort = (FieldAlertShort) obj;
                if (Intrinsics.areEqual(this.type, fieldAlertShort.type) && Intrinsics.areEqual(this.harmfulObject, fieldAlertShort.harmfulObject) && this.degreeOfDanger == fieldAlertShort.degreeOfDanger && Intrinsics.areEqual((Object) this.creationDate, (Object) fieldAlertShort.creationDate) && Intrinsics.areEqual((Object) this.deletedDate, (Object) fieldAlertShort.deletedDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the properties in declaration order with multiplier 31, adds degreeOfDanger as its
        // raw int value and counts null as 0, which keeps the hash consistent with equals.
        HarmfulObjectType harmfulObjectType = this.type;
        int deletedHash = 0;
        int hashCode = (harmfulObjectType != null ? harmfulObjectType.hashCode() : 0) * 31;
        Option option = this.harmfulObject;
        int hashCode2 = (((hashCode + (option != null ? option.hashCode() : 0)) * 31) + this.degreeOfDanger) * 31;
        String creation = this.creationDate;
        int hashCode3 = (hashCode2 + (creation != null ? creation.hashCode() : 0)) * 31;
        String deleted = this.deletedDate;
        if (deleted != null) {
            deletedHash = deleted.hashCode();
        }
        return hashCode3 + deletedHash;
    }

    @Override
    public String toString() {
        return "FieldAlertShort(type=" + this.type + ", harmfulObject=" + this.harmfulObject + ", degreeOfDanger=" + this.degreeOfDanger + ", creationDate=" + this.creationDate + ", deletedDate=" + this.deletedDate + ")";
    }
}
