/*
 * Stores an address record of nine fields, mostly strings plus an AddressType and an optional Long
 * deletion date, and converts it through kotlinx.serialization. $serializer.serialize opens a
 * structure and delegates to writeSelf, which decides field by field whether a default value is
 * written. $serializer.deserialize reads elements by index and builds a bitmask of those seen. It
 * hands that mask to the masked constructor, which restores defaults for the rest. The static
 * descriptor fixes element indices 0 to 8, and writeSelf, childSerializers, both decoding paths
 * and the bit values all rely on that order.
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
public final class Address {
    public static final Companion Companion = new Companion();
    private String guid;
    /**
     * Defaults to AddressType.ACTUAL in both constructors. ACTUAL is also the value writeSelf may
     * omit, so an omitted type decodes back to the same constant.
     */
    private AddressType addressType;
    private String regionCode;
    private String okato;
    private String postcode;
    private String address;
    private String fiasId;
    /**
     * Nullable, and null is both its default and the value writeSelf may skip. A deletionDate
     * missing from input therefore decodes as null.
     */
    private Long deletionDate;
    private String cityDistrictCode;

    public Address() {
        guid = "";
        addressType = AddressType.ACTUAL;
        regionCode = "";
        okato = "";
        postcode = "";
        address = "";
        fiasId = null;
        deletionDate = null;
        cityDistrictCode = "";
    }

    // Used by the deserializer: each bit of seenFields marks a field that was read from the input
    public Address(int seenFields, String guid, AddressType addressType, String regionCode, String okato,
                   String postcode, String address, String fiasId, Long deletionDate, String cityDistrictCode) {
        // Each field maps to bit 1 << index: guid (index 0) uses 1 and cityDistrictCode (index 8)
        // uses 0x100 = 256. A full non-sequential read sets 0x1FF = 511, and sequential mode's
        // Integer.MAX_VALUE covers all nine bits.
        if ((seenFields & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }
        if ((seenFields & 2) != 0) {
            this.addressType = addressType;
        } else {
            // A missing addressType falls back to ACTUAL, the same value the no-argument
            // constructor sets. An omitted field and a default-constructed object therefore
            // compare equal.
            this.addressType = AddressType.ACTUAL;
        }
        if ((seenFields & 4) != 0) {
            this.regionCode = regionCode;
        } else {
            this.regionCode = "";
        }
        if ((seenFields & 8) != 0) {
            this.okato = okato;
        } else {
            this.okato = "";
        }
        if ((seenFields & 0x10) != 0) {
            this.postcode = postcode;
        } else {
            this.postcode = "";
        }
        if ((seenFields & 0x20) != 0) {
            this.address = address;
        } else {
            this.address = "";
        }
        if ((seenFields & 0x40) != 0) {
            this.fiasId = fiasId;
        } else {
            this.fiasId = null;
        }
        if ((seenFields & 0x80) != 0) {
            this.deletionDate = deletionDate;
        } else {
            this.deletionDate = null;
        }
        if ((seenFields & 0x100) != 0) {
            this.cityDistrictCode = cityDistrictCode;
        } else {
            this.cityDistrictCode = "";
        }
    }

    //Serializer: fields equal to their defaults are written only if the format asks for them
    public static final void writeSelf(Address self, CompositeEncoder output, SerialDescriptor serialDesc) {
        //guid
        if (!Intrinsics.areEqual((Object) self.guid, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.guid);
        }
        //addressType
        if (!Intrinsics.areEqual(self.addressType, AddressType.ACTUAL) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // A new EnumSerializer is built on each call. It carries the AddressType serial name
            // and the constant list from values(), and it must match the one used at index 1 in
            // childSerializers and deserialize.
            EnumSerializer<AddressType> typeSerializer =
                    new EnumSerializer<>("ru.ralvovia.agro.auth.dto.account.AddressType", AddressType.values());
            output.encodeSerializableElement(serialDesc, 1, typeSerializer, self.addressType);
        }
        //regionCode
        if (!Intrinsics.areEqual((Object) self.regionCode, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.regionCode);
        }
        //okato
        if (!Intrinsics.areEqual((Object) self.okato, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.okato);
        }
        //postcode
        if (!Intrinsics.areEqual((Object) self.postcode, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeStringElement(serialDesc, 4, self.postcode);
        }
        //address
        if (!Intrinsics.areEqual((Object) self.address, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeStringElement(serialDesc, 5, self.address);
        }
        //fiasId
        if (!Intrinsics.areEqual((Object) self.fiasId, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.fiasId);
        }
        //deletionDate
        if (!Intrinsics.areEqual((Object) self.deletionDate, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, self.deletionDate);
        }
        //cityDistrictCode
        if (!Intrinsics.areEqual((Object) self.cityDistrictCode, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 8)) {
            // cityDistrictCode is compared against "" for the skip decision but written through
            // the nullable String path. This matches the nullable child serializer at index 8 in
            // childSerializers and the nullable read in deserialize.
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.cityDistrictCode);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Address) {
                Address test = (Address) other;
                // Intrinsics.areEqual treats two nulls as equal. Two instances that both hold null
                // fiasId and deletionDate therefore compare equal when the other fields match.
                if (Intrinsics.areEqual((Object) guid, (Object) test.guid)
                        && Intrinsics.areEqual(addressType, test.addressType)
                        && Intrinsics.areEqual((Object) regionCode, (Object) test.regionCode)
                        && Intrinsics.areEqual((Object) okato, (Object) test.okato)
                        && Intrinsics.areEqual((Object) postcode, (Object) test.postcode)
                        && Intrinsics.areEqual((Object) address, (Object) test.address)
                        && Intrinsics.areEqual((Object) fiasId, (Object) test.fiasId)
                        && Intrinsics.areEqual((Object) deletionDate, (Object) test.deletionDate)
                        && Intrinsics.areEqual((Object) cityDistrictCode, (Object) test.cityDistrictCode)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added and the sum is then multiplied by 31, so guid ends up
        // weighted by 31^8 and cityDistrictCode by 1. Null fields add 0, and int overflow simply
        // wraps.
        int result = (guid != null ? guid.hashCode() : 0) * 31;
        result = (result + (addressType != null ? addressType.hashCode() : 0)) * 31;
        result = (result + (regionCode != null ? regionCode.hashCode() : 0)) * 31;
        result = (result + (okato != null ? okato.hashCode() : 0)) * 31;
        result = (result + (postcode != null ? postcode.hashCode() : 0)) * 31;
        result = (result + (address != null ? address.hashCode() : 0)) * 31;
        result = (result + (fiasId != null ? fiasId.hashCode() : 0)) * 31;
        result = (result + (deletionDate != null ? deletionDate.hashCode() : 0)) * 31;
        return result + (cityDistrictCode != null ? cityDistrictCode.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Address(guid=" + guid + ", addressType=" + addressType + ", regionCode=" + regionCode
                + ", okato=" + okato + ", postcode=" + postcode + ", address=" + address + ", fiasId=" + fiasId
                + ", deletionDate=" + deletionDate + ", cityDistrictCode=" + cityDistrictCode + ")";
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the single $serializer instance that callers hand to a format to encode or
         * decode Address values.
         */
        public final KSerializer<Address> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<Address> {
        /**
         * INSTANCE precedes the static block, so it is already set when it is passed into the
         * descriptor constructor. Static initializers run top to bottom.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // The count 9 must equal the number of addElement calls below. The string is the
            // serial name formats use to identify the type.
            PluginGeneratedSerialDescriptor descriptor =
                    new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.Address", INSTANCE, 9);
            // Every element is flagged optional, so any subset may be absent from input, and the
            // constructor's bitmask fills in the defaults.
            descriptor.addElement("guid", true);
            descriptor.addElement("addressType", true);
            descriptor.addElement("regionCode", true);
            descriptor.addElement("okato", true);
            descriptor.addElement("postcode", true);
            descriptor.addElement("address", true);
            descriptor.addElement("fiasId", true);
            descriptor.addElement("deletionDate", true);
            descriptor.addElement("cityDistrictCode", true);
            $$serialDesc = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Address has no type parameters, so the library's shared empty serializer array is
            // returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow descriptor indices 0 to 8. Indices 6 to 8 are wrapped with
            // getNullable, so their element descriptors accept null.
            KSerializer[] serializers = new KSerializer[9];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = new EnumSerializer<>("ru.ralvovia.agro.auth.dto.account.AddressType", AddressType.values());
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[7] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public Address deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder dec = decoder.beginStructure(descriptor); //begin
            String guid;
            Long deletionDate;
            String fiasId;
            String address;
            String okato;
            AddressType addressType;
            String cityDistrictCode;
            String postcode;
            String regionCode;
            int seen;
            // On the non-sequential path every local starts as null and seen starts at 0. Only the
            // elements actually read reach the constructor with their bit set.
            if (!dec.decodeSequentially()) {
                cityDistrictCode = null;
                deletionDate = null;
                fiasId = null;
                guid = null;
                addressType = null;
                regionCode = null;
                okato = null;
                postcode = null;
                address = null;
                seen = 0;
                while (true) {
                    int index = dec.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1: // -1 - признак выхода из цикла
                            break;
                        case 0:
                            guid = dec.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The addressType read so far, null on its first occurrence, is passed
                            // as the previousValue argument of decodeSerializableElement.
                            addressType = dec.decodeSerializableElement(descriptor, 1,
                                    new EnumSerializer<>("ru.ralvovia.agro.auth.dto.account.AddressType", AddressType.values()),
                                    addressType);
                            seen |= 2;
                            continue;
                        case 2:
                            regionCode = dec.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            okato = dec.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            postcode = dec.decodeStringElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            address = dec.decodeStringElement(descriptor, 5);
                            seen |= 0x20;
                            continue;
                        case 6:
                            // An explicit null for fiasId in input is stored as null and still
                            // sets bit 0x40, so the constructor keeps that null rather than a
                            // default.
                            fiasId = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, fiasId);
                            seen |= 0x40;
                            continue;
                        case 7:
                            deletionDate = dec.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, deletionDate);
                            seen |= 0x80;
                            continue;
                        case 8:
                            cityDistrictCode = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, cityDistrictCode);
                            seen |= 0x100;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    // Reached only from case -1: the break in the switch lands here, and this
                    // break leaves the while loop. Every other case skips it with continue.
                    break;
                }
            } else {
                // Sequential mode reads all nine elements in index order, passes null as each
                // previous value, and then marks every bit as seen.
                guid = dec.decodeStringElement(descriptor, 0);
                addressType = dec.decodeSerializableElement(descriptor, 1,
                        new EnumSerializer<>("ru.ralvovia.agro.auth.dto.account.AddressType", AddressType.values()), null);
                regionCode = dec.decodeStringElement(descriptor, 2);
                okato = dec.decodeStringElement(descriptor, 3);
                postcode = dec.decodeStringElement(descriptor, 4);
                address = dec.decodeStringElement(descriptor, 5);
                fiasId = dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                deletionDate = dec.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, null);
                cityDistrictCode = dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            }
            dec.endStructure(descriptor); //end
            // Example: input holding only guid and postcode gives seen = 1 | 0x10 = 17. The
            // constructor keeps those two, sets addressType to ACTUAL, sets fiasId and
            // deletionDate to null, and sets the other strings to "".
            return new Address(seen, guid, addressType, regionCode, okato, postcode, address, fiasId, deletionDate,
                    cityDistrictCode);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Address value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor); //begin
            // writeSelf must run between beginStructure and endStructure, because it writes its
            // elements into the structure opened here.
            Address.writeSelf(value, output, descriptor);
            output.endStructure(descriptor); //end
        }
    }
}
