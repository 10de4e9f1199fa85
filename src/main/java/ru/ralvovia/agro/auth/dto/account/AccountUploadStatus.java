/*
 * Holds a name and message pair and converts it to and from kotlinx.serialization formats.
 * Encoding runs through $serializer.serialize, which opens a structure and hands each field to
 * writeSelf. Decoding runs through $serializer.deserialize, which reads elements in whatever order
 * the format yields and records them in a bitmask. It passes that mask to the masked constructor,
 * so unread fields fall back to empty strings. Both paths share one static descriptor, and its
 * element indices 0 and 1 must stay aligned with the order used in writeSelf, childSerializers and
 * deserialize.
 */
package ru.ralvovia.agro.auth.dto.account;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class AccountUploadStatus {
    /**
     * Companion.serializer() is how callers reach the shared $serializer instance, for example to
     * pass it to a format's encode or decode call.
     */
    public static final Companion Companion = new Companion();
    private String name;
    private String message;

    public AccountUploadStatus() {
        name = "";
        message = "";
    }

    // Used by the deserializer: each bit of seenFields marks a field that was read from the input
    public AccountUploadStatus(int seenFields, String name, String message) {
        // Bit 1 is element index 0 (name) and bit 2 is index 1 (message). Sequential decoding
        // passes Integer.MAX_VALUE, which sets both bits, so both decoded values are kept.
        if ((seenFields & 1) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seenFields & 2) != 0) {
            this.message = message;
        } else {
            this.message = "";
        }
    }

    //Serializer: fields equal to their defaults are written only if the format asks for them
    public static final void writeSelf(AccountUploadStatus self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An empty name is skipped unless the format requests defaults. A reader then rebuilds it
        // as "" through the masked constructor, so the round trip still yields an equal object.
        if (!Intrinsics.areEqual((Object) self.name, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.name);
        }
        if (!Intrinsics.areEqual((Object) self.message, (Object) "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.message);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountUploadStatus) {
                AccountUploadStatus test = (AccountUploadStatus) other;
                if (Intrinsics.areEqual((Object) name, (Object) test.name)
                        && Intrinsics.areEqual((Object) message, (Object) test.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields at their default "", each String hash is 0, so the result is 0 * 31 + 0
        // = 0. A null field would also add 0.
        int result = (name != null ? name.hashCode() : 0) * 31;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AccountUploadStatus(name=" + name + ", message=" + message + ")";
    }

    public static final class Companion {
        private Companion() {}

        public final KSerializer<AccountUploadStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AccountUploadStatus> {
        /**
         * INSTANCE is assigned before the static block below runs, because static initializers run
         * in textual order and the descriptor constructor receives INSTANCE.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            PluginGeneratedSerialDescriptor descriptor =
                    new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.account.AccountUploadStatus", INSTANCE, 2);
            // The true flag marks each element optional, so input lacking it is accepted and the
            // masked constructor supplies the default.
            descriptor.addElement("name", true);
            descriptor.addElement("message", true);
            $$serialDesc = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements use the String serializer. Array positions must match the descriptor's
            // element indices.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public AccountUploadStatus deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder dec = decoder.beginStructure(descriptor); //begin
            String name;
            String message;
            int seen;
            // Formats that report sequential decoding supply every element in index order, so the
            // decodeElementIndex loop is bypassed.
            if (!dec.decodeSequentially()) {
                name = null;
                message = null;
                seen = 0;
                while (true) {
                    int index = dec.decodeElementIndex(descriptor);
                    if (index == -1) { // -1 - признак выхода из цикла
                        break;
                    }
                    // Example: input holding only a message yields index 1, so seen becomes 2 and
                    // the constructor sets name to "". Any index other than 0, 1 or the exit
                    // marker raises UnknownFieldException.
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        message = dec.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    name = dec.decodeStringElement(descriptor, 0);
                    seen |= 1;
                }
            } else {
                name = dec.decodeStringElement(descriptor, 0);
                message = dec.decodeStringElement(descriptor, 1);
                seen = Integer.MAX_VALUE;
            }
            dec.endStructure(descriptor); //end
            return new AccountUploadStatus(seen, name, message);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, AccountUploadStatus value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor); //begin
            AccountUploadStatus.writeSelf(value, output, descriptor);
            output.endStructure(descriptor); //end
        }
    }
}
