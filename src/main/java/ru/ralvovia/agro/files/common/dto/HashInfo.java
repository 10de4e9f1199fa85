/*
 * Holds three required strings, guid, hash and method, as an immutable value and carries its own
 * kotlinx.serialization serializer. Encoding goes from $serializer.serialize through writeSelf,
 * which writes the elements at indices 0, 1 and 2. Decoding in $serializer.deserialize collects
 * whichever elements arrive, along with a bitmask of which ones did, and hands both to the
 * four-argument constructor, which rejects any missing field. The static descriptor in $serializer
 * fixes the element names and indices that both directions share, so the addElement order,
 * writeSelf and the decode branches must stay in step.
 */
package ru.ralvovia.agro.files.common.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class HashInfo {

    /**
     * Gives callers the shared $serializer singleton through HashInfo.Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    private final String guid;
    private final String hash;
    private final String method;

    /**
     * Writes all three elements unconditionally, since none has a default. The indices must match
     * the addElement order in the descriptor: guid 0, hash 1, method 2.
     */
    public static final void writeSelf(HashInfo self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        CompositeEncoder compositeOutput = output;
        compositeOutput.encodeStringElement(serialDesc, 0, self.guid);
        compositeOutput.encodeStringElement(serialDesc, 1, self.hash);
        compositeOutput.encodeStringElement(serialDesc, 2, self.method);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof HashInfo) {
            HashInfo hashInfo = (HashInfo)other;
            // Intrinsics.areEqual treats two nulls as equal, so the comparison also holds when
            // fields are null.
            if (Intrinsics.areEqual((Object) this.guid, (Object) hashInfo.guid) && Intrinsics.areEqual((Object) this.hash, (Object) hashInfo.hash) && Intrinsics.areEqual((Object) this.method, (Object) hashInfo.method)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String guid = this.guid;
        // Combines the three string hashes with multiplier 31, and null counts as 0. For example,
        // hashes 1, 2 and 3 give ((1*31)+2)*31+3 = 1026.
        int result = (guid != null ? guid.hashCode() : 0) * 31;
        String hash = this.hash;
        result = (result + (hash != null ? hash.hashCode() : 0)) * 31;
        String method = this.method;
        return result + (method != null ? method.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HashInfo(guid=" + this.guid + ", hash=" + this.hash + ", method=" + this.method + ")";
    }

    // Bit i of seen marks element i as present in the decoded input; every element is required.
    public HashInfo(int seen, String guid, String hash, String method) {
        // Fields are checked in the order guid, hash, method, so the first missing one is the one
        // reported. For example, seen = 5 (bits 0 and 2) stores guid and then throws
        // MissingFieldException for hash.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("guid");
        } else {
            this.guid = guid;

            if ((seen & 2) == 0) {
                throw new MissingFieldException("hash");
            } else {
                this.hash = hash;

                if ((seen & 4) == 0) {
                    throw new MissingFieldException("method");
                } else {
                    this.method = method;
                }
            }
        }
    }

    public static final class Companion {

        public final KSerializer<HashInfo> serializer() {
            return $serializer.INSTANCE;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Stateless serializer for HashInfo. INSTANCE is its only instance and is reached through the
     * companion.
     */
    public static final class $serializer implements GeneratedSerializer<HashInfo> {

        /**
         * Assigned once in the static block at the end of the class. That block runs after
         * INSTANCE is initialised, because static initialisers run in textual order.
         */
        private static final SerialDescriptor serialDesc;
        public static final $serializer INSTANCE = new $serializer();
        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, in element index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public HashInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = HashInfo.$serializer.serialDesc;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String guid;
            String hash;
            String method;
            int seen;
            // A decoder in sequential mode supplies every element in index order, so the index
            // loop is skipped and all three elements are read directly.
            if (!input.decodeSequentially()) {
                guid = null;
                hash = null;
                method = null;
                seen = 0;

                while (true) {
                    // Returns the index of the next element present in the input, in whatever
                    // order it arrives, or -1 once the structure has no more elements.
                    int index = input.decodeElementIndex(descriptor);

                    if (index != -1) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    // Any index outside 0 to 2 does not belong to this descriptor
                                    // and aborts decoding.
                                    throw new UnknownFieldException(index);
                                }

                                method = input.decodeStringElement(descriptor, 2);
                                // If the decoder yields the same index again, the later value
                                // replaces the earlier one and the bit stays set.
                                seen |= 4;
                                continue;
                            }

                            hash = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }

                        guid = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    }

                    break;
                }
            } else {
                guid = input.decodeStringElement(descriptor, 0);
                hash = input.decodeStringElement(descriptor, 1);
                // All bits are set, so the constructor's presence checks pass for every element.
                seen = Integer.MAX_VALUE;
                method = input.decodeStringElement(descriptor, 2);
            }

            // The structure is closed after the last element has been read and before the object
            // is built, so the format finishes reading it before the constructor can throw.
            input.endStructure(descriptor);
            return new HashInfo(seen, guid, hash, method);
        }

        @Override
        public void serialize(Encoder encoder, HashInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = HashInfo.$serializer.serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // writeSelf does all element writing between beginStructure and endStructure.
            HashInfo.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        static {
            // INSTANCE already exists here because its field initialiser ran first. The descriptor
            // declares 3 elements whose addElement order defines indices 0, 1 and 2, and false
            // marks each one as required.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.files.common.dto.HashInfo", INSTANCE, 3);
            descriptor.addElement("guid", false);
            descriptor.addElement("hash", false);
            descriptor.addElement("method", false);
            serialDesc = descriptor;
        }
    }
}
