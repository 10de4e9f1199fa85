/*
 * Holds a contact entry, a string value tagged with a ContactType plus an identifier and an
 * optional Long deletion date, and converts it through kotlinx.serialization.
 * $serializer.serialize opens a structure and lets writeSelf emit each field, skipping defaults
 * unless the format asks for them. $serializer.deserialize collects elements by index into locals
 * and a bitmask, and the masked constructor fills defaults for any that were not seen. Element
 * indices 0 to 3, fixed by the static descriptor, tie together the bit values, writeSelf,
 * childSerializers and both decoding paths.
 */
package ru.ralvovia.agro.auth.dto.account;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Contact {
    public static final Companion Companion = new Companion();
    private String guid;
    private String value;
    /**
     * Defaults to ContactType.PHONE in both constructors. writeSelf may skip PHONE and a reader
     * restores it, so the round trip yields an equal object.
     */
    private ContactType type;
    private Long deletionDate;

    public Contact() {
        guid = "";
        value = "";
        type = ContactType.PHONE;
        deletionDate = null;
    }

    // Used by the deserializer: each bit of seenFields marks a field that was read from the input
    public Contact(int seenFields, String guid, String value, ContactType type, Long deletionDate) {
        // Bits follow 1 << index: guid 1, value 2, type 4 and deletionDate 8. A full read sets 15,
        // and Integer.MAX_VALUE from sequential decoding sets all four as well.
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

    //Serializer: fields equal to their defaults are written only if the format asks for them
    public static final void writeSelf(Contact self, CompositeEncoder output, SerialDescriptor serialDesc) {
        //guid
        if (!Intrinsics.areEqual((Object) self.guid, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.guid);
        }
        //value
        if (!Intrinsics.areEqual((Object) self.value, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.value);
        }
        //type
        if (!Intrinsics.areEqual(self.type, ContactType.PHONE) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            // A new EnumSerializer is built here; its serial name and constant list must match the
            // one at index 2 in childSerializers and deserialize.
            EnumSerializer<ContactType> typeSerializer =
                    new EnumSerializer<>("ru.ralvovia.agro.auth.dto.account.ContactType", ContactType.values());
            output.encodeSerializableElement(serialDesc, 2, typeSerializer, self.type);
        }
        //deletionDate
        if (!Intrinsics.areEqual((Object) self.deletionDate, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            // When defaults are encoded, the nullable path lets a null deletionDate be written as
            // an explicit null.
            output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, self.deletionDate);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Contact) {
                Contact test = (Contact) other;
                if (Intrinsics.areEqual((Object) guid, (Object) test.guid)
                        && Intrinsics.areEqual((Object) value, (Object) test.value)
                        && Intrinsics.areEqual(type, test.type)
                        && Intrinsics.areEqual((Object) deletionDate, (Object) test.deletionDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // guid ends up weighted by 31^3 and deletionDate by 1. Null fields, such as a default
        // deletionDate, add 0, which keeps the hash consistent with equals.
        int result = (guid != null ? guid.hashCode() : 0) * 31;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        result = (result + (type != null ? type.hashCode() : 0)) * 31;
        return result + (deletionDate != null ? deletionDate.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("Contact(guid=").append(guid).append(", value=").append(value).append(", type=")
                .append(type).append(", deletionDate=").append(deletionDate).append(")").toString();
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer<Contact> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Contact> {
        /**
         * INSTANCE is assigned before the static block because the descriptor constructor below
         * receives it, and static initializers run in textual order.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            PluginGeneratedSerialDescriptor descriptor =
                    new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.Contact", INSTANCE, 4);
            // The true flag makes each element optional, so partial input is accepted and the
            // masked constructor supplies what is missing.
            descriptor.addElement("guid", true);
            descriptor.addElement("value", true);
            descriptor.addElement("type", true);
            descriptor.addElement("deletionDate", true);
            $$serialDesc = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[4];
            // Indices 0 and 1 share the String serializer. Index 3 is wrapped with getNullable so
            // its descriptor allows a null deletion date.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            serializers[2] = new EnumSerializer<>("ru.ralvovia.agro.auth.dto.account.ContactType", ContactType.values());
            serializers[3] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public Contact deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder dec = decoder.beginStructure(descriptor); //begin
            String guid;
            ContactType type;
            Long deletionDate;
            String value;
            int seen;
            // On the non-sequential path locals start as null and seen starts at 0. A local stays
            // null unless its element is read, and the constructor then ignores it.
            if (!dec.decodeSequentially()) {
                guid = null;
                value = null;
                type = null;
                deletionDate = null;
                seen = 0;
                while (true) {
                    int index = dec.decodeElementIndex(descriptor);
                    if (index == -1) { // -1 - признак выхода из цикла
                        break;
                    }
                    // Nested checks dispatch by index. Example: input with type then guid gives
                    // seen = 4 | 1 = 5, so value becomes "" and deletionDate null. Index 4 or
                    // higher raises UnknownFieldException.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                deletionDate = dec.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, deletionDate);
                                seen |= 8;
                                continue;
                            }
                            // The type read so far, null on first occurrence, is passed as the
                            // previousValue argument of decodeSerializableElement.
                            type = dec.decodeSerializableElement(descriptor, 2,
                                    new EnumSerializer<>("ru.ralvovia.agro.auth.dto.account.ContactType", ContactType.values()),
                                    type);
                            seen |= 4;
                            continue;
                        }
                        value = dec.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    guid = dec.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                // Sequential mode reads the four elements in index order with null previous values
                // and marks every bit as seen.
                guid = dec.decodeStringElement(descriptor, 0);
                value = dec.decodeStringElement(descriptor, 1);
                type = dec.decodeSerializableElement(descriptor, 2,
                        new EnumSerializer<>("ru.ralvovia.agro.auth.dto.account.ContactType", ContactType.values()), null);
                deletionDate = dec.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            }
            dec.endStructure(descriptor); //end
            // The masked constructor decides per bit whether to keep each local, so null locals
            // left by unread fields never replace a default.
            return new Contact(seen, guid, value, type, deletionDate);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Contact value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor); //begin
            // writeSelf must run between beginStructure and endStructure, because it writes its
            // elements into the structure opened just before it.
            Contact.writeSelf(value, output, descriptor);
            output.endStructure(descriptor); //end
        }
    }
}
