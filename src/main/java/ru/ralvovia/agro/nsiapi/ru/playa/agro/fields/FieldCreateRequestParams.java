/*
 * Holds the account and field data sent to create a field, and converts it to and from serialized
 * form with kotlinx.serialization. The nested $serializer singleton owns a two-element descriptor.
 * Its deserialize reads account and field either in order or by key, records each one in a
 * bitmask, and hands the mask to the int-taking constructor, which rejects input lacking either
 * element. Its serialize wraps writeSelf between beginStructure and endStructure, and writeSelf
 * always emits both elements in descriptor order. The Companion gives callers the shared
 * serializer instance.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.fields;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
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
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

import ru.ralvovia.agro.nsi.Field;

/**
 * Request format for FieldCreate Api
 */
@Serializable
public final class FieldCreateRequestParams {
    /**
     * Single companion instance; its serializer() is how callers obtain the serializer for this
     * class.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Required in serialized form: element 0 of the descriptor and bit 1 of the seen mask.
     */
    private String account;

    /**
     * Данные о создаваемом поле
     */
    private Field field;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
        /**
         * Returns the one static INSTANCE rather than building a new serializer on each call.
         */
        public final KSerializer<FieldCreateRequestParams> serializer() {
            return FieldCreateRequestParams.$serializer.INSTANCE;
        }
    }

    // seen is a bitmask of the properties present in the decoded input
    public FieldCreateRequestParams(int seen, String account, Field field) {
        // Bit 1 stands for account (element 0); when it is clear the input had no account key, and
        // construction fails instead of leaving the property null. Example: seen = 2 (only field
        // read) throws here.
        if ((seen & 1) == 0)
            throw new MissingFieldException("account");
        else
            this.account = account;
        // Bit 2 stands for field (element 1). With seen = 3 both checks pass, and with
        // Integer.MAX_VALUE from the sequential path every bit is set, so they pass as well.
        if ((seen & 2) == 0)
            throw new MissingFieldException("field");
        else
            this.field = field;
    }

    /**
     * Writes both elements unconditionally at indices 0 and 1, matching the order they were added
     * to the descriptor; there is no default-value check because neither element is optional. The
     * structure must already be open on output, as serialize arranges.
     */
    public static final void writeSelf(FieldCreateRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
        String account = self.account;
        CompositeEncoder encoder = output;
        encoder.encodeStringElement(serialDesc, 0, account);
        // The nested object goes through the Field serializer, which writes it as a sub-structure
        // at element 1.
        encoder.encodeSerializableElement(serialDesc, 1, ru.ralvovia.agro.nsi.Field.$serializer.INSTANCE, self.field);
    }

    public static final class $serializer implements GeneratedSerializer<FieldCreateRequestParams> {
        public static final FieldCreateRequestParams.$serializer INSTANCE;
        private static final SerialDescriptor serialDescriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order: a plain string for account and the Field
            // serializer for field.
            return new KSerializer[]{StringSerializer.INSTANCE, ru.ralvovia.agro.nsi.Field.$serializer.INSTANCE};
        }

        @Override
        public FieldCreateRequestParams deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = serialDescriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String account = null;
            int seen = 0;
            boolean reading = true;
            ru.ralvovia.agro.nsi.Field field = null;

            // When the decoder promises every element in index order, both are read directly and
            // seen is set to all ones, so the constructor's presence checks pass without
            // per-element tracking.
            if (input.decodeSequentially()) {
                account = input.decodeStringElement(serialDesc, 0);
                field = input.decodeSerializableElement(serialDesc, 1, ru.ralvovia.agro.nsi.Field.$serializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            } else {
                while(reading) {
                    // Otherwise keys may arrive in any order; decodeElementIndex maps each one to
                    // its descriptor index and returns -1 once the structure is exhausted.
                    int index = input.decodeElementIndex(serialDesc);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            account = input.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // A repeated key decodes again and ORs in the same bit, which leaves
                            // seen unchanged.
                            field = input.decodeSerializableElement(serialDesc, 1, ru.ralvovia.agro.nsi.Field.$serializer.INSTANCE, field);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than -1, 0 or 1 is rejected rather than skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before construction, so the decoder has consumed the whole
            // object by the time the constructor checks seen.
            input.endStructure(serialDesc);
            return new FieldCreateRequestParams(seen, account, field);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, FieldCreateRequestParams value) {
            SerialDescriptor serialDesc = serialDescriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FieldCreateRequestParams.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor takes the serializer; the serial name is the fully qualified class name
            // and 2 is the element count.
            FieldCreateRequestParams.$serializer serializer = new FieldCreateRequestParams.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.fields.FieldCreateRequestParams", serializer, 2);
            // The order of these calls fixes indices 0 and 1 used by deserialize and writeSelf;
            // false marks each element as required.
            descriptor.addElement("account", false);
            descriptor.addElement("field", false);
            serialDescriptor = descriptor;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise both account and field must match by null-safe
        // equality.
        if (this != other) {
            if (other instanceof FieldCreateRequestParams) {
                FieldCreateRequestParams params = (FieldCreateRequestParams)other;
                if (Intrinsics.areEqual(this.account, params.account) && Intrinsics.areEqual(this.field, params.field)) {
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
        String account = this.account;
        // Result is 31 * hash(account) + hash(field), with null counting as 0; for example, hashes
        // 3 and 5 give 98.
        int result = (account != null ? account.hashCode() : 0) * 31;
        Field field = this.field;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FieldCreateRequestParams(account=" + this.account + ", field=" + this.field + ")";
    }
}
