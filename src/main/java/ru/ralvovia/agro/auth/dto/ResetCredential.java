/*
 * Holds a pair of password strings and converts them to and from any kotlinx.serialization format.
 * Companion.serializer hands out the single $serializer. Its serialize opens a structure, lets
 * writeSelf emit the string elements at indices 0 and 1, and closes the structure. Its deserialize
 * reads those indices back and records in a bit mask which ones arrived. It then passes the mask
 * to the seen-bit constructor, which turns missing fields into empty strings. The element order
 * fixed by the descriptor in the static block must match the indices used in writeSelf,
 * deserialize and childSerializers.
 */
package ru.ralvovia.agro.auth.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ResetCredential {

    /**
     * Element 0 of the descriptor; the empty string is its default both here and when it is absent
     * from the input.
     */
    private final String password;

    /**
     * Element 1; like password, it defaults to the empty string.
     */
    private final String confirmPassword;

    /**
     * Builds the default instance, which writeSelf encodes as an empty structure unless the format
     * asks for defaults to be written.
     */
    public ResetCredential() {
        this.password = "";
        this.confirmPassword = "";
    }

    /**
     * Single companion instance, created with a null marker; callers reach the serializer through
     * it.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Returns the shared $serializer singleton built in its static block, so every call yields
         * the same object.
         */
        public final KSerializer<ResetCredential> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Writes both fields into a structure that is already open; the caller must call
     * beginStructure before and endStructure after, as serialize does.
     */
    public static final void writeSelf(
            ResetCredential self,
            CompositeEncoder output,
            SerialDescriptor serialDesc
    ) {
        boolean shouldEncodeElementDefault;

        // A non-empty password is always written; an empty one is written only if the format
        // reports that defaults should be encoded for element 0, so with defaults off an all-empty
        // credential produces an empty structure.
        shouldEncodeElementDefault = !Intrinsics.areEqual((Object) self.password, (Object) "") ? true : output.shouldEncodeElementDefault(serialDesc, 0);
        if (shouldEncodeElementDefault) {
            String value = self.password;
            output.encodeStringElement(serialDesc, 0, value);
        }

        // Same rule for element 1, written after element 0 to follow the descriptor order.
        shouldEncodeElementDefault = !Intrinsics.areEqual((Object) self.confirmPassword, (Object) "") ? true : output.shouldEncodeElementDefault(serialDesc, 1);
        if (shouldEncodeElementDefault) {
            String value = self.confirmPassword;
            output.encodeStringElement(serialDesc, 1, value);
        }

    }

    // Used by the serializer: each bit of seen1 marks a field present in the input.
    public ResetCredential(int seen1, String password, String confirmPassword) {
        // Bit 1 stands for element 0 and bit 2 for element 1, the same values deserialize ORs in;
        // with seen1 = 2 only confirmPassword is taken and password falls back to the empty
        // string.
        if ((seen1 & 1) != 0) {
            this.password = password;
        } else {
            this.password = "";
        }

        if ((seen1 & 2) != 0) {
            this.confirmPassword = confirmPassword;
        } else {
            this.confirmPassword = "";
        }

    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise the other object must be a ResetCredential
        // whose two strings both compare equal through Intrinsics.areEqual, which also treats two
        // nulls as equal.
        if (this != other) {
            if (other instanceof ResetCredential) {
                ResetCredential credential = (ResetCredential) other;
                if (Intrinsics.areEqual(this.password, credential.password) && Intrinsics.areEqual(this.confirmPassword, credential.confirmPassword)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.password;
        // Combines the two hashes as h(password) * 31 + h(confirmPassword); for "a" and "a" that
        // is 97 * 31 + 97 = 3104, and a null field contributes 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.confirmPassword;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ResetCredential(password=");
        sb.append(this.password);
        sb.append(", confirmPassword=");
        sb.append(this.confirmPassword);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stateless serializer; INSTANCE and the descriptor are set once, in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<ResetCredential> {
        public static final ResetCredential.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One child serializer per element, in index order, so the format can inspect both
            // string children.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ResetCredential deserialize(Decoder decoder) {
            // seen collects one bit per element read; the strings stay null until read, and the
            // constructor replaces any element whose bit is unset with the empty string.
            int seen = 0;
            String password = null;
            String confirmPassword = null;
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // When the decoder promises every element in index order, both are read directly
            // without asking for indices.
            if (input.decodeSequentially()) {
                password = input.decodeStringElement(descriptor, 0);
                confirmPassword = input.decodeStringElement(descriptor, 1);
                // every field is present
                seen = Integer.MAX_VALUE;
            } else {
                decodeLoop:
                while (true) {
                    // Elements may arrive in any order or be absent; -1 ends the structure, and
                    // any index other than 0 or 1 raises UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            break decodeLoop;
                        case 0:
                            password = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            confirmPassword = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure opened above before the result is built.
            input.endStructure(descriptor);
            return new ResetCredential(seen, password, confirmPassword);
        }

        @Override
        public void serialize(Encoder encoder, ResetCredential value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            ResetCredential.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            ResetCredential.$serializer serializer = new ResetCredential.$serializer();
            INSTANCE = serializer;
            // The descriptor uses the full class name and holds exactly two elements; passing true
            // to addElement marks each element optional, so input may omit it and its default is
            // used.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.auth.dto.ResetCredential", serializer, 2);
            descriptor.addElement("password", true);
            descriptor.addElement("confirmPassword", true);
            $$serialDesc = descriptor;
        }
    }
}
