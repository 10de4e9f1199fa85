/*
 * Serializable value holding a long id and two Option values, account and status, with its
 * kotlinx.serialization serializer nested inside. Decoding runs through $serializer.deserialize,
 * which gathers whichever elements arrive, records them in a bit mask and passes both to the
 * mask-taking constructor, where unread properties fall back to defaults. Encoding goes from
 * serialize to write$Self, which skips properties still equal to their defaults unless the format
 * asks for them. Element indexes 0, 1 and 2 must line up across the descriptor, childSerializers,
 * the decode branches, the mask bits and write$Self.
 */
package ru.ralvovia.agro.nsi.contract;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class ContractPerson {
    /**
     * Single companion instance; serializer() hands back the shared $serializer, so callers reach
     * it without naming the nested class.
     */
    public static final Companion Companion = new Companion(null);
    private final long id;

    private final Option account;

    private final Option status;

    public static final class Companion {

        /**
         * The Companion field above calls this marker-taking constructor with null; the marker is
         * not used.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<ContractPerson> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ContractPerson> {
        /**
         * Stateless singleton; the descriptor it returns is built once in the static block below.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements in index order id, account, status; the true flag marks each one
            // optional, so input that lacks any of them still decodes.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.contract.ContractPerson", INSTANCE, 3);
            serialDesc.addElement("id", true);
            serialDesc.addElement("account", true);
            serialDesc.addElement("status", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the descriptor indexes: index 0 is a long, and indexes 1 and 2 use
            // Option's serializer.
            return new KSerializer[]{LongSerializer.INSTANCE, Option.$serializer.INSTANCE, Option.$serializer.INSTANCE};
        }

        @Override
        public ContractPerson deserialize(Decoder decoder) {
            long id;
            Option status;
            int i;
            Option account;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential formats deliver every element in index order, so all three are read
            // directly and the mask becomes Integer.MAX_VALUE, which has bits 1, 2 and 4 set and
            // makes the constructor keep every value read.
            if (input.decodeSequentially()) {
                id = input.decodeLongElement(desc, 0);
                account = input.decodeSerializableElement(desc, 1, Option.$serializer.INSTANCE, null);
                status = input.decodeSerializableElement(desc, 2, Option.$serializer.INSTANCE, null);
                i = Integer.MAX_VALUE;
            } else {
                boolean reading = true;
                long readId = 0;
                Option readStatus = null;
                Option readAccount = null;
                int readMask = 0;
                // Loops until decodeElementIndex reports -1, OR-ing one bit per element seen; for
                // input carrying only id and status the mask ends as 1 | 4 = 5, so account gets
                // its default.
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readId = input.decodeLongElement(desc, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        // The account read so far is passed as the previous value, so a repeated
                        // key is handed the earlier value rather than null.
                        readAccount = input.decodeSerializableElement(desc, 1, Option.$serializer.INSTANCE, readAccount);
                        readMask |= 2;
                    } else if (index == 2) {
                        readStatus = input.decodeSerializableElement(desc, 2, Option.$serializer.INSTANCE, readStatus);
                        readMask |= 4;
                    } else {
                        // Any index outside 0..2 aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                id = readId;
                status = readStatus;
                account = readAccount;
                i = readMask;
            }
            input.endStructure(desc);
            return new ContractPerson(i, id, account, status);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, ContractPerson contractPerson) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(contractPerson, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            ContractPerson.write$Self(contractPerson, output, desc);
            output.endStructure(desc);
        }
    }

    // Each bit of i tells whether the matching property was read; missing ones get defaults
    public ContractPerson(int i, long id, Option account, Option status) {
        if ((i & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }
        // The default is a fresh Option built with the same arguments write$Self compares against,
        // so a missing account and one equal to that Option serialize the same way.
        this.account = (i & 2) != 0 ? account : new Option(0, null, null, 7);
        if ((i & 4) != 0) {
            this.status = status;
        } else {
            this.status = new Option(0, null, null, 7);
        }
    }

    // Writes a property only if it differs from its default or the format asks for defaults
    public static final void write$Self(ContractPerson contractPerson, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(contractPerson, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
        long id = contractPerson.id;
        // Zero is the id default, so id 0 is written only when shouldEncodeElementDefault returns
        // true; if skipped, decoding restores 0 through the constructor default.
        if (id != 0 || output.shouldEncodeElementDefault(serialDescriptor, 0)) {
            output.encodeLongElement(serialDescriptor, 0, id);
        }
        Option option = contractPerson.account;
        // areEqual is null-aware and delegates to Option.equals, so whether account is skipped
        // depends on that equality.
        if ((!Intrinsics.areEqual(new Option(0, null, null, 7), option)) || output.shouldEncodeElementDefault(serialDescriptor, 1)) {
            CompositeEncoder encoder = output;
            encoder.encodeSerializableElement(serialDescriptor, 1, Option.$serializer.INSTANCE, option);
        }
        Option status = contractPerson.status;
        if ((!Intrinsics.areEqual(new Option(0, null, null, 7), status)) || output.shouldEncodeElementDefault(serialDescriptor, 2)) {
            CompositeEncoder statusEncoder = output;
            statusEncoder.encodeSerializableElement(serialDescriptor, 2, Option.$serializer.INSTANCE, status);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the other object must be a ContractPerson
        // with the same id and equal account and status.
        if (this != obj) {
            if (obj instanceof ContractPerson) {
                ContractPerson contractPerson = (ContractPerson) obj;
                if (this.id == contractPerson.id && Intrinsics.areEqual(this.account, contractPerson.account) && Intrinsics.areEqual(this.status, contractPerson.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the long's high and low 32 bits as Long.hashCode does: id 1L << 32 gives 1 before
        // multiplying by 31.
        int idHash = ((int) (this.id ^ (this.id >>> 32))) * 31;
        Option option = this.account;
        int i = 0;
        // Combines as (idPart + accountHash) * 31 + statusHash, treating a null Option as 0.
        int hashCode = (idHash + (option != null ? option.hashCode() : 0)) * 31;
        Option status = this.status;
        if (status != null) {
            i = status.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ContractPerson(id=");
        builder.append(this.id);
        builder.append(", account=");
        builder.append(this.account);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Gives the same state as decoding input with none of the three keys: id 0 and both Options
     * set to the default.
     */
    public ContractPerson() {
        Option option = new Option(0, null, null, 7);
        Option option2 = new Option(0, null, null, 7);
        Intrinsics.checkNotNullParameter(option, "account");
        Intrinsics.checkNotNullParameter(option2, "status");
        this.id = 0L;
        this.account = option;
        this.status = option2;
    }
}
