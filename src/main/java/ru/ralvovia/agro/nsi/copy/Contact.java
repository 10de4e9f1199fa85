/*
 * Holds one contact record, a guid, a value, a ContactType and an optional deletionDate, and
 * converts it to and from kotlinx.serialization formats. The nested $serializer encodes by opening
 * a structure and calling writeSelf, which skips default-valued fields. It decodes by collecting
 * elements and a bit mask of the indices it saw, then building the object through the mask-taking
 * constructor, which restores defaults for the rest. Element indices 0 to 3, mask bits 1 to 8, the
 * descriptor and childSerializers share one field order and must change together.
 */
package ru.ralvovia.agro.nsi.copy;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class Contact {
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults are "" for guid and value, PHONE for type and null for deletionDate; the
     * constructors and writeSelf all rely on these same values.
     */
    private String guid;
    private String value;
    private ContactType type;
    private Long deletionDate;

    /**
     * Sets the same defaults the mask constructor uses for unseen bits, so a default Contact
     * encodes to nothing in formats that skip defaults and decodes back equal.
     */
    public Contact() {
        ContactType defaultType = ContactType.PHONE;
        Intrinsics.checkNotNullParameter("", "guid");
        Intrinsics.checkNotNullParameter("", "value");
        Intrinsics.checkNotNullParameter(defaultType, "type");
        this.guid = "";
        this.value = "";
        this.type = ContactType.PHONE;
        this.deletionDate = null;
    }

    // Bit n of seenFields marks field n as decoded; the others take their defaults.
    public Contact(int seenFields, String guid, String value, ContactType type, Long deletionDate) {
        // For example, seenFields 6 (binary 110) keeps the passed value and type, while guid
        // becomes "" and deletionDate null; the sequential path passes Integer.MAX_VALUE, so all
        // four are taken as passed.
        if ((seenFields & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }

        if ((seenFields & 2) != 0) {
            this.value = value;
        } else {
            this.value = "";
        }

        if ((seenFields & 4) != 0) {
            this.type = type;
        } else {
            this.type = ContactType.PHONE;
        }

        if ((seenFields & 8) != 0) {
            this.deletionDate = deletionDate;
        } else {
            this.deletionDate = null;
        }

    }

    // Writes each field that differs from its default or that the encoder wants written anyway.
    public static final void writeSelf(Contact self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each element is skipped when it equals its default unless the encoder asks for defaults;
        // shouldEncodeElementDefault is only called in that equal case.
        if (!Intrinsics.areEqual(self.guid, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String guid = self.guid;
            output.encodeStringElement(serialDesc, 0, guid);
        }

        String text;
        if (!Intrinsics.areEqual(self.value, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            text = self.value;
            output.encodeStringElement(serialDesc, 1, text);
        }

        ContactType type;
        if (!Intrinsics.areEqual(self.type, ContactType.PHONE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // Built fresh on each call from the enum's serial name and constants; it must match
            // the serializer used when decoding index 2 so constants round-trip.
            EnumSerializer<ContactType> typeSerializer = new EnumSerializer<>("ru.ralvovia.agro.nsi.copy.ContactType", ContactType.values());
            type = self.type;
            output.encodeSerializableElement(serialDesc, 2, typeSerializer, type);
        }

        // The nullable serializer lets a null deletionDate be written explicitly when the encoder
        // forces defaults.
        if (!Intrinsics.areEqual(self.deletionDate, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            Long deletionDate = self.deletionDate;
            output.encodeNullableSerializableElement(serialDesc, 3, longSerializer, deletionDate);
        }

    }

    /**
     * Prints the four fields in element order; a null deletionDate prints as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Contact(guid=");
        builder.append(this.guid);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", deletionDate=");
        builder.append(this.deletionDate);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Folds fields as result = (result + fieldHash) * 31, with the last one added unmultiplied and
     * 0 for nulls, matching the fields equals compares. For a default Contact, both empty strings
     * and the null date contribute 0, so the result is 31 times the PHONE constant's
     * identity-based hash, which can vary between JVM runs.
     */
    public int hashCode() {
        String text = this.guid;
        int result;
        int dateHash = 0;
        if (text != null) {
            result = text.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        text = this.value;
        int part;
        if (text != null) {
            part = text.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        ContactType type = this.type;
        if (type != null) {
            part = type.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        Long date = this.deletionDate;
        if (date != null) {
            dateHash = date.hashCode();
        }

        result += dateHash;
        return result;
    }

    /**
     * Returns true for the same reference or for another Contact with all four fields equal under
     * Intrinsics.areEqual, where two nulls count as equal; anything else returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Contact) {
                Contact that = (Contact) other;
                if (Intrinsics.areEqual(this.guid, that.guid) && Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.deletionDate, that.deletionDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Single shared serializer for Contact; its four elements are all optional, so an empty
     * structure decodes to a default Contact.
     */
    public static final class $serializer implements GeneratedSerializer<Contact> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        private $serializer() {
        }

        /**
         * Gives the element serializers in index order; only deletionDate is wrapped as nullable.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, new EnumSerializer<>("ru.ralvovia.agro.nsi.copy.ContactType", ContactType.values()), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        public Contact deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = serialDesc;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String guid = null;
            String value = null;
            ContactType type = null;
            Long deletionDate = null;
            int seenFields;
            // In sequential mode all four elements come in index order, so they are read directly
            // and every mask bit is set.
            if (composite.decodeSequentially()) {
                guid = composite.decodeStringElement(descriptor, 0);
                value = composite.decodeStringElement(descriptor, 1);
                type = composite.decodeSerializableElement(descriptor, 2, new EnumSerializer<>("ru.ralvovia.agro.nsi.copy.ContactType", ContactType.values()), null);
                deletionDate = composite.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, null);
                seenFields = Integer.MAX_VALUE;
            } else {
                seenFields = 0;

                int index;
                // The nested checks dispatch on the index like a switch; -1
                // (CompositeDecoder.DECODE_DONE) ends the loop, and any index above 3 raises
                // UnknownFieldException.
                while ((index = composite.decodeElementIndex(descriptor)) != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }

                                // The previous value is passed so a repeated key can be merged or
                                // replaced; guid and value just overwrite.
                                deletionDate = composite.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, deletionDate);
                                seenFields |= 8;
                            } else {
                                type = composite.decodeSerializableElement(descriptor, 2, new EnumSerializer<>("ru.ralvovia.agro.nsi.copy.ContactType", ContactType.values()), type);
                                seenFields |= 4;
                            }
                        } else {
                            value = composite.decodeStringElement(descriptor, 1);
                            seenFields |= 2;
                        }
                    } else {
                        guid = composite.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                    }
                }
            }

            // Ends the structure before the result is built, so the decoder has consumed the whole
            // structure on return.
            composite.endStructure(descriptor);
            return new Contact(seenFields, guid, value, type, deletionDate);
        }

        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        /**
         * Brackets writeSelf between beginStructure and endStructure; the same descriptor is used
         * for both so the format sees matching open and close calls.
         */
        public void serialize(Encoder encoder, Contact value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Contact.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE must exist before the descriptor that names it as owner. The four
            // addElement calls fix indices 0 to 3 and mark each one optional.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.Contact", INSTANCE, 4);
            descriptor.addElement("guid", true);
            descriptor.addElement("value", true);
            descriptor.addElement("type", true);
            descriptor.addElement("deletionDate", true);
            serialDesc = descriptor;
        }
    }

    /**
     * Reached through the static Companion field; serializer() returns the shared $serializer
     * instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<Contact> serializer() {
            return Contact.$serializer.INSTANCE;
        }
    }
}
