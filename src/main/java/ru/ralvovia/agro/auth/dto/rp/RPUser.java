/*
 * Holds a user's four string fields plus a nested RPAccount and converts them to and from
 * kotlinx.serialization formats. The string fields default to "", and account defaults to an
 * RPAccount built with mask 31, whose fields are all "". write$Self skips fields equal to those
 * defaults, comparing account by value against a fresh empty RPAccount, and encodes account
 * through RPAccount.$serializer. deserialize reads account through the same serializer. Descriptor
 * indexes 0 to 4 and seen bits 1 to 0x10 follow the order lastName, firstName, email, phone,
 * account.
 */
package ru.ralvovia.agro.auth.dto.rp;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RPUser {
    /**
     * Static holder that lets callers reach the serializer as RPUser.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    private String lastName;
    private String firstName;
    private String email;
    private String phone;
    private RPAccount account;

    public RPUser() {
        // Mask 31 empties all five account fields, giving the same value that write$Self treats as
        // the default account.
        RPAccount account = new RPAccount(null, null, null, null, null, 31);
        Intrinsics.checkNotNullParameter("", "lastName");
        Intrinsics.checkNotNullParameter("", "firstName");
        Intrinsics.checkNotNullParameter("", "email");
        Intrinsics.checkNotNullParameter("", "phone");
        Intrinsics.checkNotNullParameter(account, "account");
        this.lastName = "";
        this.firstName = "";
        this.email = "";
        this.phone = "";
        this.account = account;
    }

    // Used by deserialization: each set bit of seen marks a field read from the input
    public RPUser(int seen, String lastName, String firstName, String email, String phone, RPAccount account) {
        // Missing fields get the same defaults as the no-argument constructor. A missing account
        // gets a new empty RPAccount, so each such user holds its own account instance.
        if ((seen & 1) != 0) {
            this.lastName = lastName;
        } else {
            this.lastName = "";
        }
        if ((seen & 2) != 0) {
            this.firstName = firstName;
        } else {
            this.firstName = "";
        }
        if ((seen & 4) != 0) {
            this.email = email;
        } else {
            this.email = "";
        }
        if ((seen & 8) != 0) {
            this.phone = phone;
        } else {
            this.phone = "";
        }
        if ((seen & 0x10) != 0) {
            this.account = account;
        } else {
            this.account = new RPAccount(null, null, null, null, null, 31);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RPUser)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.lastName, (Object) ((RPUser) other).lastName)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.firstName, (Object) ((RPUser) other).firstName)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.email, (Object) ((RPUser) other).email)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.phone, (Object) ((RPUser) other).phone)) {
            return false;
        }

        // account is compared with RPAccount.equals, so two users holding separate accounts with
        // equal fields are equal.
        if (!Intrinsics.areEqual(this.account, ((RPUser) other).account)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier formula as RPAccount; account contributes RPAccount.hashCode, which
        // keeps hashing consistent with equals.
        int result = (this.lastName != null ? this.lastName.hashCode() : 0) * 31;
        result = (result + (this.firstName != null ? this.firstName.hashCode() : 0)) * 31;
        result = (result + (this.email != null ? this.email.hashCode() : 0)) * 31;
        result = (result + (this.phone != null ? this.phone.hashCode() : 0)) * 31;
        return result + (this.account != null ? this.account.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The nested account prints through RPAccount.toString, for example
        // account=RPAccount(name=, shortName=, inn=, okopf=, oktmo=) for a default one.
        return "RPUser(lastName=" + this.lastName + ", firstName=" + this.firstName + ", email=" + this.email + ", phone=" + this.phone + ", account=" + this.account + ")";
    }

    public static final void write$Self(RPUser self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each string field is skipped when it equals "" unless the format asks for defaults.
        if (!Intrinsics.areEqual((Object) self.lastName, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.lastName);
        }

        if (!Intrinsics.areEqual((Object) self.firstName, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.firstName);
        }

        if (!Intrinsics.areEqual((Object) self.email, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.email);
        }

        if (!Intrinsics.areEqual((Object) self.phone, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.phone);
        }

        // A new empty RPAccount is built on each call and compared by value. An account whose five
        // fields are all "" counts as default and is skipped unless the format asks for defaults.
        if (!Intrinsics.areEqual(self.account, new RPAccount(null, null, null, null, null, 31)) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            // The account is written as a nested structure by RPAccount's serializer, which
            // applies its own per-field default skipping.
            output.encodeSerializableElement(serialDesc, 4, RPAccount.$serializer.INSTANCE, self.account);
        }
    }

    public static final class Companion {
        /**
         * Constructor used by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        public final KSerializer<RPUser> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer shared through INSTANCE; its descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<RPUser> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // This element order fixes the indexes in write$Self and deserialize and the bits in
            // the seen mask. Every element is optional, so missing ones fall back to constructor
            // defaults.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.rp.RPUser", INSTANCE, 5);
            descriptor.addElement("lastName", true);
            descriptor.addElement("firstName", true);
            descriptor.addElement("email", true);
            descriptor.addElement("phone", true);
            descriptor.addElement("account", true);
            $$serialDesc = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            // Element 4 must use RPAccount's serializer, matching the serializer passed to
            // encodeSerializableElement and decodeSerializableElement.
            serializers[4] = RPAccount.$serializer.INSTANCE;
            return serializers;
        }

        @Override
        public RPUser deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String lastName;
            String phone;
            String firstName;
            RPAccount account;
            String email;
            int seen;
            // Same two decoding modes as RPAccount: read by index until -1 arrives, or read all
            // five in order when the decoder allows it.
            if (!composite.decodeSequentially()) {
                lastName = null;
                firstName = null;
                email = null;
                phone = null;
                account = null;
                seen = 0;
                while (true) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Indexes 0 to 4 are sent to their fields and any other index
                                    // throws UnknownFieldException.
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    // The account read so far (null the first time) is passed as
                                    // the previous value, so a repeated account element reaches
                                    // the decoder together with the earlier one.
                                    account = composite.decodeSerializableElement(descriptor, 4, RPAccount.$serializer.INSTANCE, account);
                                    seen |= 0x10;
                                    continue;
                                }
                                phone = composite.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            email = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        firstName = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    lastName = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                lastName = composite.decodeStringElement(descriptor, 0);
                firstName = composite.decodeStringElement(descriptor, 1);
                email = composite.decodeStringElement(descriptor, 2);
                phone = composite.decodeStringElement(descriptor, 3);
                // In sequential mode no earlier account exists, so null is passed as the previous
                // value.
                account = composite.decodeSerializableElement(descriptor, 4, RPAccount.$serializer.INSTANCE, null);
                // All five elements were read, so every bit must be set, including 0x10 for
                // account.
                seen = Integer.MAX_VALUE;
            }
            // endStructure comes after the last element is read and before the user is built.
            composite.endStructure(descriptor);
            return new RPUser(seen, lastName, firstName, email, phone, account);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, RPUser value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The fields are written between beginStructure and endStructure on the same
            // descriptor; the nested account opens and closes its own structure inside this one.
            RPUser.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
