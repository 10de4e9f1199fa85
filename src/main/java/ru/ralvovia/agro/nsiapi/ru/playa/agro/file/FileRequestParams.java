/*
 * Holds four required strings (account, bucket, guid, extension) and converts them to and from any
 * kotlinx.serialization format. Companion.serializer() hands out the single $serializer. Its
 * deserialize reads elements into locals and records each one in a bitmask. It then passes
 * everything to the bitmask constructor, which throws MissingFieldException for the first absent
 * property. serialize wraps writeSelf in beginStructure and endStructure, and writeSelf always
 * writes all four elements in descriptor order. equals, hashCode and toString compare, hash and
 * print the same four fields as a value type.
 */
package ru.ralvovia.agro.nsiapi.ru.playa.agro.file;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * File request parameters
 * @param account - Account
 * @param bucket - Bucket
 * @param guid - File GUID
 * @param extension - File extension
 */
@Serializable
public final class FileRequestParams {
    /**
     * Assigned only in the bitmask constructor and read by writeSelf, equals, hashCode and
     * toString; no shown code reassigns them afterwards.
     */
    private String account;
    private String bucket;
    private String guid;
    private String extension;

    /**
     * Static entry point for callers that need the serializer, for example to pass
     * FileRequestParams.Companion.serializer() to a format's encode or decode call.
     */
    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {

        }
        public final KSerializer<FileRequestParams> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; every call shares INSTANCE and the one static descriptor built below.
     */
    public static final class $serializer implements GeneratedSerializer<FileRequestParams> {
        private $serializer() {

        }
        public static final $serializer INSTANCE;
        static{
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element order here (0 account, 1 bucket, 2 guid, 3 extension) is the index
            // contract for deserialize, writeSelf and the seen bit positions, so a reorder must be
            // mirrored in all three.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsiapi.ru.playa.agro.file.FileRequestParams", instance, 4);
            // false marks the element as not optional, so all four are required in any input.
            serialDescriptor.addElement("account", false);
            serialDescriptor.addElement("bucket", false);
            serialDescriptor.addElement("guid", false);
            serialDescriptor.addElement("extension", false);
            descriptor2 = serialDescriptor;
        }
        @Override
        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor2;
        }
        @Override
        public kotlinx.serialization.KSerializer<?>[] childSerializers() {
            // One string serializer per element, in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new kotlinx.serialization.KSerializer[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer };
        }
        @Override
        public FileRequestParams deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            int seen;
            String account;
            String bucket;
            String guid;
            String extension;
            SerialDescriptor descriptor = descriptor2;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int lastIndex = 3;
            // Formats that stream elements in declared order take the else branch; the others
            // report indices one at a time, in any order and possibly repeated.
            if (!input.decodeSequentially()) {
                seen = 0;
                account = null;
                bucket = null;
                guid = null;
                extension = null;
                while (true) {
                    int index = input.decodeElementIndex(descriptor);
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                    if (index == -1) break;
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != lastIndex) {
                                    // Any index outside 0..3 is an element the descriptor does not
                                    // declare.
                                    throw new UnknownFieldException(index);
                                }
                                extension = input.decodeStringElement(descriptor, lastIndex);
                                // Bit n is set for element index n; a repeated element overwrites
                                // the local and leaves the bit as it was.
                                seen |= 8;
                            } else {
                                guid = input.decodeStringElement(descriptor, 2);
                                seen |= 4;
                            }
                        } else {
                            bucket = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        account = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                }
            } else {
                account = input.decodeStringElement(descriptor, 0);
                bucket = input.decodeStringElement(descriptor, 1);
                guid = input.decodeStringElement(descriptor, 2);
                extension = input.decodeStringElement(descriptor, 3);
                // All bits set, so the constructor's four checks pass without tracking each
                // element.
                seen = Integer.MAX_VALUE;
            }
            // The structure is closed before validation, so a missing field is reported only after
            // the whole input object has been read.
            input.endStructure(descriptor);
            // For example, input with account, bucket and guid but no extension gives seen = 1|2|4
            // = 7; 7 & 8 is 0, so the constructor throws MissingFieldException("extension").
            return new FileRequestParams(seen, account, bucket, guid, extension);
        }
        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, FileRequestParams value) {
            SerialDescriptor descriptor = descriptor2;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            FileRequestParams.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }
        @Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        private static final SerialDescriptor descriptor2;
    }
    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise another FileRequestParams is equal when all
        // four fields match by null-aware equality.
        if (this != other) {
            if (other instanceof FileRequestParams) {
                FileRequestParams filterParams = (FileRequestParams) other;
                if (Intrinsics.areEqual(this.account, filterParams.account) && Intrinsics.areEqual(this.bucket, filterParams.bucket) && Intrinsics.areEqual(this.guid, filterParams.guid) && Intrinsics.areEqual(this.extension, filterParams.extension)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int accountHash;
        int bucketHash;
        int guidHash;
        String account = this.account;
        // A null field contributes 0 to the hash.
        int extensionHash = 0;
        if (account != null) {
            accountHash = account.hashCode();
        } else {
            accountHash = 0;
        }

        // Folds with multiplier 31 as ((a*31 + b)*31 + g)*31 + e, letting int overflow wrap.
        int h = accountHash * 31;
        String bucket = this.bucket;
        if (bucket != null) {
            bucketHash = bucket.hashCode();
        } else {
            bucketHash = 0;
        }
        h = (h + bucketHash) * 31;
        String guid = this.guid;
        if (guid != null) {
            guidHash = guid.hashCode();
        } else {
            guidHash = 0;
        }
        h = (h + guidHash) * 31;
        String extension = this.extension;
        if (extension != null) {
            extensionHash = extension.hashCode();
        }
        return h + extensionHash;
    }

    @Override
    public String toString() {
        return "FileRequestParams(account=" + this.account + ", bucket=" + this.bucket + ", guid=" + this.guid + ", extension=" + this.extension + ")";
    }

    /**
     * No element has a default, so every field is written unconditionally at its descriptor index.
     */
    public static final void writeSelf(FileRequestParams self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.account);
        output.encodeStringElement(serialDesc, 1, self.bucket);
        output.encodeStringElement(serialDesc, 2, self.guid);
        output.encodeStringElement(serialDesc, 3, self.extension);
    }

    // Used by the serializer; each bit of seen marks a decoded property.
    public FileRequestParams(int seen, String account, String bucket, String guid, String extension ) {
        super();
        // Checks run in field order, so when several properties are absent the exception names the
        // earliest; seen = 0 reports account.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("account");
        }
        this.account = account;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("bucket");
        }
        this.bucket = bucket;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("guid");
        }
        this.guid = guid;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("extension");
        }
        this.extension = extension;
    }

}
