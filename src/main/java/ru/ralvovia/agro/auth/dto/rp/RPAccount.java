/*
 * Holds five string fields of an account record and converts it to and from any
 * kotlinx.serialization format. Every field defaults to the empty string. The masked constructor,
 * the no-argument constructor and the deserializing constructor all fill unset fields with "", and
 * write$Self leaves out any field still equal to "" unless the encoder asks for defaults. The
 * nested $serializer lists the five elements in a fixed order, indexes 0 to 4. write$Self,
 * deserialize and the bit positions used by both constructors all rely on that same order.
 * Companion.serializer returns the single shared $serializer instance.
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
public final class RPAccount {
    /**
     * Static holder that lets callers reach the serializer as RPAccount.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Each field pairs a descriptor index with a bit (1 << index): name 0/1, shortName 1/2, inn
     * 2/4, okopf 3/8, oktmo 4/0x10.
     */
    private String name;
    private String shortName;
    private String inn;
    private String okopf;
    private String oktmo;

    // Each set bit of mask replaces the matching argument with an empty string
    public RPAccount(String name, String shortName, String inn, String okopf, String oktmo, int mask) {
        // oktmo starts as "" and is overwritten only when bit 0x10 is clear, the same rule as the
        // four branches below written in a shorter form.
        String oktmoValue = "";
        String nameValue;
        // Example: mask 5 (binary 00101) empties name and inn and keeps shortName, okopf and oktmo
        // from the arguments.
        if ((mask & 1) != 0) {
            nameValue = "";
        } else {
            nameValue = name;
        }
        String shortNameValue;
        if ((mask & 2) != 0) {
            shortNameValue = "";
        } else {
            shortNameValue = shortName;
        }
        String innValue;
        if ((mask & 4) != 0) {
            innValue = "";
        } else {
            innValue = inn;
        }
        String okopfValue;
        if ((mask & 8) != 0) {
            okopfValue = "";
        } else {
            okopfValue = okopf;
        }
        if ((mask & 0x10) == 0) {
            oktmoValue = oktmo;
        }
        // These checks throw if an unmasked argument was null, so null may be passed only for a
        // field whose bit is set, as the no-argument constructor does.
        Intrinsics.checkNotNullParameter(nameValue, "name");
        Intrinsics.checkNotNullParameter(shortNameValue, "shortName");
        Intrinsics.checkNotNullParameter(innValue, "inn");
        Intrinsics.checkNotNullParameter(okopfValue, "okopf");
        Intrinsics.checkNotNullParameter(oktmoValue, "oktmo");
        this.name = nameValue;
        this.shortName = shortNameValue;
        this.inn = innValue;
        this.okopf = okopfValue;
        this.oktmo = oktmoValue;
    }

    public RPAccount() {
        // Mask 31 (binary 11111) sets all five bits, so every null is replaced and every field
        // becomes "".
        this(null, null, null, null, null, 31);
    }

    // Used by deserialization: each set bit of seen marks a field read from the input
    public RPAccount(int seen, String name, String shortName, String inn, String okopf, String oktmo) {
        // This constructor runs no null checks and takes values as the decoder supplies them. A
        // field whose bit is clear falls back to "", so input that omits oktmo yields oktmo "".
        if ((seen & 1) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seen & 2) != 0) {
            this.shortName = shortName;
        } else {
            this.shortName = "";
        }
        if ((seen & 4) != 0) {
            this.inn = inn;
        } else {
            this.inn = "";
        }
        if ((seen & 8) != 0) {
            this.okopf = okopf;
        } else {
            this.okopf = "";
        }
        if ((seen & 0x10) != 0) {
            this.oktmo = oktmo;
        } else {
            this.oktmo = "";
        }
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-cut first, then the type check, then field-by-field comparison in
        // declaration order, where the first mismatch returns false.
        if (this == other) {
            return true;
        }

        if (!(other instanceof RPAccount)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.name, (Object) ((RPAccount) other).name)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.shortName, (Object) ((RPAccount) other).shortName)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.inn, (Object) ((RPAccount) other).inn)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.okopf, (Object) ((RPAccount) other).okopf)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.oktmo, (Object) ((RPAccount) other).oktmo)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((((h(name)*31 + h(shortName))*31 + h(inn))*31 + h(okopf))*31 + h(oktmo),
        // counting null as 0, so objects equal under equals share a hash. Example: an all-empty
        // account hashes to 0 because "".hashCode() is 0.
        int result = (this.name != null ? this.name.hashCode() : 0) * 31;
        result = (result + (this.shortName != null ? this.shortName.hashCode() : 0)) * 31;
        result = (result + (this.inn != null ? this.inn.hashCode() : 0)) * 31;
        result = (result + (this.okopf != null ? this.okopf.hashCode() : 0)) * 31;
        return result + (this.oktmo != null ? this.oktmo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RPAccount(name=" + this.name + ", shortName=" + this.shortName + ", inn=" + this.inn + ", okopf=" + this.okopf + ", oktmo=" + this.oktmo + ")";
    }

    /**
     * Writes a field only if it differs from the default "" or the format's
     * shouldEncodeElementDefault asks for defaults. Each index passed must match that element's
     * position in $$serialDesc. Example: an account with only name set emits just element 0 under
     * a format that skips defaults.
     */
    public static final void write$Self(RPAccount self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        if (!Intrinsics.areEqual((Object) self.name, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.name);
        }

        if (!Intrinsics.areEqual((Object) self.shortName, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.shortName);
        }

        if (!Intrinsics.areEqual((Object) self.inn, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.inn);
        }

        if (!Intrinsics.areEqual((Object) self.okopf, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.okopf);
        }

        if (!Intrinsics.areEqual((Object) self.oktmo, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeStringElement(serialDesc, 4, self.oktmo);
        }
    }

    public static final class Companion {
        /**
         * Constructor used by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        public final KSerializer<RPAccount> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer shared through INSTANCE; its descriptor is built once in the static
     * block.
     */
    public static final class $serializer implements GeneratedSerializer<RPAccount> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // The addElement order here fixes the indexes used by write$Self, deserialize and the
            // seen bits. The true flag marks each element optional, so input without it still
            // decodes and the constructor fills "".
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.rp.RPAccount", INSTANCE, 5);
            descriptor.addElement("name", true);
            descriptor.addElement("shortName", true);
            descriptor.addElement("inn", true);
            descriptor.addElement("okopf", true);
            descriptor.addElement("oktmo", true);
            $$serialDesc = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One String serializer per element, in descriptor order.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            return serializers;
        }

        @Override
        public RPAccount deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String name;
            String okopf;
            String shortName;
            String oktmo;
            String inn;
            int seen;
            // When the decoder does not promise sequential order, elements are read by index in
            // whatever order the input gives them until decodeElementIndex returns -1. Otherwise
            // all five are read in order.
            if (!composite.decodeSequentially()) {
                name = null;
                shortName = null;
                inn = null;
                okopf = null;
                oktmo = null;
                seen = 0;
                while (true) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }
                    // The nested checks send indexes 0 to 4 to their fields, and any other index
                    // throws UnknownFieldException. A repeated index overwrites the earlier value;
                    // its bit is already set.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    oktmo = composite.decodeStringElement(descriptor, 4);
                                    seen |= 0x10;
                                    continue;
                                }
                                okopf = composite.decodeStringElement(descriptor, 3);
                                seen |= 8;
                                continue;
                            }
                            inn = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        shortName = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    name = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                name = composite.decodeStringElement(descriptor, 0);
                shortName = composite.decodeStringElement(descriptor, 1);
                inn = composite.decodeStringElement(descriptor, 2);
                okopf = composite.decodeStringElement(descriptor, 3);
                oktmo = composite.decodeStringElement(descriptor, 4);
                // All five elements were read, so every bit must be set; MAX_VALUE covers bits 1
                // through 0x10.
                seen = Integer.MAX_VALUE;
            }
            // endStructure comes after the last element is read and before the object is built,
            // closing the structure opened by beginStructure.
            composite.endStructure(descriptor);
            return new RPAccount(seen, name, shortName, inn, okopf, oktmo);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, RPAccount value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The fields are written between beginStructure and endStructure on the same
            // descriptor; that order is required.
            RPAccount.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
