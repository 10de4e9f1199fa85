/*
 * Immutable value with four required fields: a boolean status, a long id (named ucaller_id when
 * serialized), a phone string and an int code, plus a kotlinx.serialization serializer written out
 * by hand. Decoding goes through $serializer.deserialize, which records each element it reads as
 * one bit in seenFields and passes that mask to the public constructor. The constructor throws
 * MissingFieldException for the first unset bit, so all four elements must be present in the
 * input. Encoding goes through serialize, which opens a structure and lets write$Self emit every
 * field. The static descriptor fixes the element names and the indices 0 to 3 that both directions
 * rely on.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.ucaller.data;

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
    /**
     * Singleton companion whose serializer() hands out the shared $serializer, so callers never
     * need to name the nested class.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean status;
    private final long ucallerId;
    private final String phone;
    private final int code;

    public static final class Companion {
        /**
         * The marker parameter is ignored; it only lets the static field above construct the
         * companion by passing null.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<InitCallResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; the indices 0 to 3 used in every decode and encode call must match the
     * order of the addElement calls in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<InitCallResponse> {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor $$serialDesc;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array order follows the descriptor indices: boolean at 0, long at 1, string at 2 and
            // int at 3.
            return new KSerializer[]{BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public InitCallResponse deserialize(Decoder decoder) {
            boolean status;
            long ucallerId;
            String phone;
            int code;
            int seenFields;
            SerialDescriptor descriptor = $$serialDesc;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // When the format promises that elements arrive in declared order, all four are read
            // directly without asking for indices, and the mask is set to all ones afterwards.
            if (composite.decodeSequentially()) {
                status = composite.decodeBooleanElement(descriptor, 0);
                ucallerId = composite.decodeLongElement(descriptor, 1);
                phone = composite.decodeStringElement(descriptor, 2);
                code = composite.decodeIntElement(descriptor, 3);
                // every field counts as present
                seenFields = Integer.MAX_VALUE;
            } else {
                // These are placeholders only: the constructor throws for any field whose bit
                // stays unset, so none of them reaches a built object.
                status = false;
                ucallerId = 0L;
                phone = null;
                code = 0;
                seenFields = 0;
                while (true) {
                    // A result of -1 signals the end of the structure; a repeated key overwrites
                    // the earlier value and sets the same bit again.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        status = composite.decodeBooleanElement(descriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        ucallerId = composite.decodeLongElement(descriptor, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        phone = composite.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                    } else if (index == 3) {
                        code = composite.decodeIntElement(descriptor, 3);
                        seenFields |= 8;
                    } else {
                        // Any index outside 0 to 3 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must follow the last element read so the decoder can finish the
            // enclosing object.
            composite.endStructure(descriptor);
            // Example: input with status, ucaller_id and phone but no code leaves seenFields at
            // 1|2|4 = 7, so the constructor throws MissingFieldException("code").
            return new InitCallResponse(seenFields, status, ucallerId, phone, code);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, InitCallResponse value) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Field writing lives in write$Self; this method only brackets it with beginStructure
            // and endStructure.
            InitCallResponse.write$Self(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            // Each element is added with optional set to false, so all four are required; the long
            // field is named ucaller_id in the serial form.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.ucaller.data.InitCallResponse", INSTANCE, 4);
            serialDesc.addElement("status", false);
            serialDesc.addElement("ucaller_id", false);
            serialDesc.addElement("phone", false);
            serialDesc.addElement("code", false);
            $$serialDesc = serialDesc;
        }
    }

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public InitCallResponse(int seenFields, boolean status, long ucallerId, String phone, int code) {
        // The checks run in the order status, ucaller_id, phone, code, so the exception names the
        // first missing field; Integer.MAX_VALUE from the sequential path has all four bits set
        // and passes every check.
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("status");
        }
        this.status = status;
        if ((seenFields & 2) == 0) {
            throw new MissingFieldException("ucaller_id");
        }
        this.ucallerId = ucallerId;
        if ((seenFields & 4) == 0) {
            throw new MissingFieldException("phone");
        }
        this.phone = phone;
        if ((seenFields & 8) == 0) {
            throw new MissingFieldException("code");
        }
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitCallResponse)) {
            return false;
        }
        InitCallResponse initCallResponse = (InitCallResponse) obj;
        // Intrinsics.areEqual compares phone null-safely, so two objects with a null phone are
        // equal.
        if (this.status == initCallResponse.status && this.ucallerId == initCallResponse.ucallerId && Intrinsics.areEqual((Object) this.phone, (Object) initCallResponse.phone) && this.code == initCallResponse.code) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int statusHash = this.status ? 1 : 0;
        // Folds the 64-bit id into an int by XORing its high and low halves; for example ucallerId
        // = 1L << 32 contributes 1.
        int result = ((statusHash * 31) + (int) (this.ucallerId ^ (this.ucallerId >>> 32))) * 31;
        String phone = this.phone;
        int phoneHash = 0;
        if (phone != null) {
            phoneHash = phone.hashCode();
        }
        // A null phone contributes 0 to the hash instead of throwing.
        return ((result + phoneHash) * 31) + this.code;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("InitCallResponse(status=");
        builder.append(this.status);
        builder.append(", ucaller_id=");
        builder.append(this.ucallerId);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Writes all four elements unconditionally, because none of them has a default that could be
     * omitted.
     */
    public static final void write$Self(InitCallResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.status);
        output.encodeLongElement(serialDesc, 1, self.ucallerId);
        output.encodeStringElement(serialDesc, 2, self.phone);
        output.encodeIntElement(serialDesc, 3, self.code);
    }
}
