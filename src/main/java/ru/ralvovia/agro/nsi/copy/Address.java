/*
 * Holds one address record of eight fields and converts it to and from kotlinx.serialization
 * formats. Encoding goes through the nested $serializer, which opens a structure and hands the
 * object to writeSelf, where fields equal to their defaults are skipped. Decoding goes through
 * $serializer.deserialize. It reads elements into locals and records the indices it saw in a bit
 * mask. It then passes that mask to the mask-taking constructor, which fills in defaults for the
 * rest. Element indices 0 to 7, mask bits 1 to 128, the descriptor order and the childSerializers
 * order all follow one field order, so adding or moving a field means changing all four together.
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

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class Address {
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are in element order 0 to 7. guid, addressType, okato, postcode and address default
     * to non-null values. region, fiasId and deletionDate default to null and are the only ones
     * encoded and decoded through nullable serializers.
     */
    private String guid;
    private AddressType addressType;
    private Option region;
    private String okato;
    private String postcode;
    private String address;
    private String fiasId;
    private Long deletionDate;

    /**
     * Gives each field the same default that the mask constructor uses for an unseen bit and that
     * writeSelf compares against; if these three places disagree, a default would be written out
     * or read back as a different value.
     */
    public Address() {
        AddressType defaultType = AddressType.ACTUAL;
        Intrinsics.checkNotNullParameter("", "guid");
        Intrinsics.checkNotNullParameter(defaultType, "addressType");
        Intrinsics.checkNotNullParameter("", "okato");
        Intrinsics.checkNotNullParameter("", "postcode");
        Intrinsics.checkNotNullParameter("", "address");
        this.guid = "";
        this.addressType = AddressType.ACTUAL;
        this.region = null;
        this.okato = "";
        this.postcode = "";
        this.address = "";
        this.fiasId = null;
        this.deletionDate = null;
    }

    // Bit n of seenFields marks field n as decoded; the others take their defaults.
    public Address(int seenFields, String guid, AddressType addressType, Option region, String okato, String postcode, String address, String fiasId, Long deletionDate) {

        // For example, seenFields 33 (binary 100001) has bits 1 and 32 set, so guid and address
        // take the passed values and the other six take their defaults; the sequential decoding
        // path passes Integer.MAX_VALUE, which has all eight bits set.
        if ((seenFields & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }

        if ((seenFields & 2) != 0) {
            this.addressType = addressType;
        } else {
            this.addressType = AddressType.ACTUAL;
        }

        if ((seenFields & 4) != 0) {
            this.region = region;
        } else {
            this.region = null;
        }

        if ((seenFields & 8) != 0) {
            this.okato = okato;
        } else {
            this.okato = "";
        }

        if ((seenFields & 16) != 0) {
            this.postcode = postcode;
        } else {
            this.postcode = "";
        }

        if ((seenFields & 32) != 0) {
            this.address = address;
        } else {
            this.address = "";
        }

        if ((seenFields & 64) != 0) {
            this.fiasId = fiasId;
        } else {
            this.fiasId = null;
        }

        if ((seenFields & 128) != 0) {
            this.deletionDate = deletionDate;
        } else {
            this.deletionDate = null;
        }

    }

    // Writes each field that differs from its default or that the encoder wants written anyway.
    public static final void writeSelf(Address self, CompositeEncoder output, SerialDescriptor serialDesc) {

        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Because of short-circuiting, shouldEncodeElementDefault is asked only when guid equals
        // its default ""; with a format that skips defaults, an empty guid is left out, and on
        // decoding the missing bit restores it as "".
        if (!Intrinsics.areEqual(self.guid, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String guid = self.guid;

            output.encodeStringElement(serialDesc, 0, guid);
        }

        AddressType type;
        if (!Intrinsics.areEqual(self.addressType, AddressType.ACTUAL) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // A new EnumSerializer is built on each call from the enum's serial name and all its
            // constants; it must match the ones in childSerializers and deserialize so a written
            // constant reads back as the same constant.
            EnumSerializer<AddressType> typeSerializer = new EnumSerializer<>("ru.ralvovia.agro.nsi.copy.AddressType", AddressType.values());
            type = self.addressType;

            output.encodeSerializableElement(serialDesc, 1, typeSerializer, type);
        }

        Option option;
        // region defaults to null, so it is written only when set or when defaults are forced; the
        // nullable encode call lets an explicit null be written in the forced case.
        if (!Intrinsics.areEqual(self.region, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            Option.$serializer optionSerializer = Option.$serializer.INSTANCE;
            option = self.region;

            output.encodeNullableSerializableElement(serialDesc, 2, optionSerializer, option);
        }

        String text;
        if (!Intrinsics.areEqual(self.okato, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            text = self.okato;

            output.encodeStringElement(serialDesc, 3, text);
        }

        if (!Intrinsics.areEqual(self.postcode, "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            text = self.postcode;

            output.encodeStringElement(serialDesc, 4, text);
        }

        if (!Intrinsics.areEqual(self.address, "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
            text = self.address;

            output.encodeStringElement(serialDesc, 5, text);
        }

        // fiasId and deletionDate follow the same rule as region: null is their default, and the
        // nullable serializer carries a forced null.
        if (!Intrinsics.areEqual(self.fiasId, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String fiasId = self.fiasId;

            output.encodeNullableSerializableElement(serialDesc, 6, stringSerializer, fiasId);
        }

        if (!Intrinsics.areEqual(self.deletionDate, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            Long deletionDate = self.deletionDate;

            output.encodeNullableSerializableElement(serialDesc, 7, longSerializer, deletionDate);
        }

    }

    /**
     * Lists all eight fields in element order; StringBuilder.append prints a null field as the
     * text null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Address(guid=");
        builder.append(this.guid);
        builder.append(", addressType=");
        builder.append(this.addressType);
        builder.append(", region=");
        builder.append(this.region);
        builder.append(", okato=");
        builder.append(this.okato);
        builder.append(", postcode=");
        builder.append(this.postcode);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", fiasId=");
        builder.append(this.fiasId);
        builder.append(", deletionDate=");
        builder.append(this.deletionDate);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Folds the fields in element order as result = result * 31 + fieldHash, with 0 for a null
     * field, so it agrees with equals over the same eight fields. For guid "a" (hash 97), the
     * first step gives 97 * 31 = 3007 before the addressType part is added. That part comes from
     * Enum.hashCode, which is identity-based, so the result can differ between JVM runs and should
     * not be stored.
     */
    public int hashCode() {
        String guid = this.guid;
        int result;
        int dateHash = 0;
        if (guid != null) {
            result = guid.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        AddressType type = this.addressType;
        int part;
        if (type != null) {
            part = type.hashCode();
        } else {
            part = 0;
        }

        result += part;
        result *= 31;
        Option option = this.region;
        if (option != null) {
            part = option.hashCode();
        } else {
            part = 0;
        }

        result += part;
        result *= 31;
        String text = this.okato;
        int textHash;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        result += textHash;
        result *= 31;
        text = this.postcode;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        result += textHash;
        result *= 31;
        text = this.address;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        result += textHash;
        result *= 31;
        text = this.fiasId;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        result += textHash;
        result *= 31;
        Long date = this.deletionDate;
        if (date != null) {
            dateHash = date.hashCode();
        }

        result += dateHash;
        return result;
    }

    /**
     * Returns true for the same reference. Otherwise it returns true only for another Address
     * whose eight fields are each equal under Intrinsics.areEqual, which treats two nulls as
     * equal. A null or other-typed argument falls through to false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Address) {
                Address that = (Address) other;
                if (Intrinsics.areEqual(this.guid, that.guid) && Intrinsics.areEqual(this.addressType, that.addressType) && Intrinsics.areEqual(this.region, that.region) && Intrinsics.areEqual(this.okato, that.okato) && Intrinsics.areEqual(this.postcode, that.postcode) && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.fiasId, that.fiasId) && Intrinsics.areEqual(this.deletionDate, that.deletionDate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Single shared serializer for Address; its descriptor declares eight elements, each marked
     * optional, so any of them may be absent from input.
     */
    public static final class $serializer implements GeneratedSerializer<Address> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        private $serializer() {
        }

        /**
         * Gives one serializer per element in index order; indices 2, 6 and 7 are wrapped as
         * nullable, matching the nullable encode and decode calls used for them.
         */
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, new EnumSerializer<>("ru.ralvovia.agro.nsi.copy.AddressType", AddressType.values()), BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        public Address deserialize(Decoder decoder) {

            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = serialDesc;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String guid = null;
            AddressType addressType = null;
            Option region = null;
            String okato = null;
            String postcode = null;
            String address = null;
            String fiasId = null;
            Long deletionDate = null;
            int seenFields;
            // A decoder that reports sequential decoding supplies every element in index order, so
            // all eight are read in one pass with no index lookups, and the mask is set to all
            // ones.
            if (composite.decodeSequentially()) {
                guid = composite.decodeStringElement(descriptor, 0);
                addressType = composite.decodeSerializableElement(descriptor, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.copy.AddressType", AddressType.values()), null);
                region = composite.decodeNullableSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, null);
                okato = composite.decodeStringElement(descriptor, 3);
                postcode = composite.decodeStringElement(descriptor, 4);
                address = composite.decodeStringElement(descriptor, 5);
                fiasId = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                deletionDate = composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, null);
                seenFields = Integer.MAX_VALUE;
            } else {
                seenFields = 0;
                int index;

                // Otherwise elements may arrive in any order or be absent; decodeElementIndex
                // returns -1 (CompositeDecoder.DECODE_DONE) when no elements remain, and any index
                // outside 0 to 7 raises UnknownFieldException.
                while ((index = composite.decodeElementIndex(descriptor)) != -1) {
                    switch (index) {
                        case 0:
                            guid = composite.decodeStringElement(descriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            addressType = composite.decodeSerializableElement(descriptor, 1, new EnumSerializer<>("ru.ralvovia.agro.nsi.copy.AddressType", AddressType.values()), addressType);
                            seenFields |= 2;
                            break;
                        case 2:
                            // The current value is passed as the previous one, so a repeated key
                            // can be merged with or replace what was read before; string elements
                            // simply overwrite.
                            region = composite.decodeNullableSerializableElement(descriptor, 2, Option.$serializer.INSTANCE, region);
                            seenFields |= 4;
                            break;
                        case 3:
                            okato = composite.decodeStringElement(descriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            postcode = composite.decodeStringElement(descriptor, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            address = composite.decodeStringElement(descriptor, 5);
                            seenFields |= 32;
                            break;
                        case 6:
                            fiasId = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, fiasId);
                            seenFields |= 64;
                            break;
                        case 7:
                            deletionDate = composite.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, deletionDate);
                            seenFields |= 128;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before the object is built, so the decoder has consumed the
            // structure's end by the time the result is returned.
            composite.endStructure(descriptor);
            return new Address(seenFields, guid, addressType, region, okato, postcode, address, fiasId, deletionDate);
        }

        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        /**
         * Opens a structure, lets writeSelf write the elements, then closes it; endStructure has
         * to follow writeSelf so the output structure is complete.
         */
        public void serialize(Encoder encoder, Address value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Address.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        /**
         * Address takes no type parameters, so this returns the library's shared empty array.
         */
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is created first because the descriptor takes the serializer as its owner.
            // The addElement calls fix indices 0 to 7 in the order used everywhere else, and true
            // marks each element optional.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.copy.Address", INSTANCE, 8);
            descriptor.addElement("guid", true);
            descriptor.addElement("addressType", true);
            descriptor.addElement("region", true);
            descriptor.addElement("okato", true);
            descriptor.addElement("postcode", true);
            descriptor.addElement("address", true);
            descriptor.addElement("fiasId", true);
            descriptor.addElement("deletionDate", true);
            serialDesc = descriptor;
        }
    }

    /**
     * Reached through the static Companion field; serializer() hands back the single shared
     * $serializer rather than a new one.
     */
    public static final class Companion {
        /**
         * Used with a null marker to build the static Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<Address> serializer() {
            return Address.$serializer.INSTANCE;
        }
    }
}
