/*
 * Holds a user record (numeric id, guid, names, email, phone, optional passport and certificate
 * details, and an enabled flag) and converts it to and from any kotlinx.serialization format.
 * Encoding goes through the nested serializer's serialize, which opens a structure on the shared
 * descriptor and hands the object to writeSelf. Decoding goes through deserialize, which reads
 * elements by index, records which ones arrived in a bitmask, and passes the values and mask to
 * the mask-taking constructor, so absent keys get the same defaults as the no-argument
 * constructor. The descriptor's element order, the child serializer array, the indices used in
 * writeSelf and deserialize, and the mask bits must all agree: element i is bit 1 << i.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data;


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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class User {
    /**
     * Gives callers the serializer through serializer() without naming the nested serializer
     * class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Zero is the default, and writeSelf treats a zero id as a default it may skip.
     */
    private long id;
    private String guid;
    private String lastName;
    private String firstName;
    private String email;
    private String phone;
    private PassportDetails passportDetails;
    private CertInfo certInfo;
    /**
     * Unlike the other defaults, this one is true, so writeSelf's skip test for it is inverted.
     */
    private boolean enabled;

    // Each bit of seen1 marks a property that was present in the decoded input
    public User(int seen1, long id, String guid, String lastName, String firstName, String email, String phone, PassportDetails passportDetails, CertInfo certInfo, boolean enabled) {
        // A clear bit means the key was missing from the input, not that it was null, so the
        // default replaces whatever placeholder the decoder passed in.
        if ((seen1 & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }
        // Absent string properties become the empty string rather than null, matching the
        // no-argument constructor.
        if ((seen1 & 2) == 0) {
            this.guid = "";
        } else {
            this.guid = guid;
        }
        if ((seen1 & 4) == 0) {
            this.lastName = "";
        } else {
            this.lastName = lastName;
        }
        if ((seen1 & 8) == 0) {
            this.firstName = "";
        } else {
            this.firstName = firstName;
        }
        if ((seen1 & 0x10) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((seen1 & 0x20) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
        // The nested detail objects default to null, which is also the value writeSelf treats as
        // skippable.
        if ((seen1 & 0x40) == 0) {
            this.passportDetails = null;
        } else {
            this.passportDetails = passportDetails;
        }
        if ((seen1 & 0x80) == 0) {
            this.certInfo = null;
        } else {
            this.certInfo = certInfo;
        }
        // Example: input carrying only id and guid gives seen1 = 1 | 2 = 3, so bit 0x100 is clear
        // and enabled becomes true even though deserialize's local placeholder was false.
        if ((seen1 & 0x100) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
    }

    // Properties still holding their defaults are written only when the format asks for defaults
    public static final void writeSelf(User self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: a User with id 0, written by an encoder that does not encode defaults, produces
        // no id element, and decoding that output leaves bit 1 clear, restoring 0.
        if ((self.id != 0L) || output.shouldEncodeElementDefault(serialDesc, 0))
            output.encodeLongElement(serialDesc, 0, self.id);
        // The comparison is by value, so any non-empty guid is written and an empty one is skipped
        // unless defaults are requested.
        if ((!Intrinsics.areEqual((Object)self.guid, (Object)"")) || output.shouldEncodeElementDefault(serialDesc, 1))
            output.encodeStringElement(serialDesc, 1, self.guid);
        if ((!Intrinsics.areEqual((Object)self.lastName, (Object)"")) || output.shouldEncodeElementDefault(serialDesc, 2))
            output.encodeStringElement(serialDesc, 2, self.lastName);
        if ((!Intrinsics.areEqual((Object)self.firstName, (Object)"")) || output.shouldEncodeElementDefault(serialDesc, 3))
            output.encodeStringElement(serialDesc, 3, self.firstName);
        if ((!Intrinsics.areEqual((Object)self.email, (Object)"")) || output.shouldEncodeElementDefault(serialDesc, 4))
            output.encodeStringElement(serialDesc, 4, self.email);
        if ((!Intrinsics.areEqual((Object)self.phone, (Object)"")) || output.shouldEncodeElementDefault(serialDesc, 5))
            output.encodeStringElement(serialDesc, 5, self.phone);
        // Element 6 goes through the PassportDetails serializer, which handles the nullable value;
        // null is the skippable default.
        if ((self.passportDetails != null) || output.shouldEncodeElementDefault(serialDesc, 6))
            output.encodeNullableSerializableElement(serialDesc, 6, PassportDetails.$serializer.INSTANCE, self.passportDetails);
        if ((self.certInfo != null) || output.shouldEncodeElementDefault(serialDesc, 7))
            output.encodeNullableSerializableElement(serialDesc, 7, CertInfo.$serializer.INSTANCE, self.certInfo);
        // Only false is written by default, since true is what a reader restores when the element
        // is absent.
        if ((!self.enabled) || output.shouldEncodeElementDefault(serialDesc, 8))
            output.encodeBooleanElement(serialDesc, 8, self.enabled);
    }

    /**
     * These defaults must stay identical to the ones the mask-taking constructor applies for clear
     * bits, or an encode-then-decode round trip could change values.
     */
    public User() {
        this.id = 0L;
        this.guid = "";
        this.lastName = "";
        this.firstName = "";
        this.email = "";
        this.phone = "";
        this.passportDetails = null;
        this.certInfo = null;
        this.enabled = true;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits the property-by-property comparison.
        if (this == other) return true;
        if (other instanceof User) {
            User user = (User)other;
            // All nine properties take part; strings and nested objects are compared with their
            // own equals, with null equal only to null.
            return ((((((((id == user.id) && Intrinsics.areEqual((Object)guid, (Object)user.guid)) && Intrinsics.areEqual((Object)lastName, (Object)user.lastName)) && Intrinsics.areEqual((Object)firstName, (Object)user.firstName)) && Intrinsics.areEqual((Object)email, (Object)user.email)) && Intrinsics.areEqual((Object)phone, (Object)user.phone)) && Intrinsics.areEqual(passportDetails, user.passportDetails)) && Intrinsics.areEqual(certInfo, user.certInfo)) && (enabled == user.enabled);
        }
        return false;
    }

    @Override
    public int hashCode() {
        long i = id;
        // Folds properties in declaration order with multiplier 31, starting from the long id
        // folded to an int by XOR of its halves; e.g. id = 1L << 32 gives (int)(2^32 ^ 1) = 1.
        // Null references contribute 0.
        return ((((((((int)(i ^ i >>> 32) * 31 + (guid != null ? guid.hashCode() : 0)) * 31 + (lastName != null ? lastName.hashCode() : 0)) * 31 + (firstName != null ? firstName.hashCode() : 0)) * 31 + (email != null ? email.hashCode() : 0)) * 31 + (phone != null ? phone.hashCode() : 0)) * 31 + (passportDetails != null ? passportDetails.hashCode() : 0)) * 31 + (certInfo != null ? certInfo.hashCode() : 0)) * 31 + (enabled ? 1 : 0);
    }


    @Override
    public String toString() {
        // Lists every property in declaration order, including nested objects through their own
        // toString.
        return new StringBuilder("User(id=").append(id).append(", guid=").append(guid).append(", lastName=").append(lastName).append(", firstName=").append(firstName).append(", email=").append(email).append(", phone=").append(phone).append(", passportDetails=").append(passportDetails).append(", certInfo=").append(certInfo).append(", enabled=").append(enabled).append(")").toString();
    }

    /**
     * Single stateless serializer; its descriptor is built once and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer<User> {
        /**
         * Declared before the static block, so INSTANCE already exists when the block passes it to
         * the descriptor.
         */
        public static final ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.User.$serializer INSTANCE = new ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.User.$serializer();
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array slot i must serialize element i; slots 6 and 7 are wrapped as nullable because
            // those properties may hold null.
            KSerializer[] serializers = new KSerializer[9];
            serializers[0] = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PassportDetails.$serializer.INSTANCE);
            serializers[7] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(CertInfo.$serializer.INSTANCE);
            serializers[8] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        static {
            // The descriptor has 9 elements; passing true to each addElement marks it optional, so
            // a decoder accepts input missing any of these keys.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.auth.data.User", INSTANCE, 9);
            x.addElement("id", true);
            x.addElement("guid", true);
            x.addElement("lastName", true);
            x.addElement("firstName", true);
            x.addElement("email", true);
            x.addElement("phone", true);
            x.addElement("passportDetails", true);
            x.addElement("certInfo", true);
            x.addElement("enabled", true);
            $$serialDesc = x;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // User has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public User deserialize(Decoder decoder) {
            long id;
            String guid;
            String lastName;
            String firstName;
            String email;
            String phone;
            PassportDetails passportDetails;
            CertInfo certInfo;
            boolean enabled;
            int n;
            SerialDescriptor desc = $$serialDesc;
            // Every element read below goes through this composite decoder, which must be closed
            // with endStructure.
            CompositeDecoder input = decoder.beginStructure(desc);
            // Formats that guarantee all elements in descriptor order take the straight-line
            // branch; others report element indices one at a time.
            if (!input.decodeSequentially()) {
                // Placeholders only: any value whose mask bit is still clear when the loop ends is
                // discarded by the constructor.
                id = 0L;
                passportDetails = null;
                guid = null;
                certInfo = null;
                lastName = null;
                firstName = null;
                email = null;
                phone = null;
                n = 0;
                enabled = false;
                while (true) {
                    // The decoder returns the next element index present in the input, or -1 when
                    // the structure has no more elements.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1: {
                            // This break leaves only the switch; the break after the switch then
                            // ends the loop.
                            break;
                        }
                        case 0: {
                            id = input.decodeLongElement(desc, 0);
                            n |= 1;
                            continue;
                        }
                        case 1: {
                            guid = input.decodeStringElement(desc, 1);
                            n |= 2;
                            continue;
                        }
                        case 2: {
                            lastName = input.decodeStringElement(desc, 2);
                            n |= 4;
                            continue;
                        }
                        case 3: {
                            firstName = input.decodeStringElement(desc, 3);
                            n |= 8;
                            continue;
                        }
                        case 4: {
                            email = input.decodeStringElement(desc, 4);
                            n |= 16;
                            continue;
                        }
                        case 5: {
                            phone = input.decodeStringElement(desc, 5);
                            n |= 32;
                            continue;
                        }
                        case 6: {
                            // The current value is passed as the previous one, so a repeated key
                            // can be merged by the nested serializer instead of simply replacing
                            // it.
                            passportDetails = input.decodeNullableSerializableElement(desc, 6, PassportDetails.$serializer.INSTANCE, passportDetails);
                            n |= 64;
                            continue;
                        }
                        case 7: {
                            certInfo = input.decodeNullableSerializableElement(desc, 7, CertInfo.$serializer.INSTANCE, certInfo);
                            n |= 128;
                            continue;
                        }
                        case 8: {
                            enabled = input.decodeBooleanElement(desc, 8);
                            n |= 256;
                            continue;
                        }
                        default: {
                            // Any index outside 0..8 stops decoding with an exception instead of
                            // being skipped.
                            throw new UnknownFieldException(index);
                        }
                    }
                    // Reached only from the -1 case, since every other case either continues or
                    // throws.
                    break;
                }
            } else {
                id = input.decodeLongElement(desc, 0);
                guid = input.decodeStringElement(desc, 1);
                lastName = input.decodeStringElement(desc, 2);
                firstName = input.decodeStringElement(desc, 3);
                email = input.decodeStringElement(desc, 4);
                phone = input.decodeStringElement(desc, 5);
                passportDetails = input.decodeNullableSerializableElement(desc, 6, PassportDetails.$serializer.INSTANCE, null);
                certInfo = input.decodeNullableSerializableElement(desc, 7, CertInfo.$serializer.INSTANCE, null);
                enabled = input.decodeBooleanElement(desc, 8);
                // With every bit set, the constructor keeps every decoded value and applies no
                // defaults.
                n = Integer.MAX_VALUE;
            }
            // Closes the structure only after all elements have been read.
            input.endStructure(desc);
            return new User(n, id, guid, lastName, firstName, email, phone, passportDetails, certInfo, enabled);
        }

        @Override
        public void serialize(Encoder encoder, User value) {
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // writeSelf must run between beginStructure and endStructure so its elements land
            // inside this object.
            User.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Returns the same instance on every call.
         */
        public final KSerializer<User> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
