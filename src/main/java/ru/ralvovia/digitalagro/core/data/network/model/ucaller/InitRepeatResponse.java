/*
 * Immutable record of five values, status, ucaller_id, phone, code and free_repeated, with a
 * kotlinx.serialization serializer for reading and writing it. $serializer.deserialize collects
 * the values and a bitmask of the elements actually read, then passes both to the constructor,
 * which rejects any gap; serialize wraps writeSelf in a structure. Every element is required, so
 * input missing any one of the five ends in MissingFieldException. Companion.serializer() returns
 * the single serializer instance.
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
public final class InitRepeatResponse {
    public static final Companion Companion = new Companion(null);

    private final boolean status;
    private final long ucallerId;
    private final String phone;
    private final int code;
    private final boolean freeRepeated;

    // Used by the serializer; each bit of seen1 marks a decoded field
    public InitRepeatResponse(int seen1, boolean status, long ucallerId, String phone, int code, boolean freeRepeated) {
        // Checks bits 1, 2, 4, 8 and 0x10 in field order and throws at the first clear one; for
        // example seen1 = 15 (binary 01111) accepts the first four fields and then throws for
        // free_repeated. Bits above 0x10 are not looked at, so the all-ones mask from sequential
        // decoding always passes.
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
        if ((seen1 & 0x10) == 0) {
            throw new MissingFieldException("free_repeated");
        }
        this.freeRepeated = freeRepeated;
    }

    /**
     * Writes all five elements in order with indices 0 to 4 matching the descriptor, with nothing
     * skipped for default values.
     */
    public static final void writeSelf(InitRepeatResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.status);
        output.encodeLongElement(serialDesc, 1, self.ucallerId);
        output.encodeStringElement(serialDesc, 2, self.phone);
        output.encodeIntElement(serialDesc, 3, self.code);
        output.encodeBooleanElement(serialDesc, 4, self.freeRepeated);
    }

    /**
     * Getters exist for ucallerId and code only; status, phone and freeRepeated are used solely by
     * equals, hashCode, toString and writeSelf.
     */
    public final long getUcallerId() {
        return this.ucallerId;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    public boolean equals(Object other) {
        // The same object is equal at once; another InitRepeatResponse is equal only when all five
        // fields match, phone compared through the null-safe Intrinsics.areEqual.
        if (this != other) {
            if (other instanceof InitRepeatResponse) {
                InitRepeatResponse response = (InitRepeatResponse) other;
                if (status == response.status && ucallerId == response.ucallerId
                        && Intrinsics.areEqual(phone, response.phone) && code == response.code
                        && freeRepeated == response.freeRepeated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds a 31-multiplier chain over the fields in declaration order, folding the long by
        // XOR of its two halves, counting a null phone as 0 and each boolean as 1 or 0. Example:
        // status true, ucallerId 2, phone null, code 3, freeRepeated true gives
        // (((1*31+2)*31+0)*31+3)*31+1 = 983197.
        int statusHash = status ? 1 : 0;
        int result = (((statusHash * 31 + (int) (ucallerId ^ ucallerId >>> 32)) * 31
                + (phone != null ? phone.hashCode() : 0)) * 31 + code) * 31;
        return result + (freeRepeated ? 1 : 0);
    }

    @Override
    public String toString() {
        // Uses the serial names ucaller_id and free_repeated instead of the Java field names.
        return "InitRepeatResponse(status=" + status + ", ucaller_id=" + ucallerId + ", phone=" + phone
                + ", code=" + code + ", free_repeated=" + freeRepeated + ")";
    }

    /**
     * Accessed through the static Companion field; it keeps no state, and the marker constructor
     * just forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<InitRepeatResponse> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Single shared instance; its descriptor is created once in the static block and reused by
     * every call.
     */
    public static final class $serializer implements GeneratedSerializer<InitRepeatResponse> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Five elements, each added with the optional flag false so all are required; the
            // order of these calls sets indices 0 to 4.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.digitalagro.core.data.network.model.ucaller.InitRepeatResponse", INSTANCE, 5);
            serialDesc.addElement("status", false);
            serialDesc.addElement("ucaller_id", false);
            serialDesc.addElement("phone", false);
            serialDesc.addElement("code", false);
            serialDesc.addElement("free_repeated", false);
            $$serialDesc = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, hence the shared empty serializer array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public InitRepeatResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean status;
            int code;
            boolean freeRepeated;
            String phone;
            long ucallerId;
            int seen;
            // Sequential decoding, when the decoder allows it, reads the five elements straight in
            // index order and sets every bit of seen. Otherwise each index returned by
            // decodeElementIndex selects the field to read and the bit to set until -1 arrives; a
            // repeated index replaces the earlier value.
            if (!input.decodeSequentially()) {
                ucallerId = 0L;
                freeRepeated = false;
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
                    if (index == 3) {
                        code = input.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    }
                    if (index != 4) {
                        // An index outside 0 to 4 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    freeRepeated = input.decodeBooleanElement(descriptor, 4);
                    seen |= 0x10;
                }
            } else {
                status = input.decodeBooleanElement(descriptor, 0);
                ucallerId = input.decodeLongElement(descriptor, 1);
                phone = input.decodeStringElement(descriptor, 2);
                code = input.decodeIntElement(descriptor, 3);
                freeRepeated = input.decodeBooleanElement(descriptor, 4);
                seen = Integer.MAX_VALUE;
            }
            input.endStructure(descriptor);
            // Unread fields still hold their defaults (false, 0, null, 0, false), but their clear
            // bits make the constructor throw instead of building an incomplete object.
            return new InitRepeatResponse(seen, status, ucallerId, phone, code, freeRepeated);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, InitRepeatResponse value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            InitRepeatResponse.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order, matching the types of elements 0 to 4.
            return new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }
    }
}
