/*
 * Holds the account and identifier of a field to delete, and maps them to and from serialized form
 * with kotlinx.serialization. Both properties are strings and both are required. The nested
 * $serializer reads them in order or by key, tracks which ones arrived in a bitmask, and passes it
 * to the int-taking constructor, which throws MissingFieldException for any absent one. Writing
 * goes through serialize, which opens the structure, lets writeSelf emit account then id, and
 * closes it; the Companion exposes the one serializer instance.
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

/**
 * Request format for FieldDelete Api
 */
@Serializable
public final class FieldDeleteRequestParams {
    /**
     * Shared companion; its serializer() returns the static $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0 and mask bit 1; required in input.
     */
    private String account;
    /**
     * Element 1 and mask bit 2; required in input.
     */
    private String id;

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
        public final KSerializer<FieldDeleteRequestParams> serializer() {
            return FieldDeleteRequestParams.$serializer.INSTANCE;
        }
    }

    // seen is a bitmask of the properties present in the decoded input
    public FieldDeleteRequestParams(int seen, String account, String id) {
        // Account is checked first, so input missing both elements reports account; seen = 2 also
        // fails here.
        if ((seen & 1) == 0)
            throw new MissingFieldException("account");
        else
            this.account = account;
        // Only reached with bit 1 set; seen = 1 (account only) fails here naming id, while seen =
        // 3 or the all-ones mask from sequential decoding passes.
        if ((seen & 2) == 0)
            throw new MissingFieldException("id");
        else
            this.id = id;
    }

    /**
     * Both strings are written without a default check, since neither is optional, at indices that
     * must stay aligned with the descriptor order set in the static block.
     */
    public static final void writeSelf(FieldDeleteRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
        String account = self.account;
        CompositeEncoder encoder = output;
        encoder.encodeStringElement(serialDesc, 0, account);
        String id = self.id;
        encoder.encodeStringElement(serialDesc, 1, id);
    }

    public static final class $serializer implements GeneratedSerializer<FieldDeleteRequestParams> {
        public static final FieldDeleteRequestParams.$serializer INSTANCE;
        private static final SerialDescriptor serialDescriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Two string serializers, one per element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public FieldDeleteRequestParams deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = serialDescriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String account = null;
            String id = null;
            int seen = 0;
            boolean reading = true;

            // Sequential decoders supply both elements in order, so no presence tracking is needed
            // and every mask bit is set.
            if (input.decodeSequentially()) {
                account = input.decodeStringElement(serialDesc, 0);
                id = input.decodeStringElement(serialDesc, 1);
                seen = Integer.MAX_VALUE;
            } else {
                while(reading) {
                    // Keyed decoding loops until -1, setting one mask bit per element seen,
                    // whatever order the keys arrive in.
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
                            id = input.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                            break;
                        default:
                            // Indices outside 0 and 1 end decoding with an error instead of being
                            // ignored.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closing comes before the constructor, so a missing-element error is raised only
            // after the whole object has been read.
            input.endStructure(serialDesc);
            return new FieldDeleteRequestParams(seen, account, id);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, FieldDeleteRequestParams value) {
            SerialDescriptor serialDesc = serialDescriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            FieldDeleteRequestParams.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The singleton is created first because the descriptor needs it; 2 is the number of
            // elements that follow.
            FieldDeleteRequestParams.$serializer serializer = new FieldDeleteRequestParams.$serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.fields.FieldDeleteRequestParams", serializer, 2);
            // Adding id second gives it index 1; false marks it required, matching the
            // constructor's check on bit 2.
            descriptor.addElement("account", false);
            descriptor.addElement("id", false);
            serialDescriptor = descriptor;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Same object is equal; otherwise both strings must match with null-safe comparison.
        if (this != other) {
            if (other instanceof FieldDeleteRequestParams) {
                FieldDeleteRequestParams params = (FieldDeleteRequestParams)other;
                if (Intrinsics.areEqual( this.account, params.account) && Intrinsics.areEqual( this.id, params.id)) {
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
        // Hash is 31 * hash(account) + hash(id), nulls as 0; for example, account hash 1 and id
        // hash 2 give 33.
        int result = (account != null ? account.hashCode() : 0) * 31;
        String id = this.id;
        return result + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FieldDeleteRequestParams(account=" + this.account + ", id=" + this.id + ")";
    }
}
