/*
 * Immutable record of four values, status, ucaller_id, phone and code, converted to and from a
 * serial format through kotlinx.serialization. Decoding runs through $serializer.deserialize,
 * which gathers the values plus a bitmask of which ones arrived and hands both to the
 * mask-checking constructor; encoding goes the other way through writeSelf. All four elements are
 * required, so input lacking any of them fails with MissingFieldException. Callers reach the
 * serializer through Companion.serializer().
 */
package ru.ralvovia.digitalagro.core.data.network.model.ucaller;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class InitCallResponse {
    public static final Companion Companion = new Companion(null);

    private final boolean status;
    private final long ucallerId;
    private final String phone;
    private final int code;

    // Used by the serializer; each bit of seen1 marks a decoded field
    public InitCallResponse(int seen1, boolean status, long ucallerId, String phone, int code) {
        // Bits are tested in field order 1, 2, 4, 8, so the field named in the exception is the
        // lowest clear bit; for example seen1 = 11 (binary 1011) passes status and ucaller_id,
        // then throws for phone before code is checked. Extra set bits are ignored, which lets
        // sequential decoding pass Integer.MAX_VALUE.
        if ((seen1 & 1) == 0) {
            throw new MissingFieldException("status");
        }
        this.status = status;
        if ((seen1 & 2) == 0) {
            throw new MissingFieldException("ucaller_id");
        }
        this.ucallerId = ucallerId;
        if ((seen1 & 4) == 0) {
            throw new MissingFieldException("phone");
        }
        this.phone = phone;
        if ((seen1 & 8) == 0) {
            throw new MissingFieldException("code");
        }
        this.code = code;
    }

    /**
     * Emits every element unconditionally, using the same indices 0 to 3 the descriptor assigns,
     * so encoded output always holds all four fields.
     */
    public static final void writeSelf(InitCallResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.status);
        output.encodeLongElement(serialDesc, 1, self.ucallerId);
        output.encodeStringElement(serialDesc, 2, self.phone);
        output.encodeIntElement(serialDesc, 3, self.code);
    }

    /**
     * Only ucallerId and code have getters; status and phone are read only by equals, hashCode,
     * toString and writeSelf.
     */
    public final long getUcallerId() {
        return this.ucallerId;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise another InitCallResponse is equal only when all
        // four fields match, with phone compared null-safely through Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof InitCallResponse) {
                InitCallResponse response = (InitCallResponse) other;
                if (status == response.status && ucallerId == response.ucallerId
                        && Intrinsics.areEqual(phone, response.phone) && code == response.code) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the long reduced by XORing
        // its high and low halves and a null phone counting as 0. Example: status true, ucallerId
        // 5, phone null, code 7 gives ((1*31+5)*31+0)*31+7 = 34603.
        int statusHash = status ? 1 : 0;
        return ((statusHash * 31 + (int) (ucallerId ^ ucallerId >>> 32)) * 31
                + (phone != null ? phone.hashCode() : 0)) * 31 + code;
    }

    @Override
    public String toString() {
        // Labels ucallerId with its serial name ucaller_id, as the descriptor does.
        return "InitCallResponse(status=" + status + ", ucaller_id=" + ucallerId + ", phone=" + phone
                + ", code=" + code + ")";
    }

    /**
     * Reached through the static Companion field; the marker constructor only forwards to the
     * private one, so the instance carries no state.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<InitCallResponse> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Stateless singleton; the descriptor is built once in the static block and shared by every
     * decode and encode call.
     */
    public static final class $serializer implements GeneratedSerializer<InitCallResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Each of the four elements is added with the optional flag false, so the format
            // treats all of them as required; the order of these calls fixes the indices 0 to 3
            // used everywhere else.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.digitalagro.core.data.network.model.ucaller.InitCallResponse", INSTANCE, 4);
            serialDesc.addElement("status", false);
            serialDesc.addElement("ucaller_id", false);
            serialDesc.addElement("phone", false);
            serialDesc.addElement("code", false);
            $$serialDesc = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public InitCallResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean status;
            long ucallerId;
            String phone;
            int code;
            int seen;
            // When the decoder reports sequential decoding it promises every element in index
            // order, so the else branch reads them directly and marks all bits seen. Otherwise the
            // loop asks for the next index until -1, stores each value and sets its bit; a
            // repeated index overwrites the earlier value.
            if (!input.decodeSequentially()) {
                ucallerId = 0L;
                seen = 0;
                status = false;
                phone = null;
                code = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }
                    if (index == 0) {
                        status = input.decodeBooleanElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }
                    if (index == 1) {
                        ucallerId = input.decodeLongElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    if (index == 2) {
                        phone = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    if (index != 3) {
                        // Any index other than 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    code = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                }
            } else {
                status = input.decodeBooleanElement(descriptor, 0);
                ucallerId = input.decodeLongElement(descriptor, 1);
                phone = input.decodeStringElement(descriptor, 2);
                code = input.decodeIntElement(descriptor, 3);
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(descriptor);
            // Fields never seen keep their defaults (false, 0, null, 0) with their bits clear, so
            // the constructor throws rather than returning them.
            return new InitCallResponse(seen, status, ucallerId, phone, code);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, InitCallResponse value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            InitCallResponse.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers listed in element index order, matching the types of elements 0 to 3.
            return new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }
    }
}
