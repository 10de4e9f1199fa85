/*
 * Holds one record of six string fields and two long fields, and converts it to and from any
 * kotlinx.serialization format through the nested $serializer. Encoding goes through $writeSelf,
 * which skips fields still at their empty-string or zero defaults. Decoding records each element
 * read in the seen1 bit mask and passes it to the mask-taking constructor, which restores the same
 * defaults for the rest. Element indices 0 to 7, mask bits 1 to 128, descriptor entries and
 * childSerializers entries must all follow the same field order.
 */
package ru.ralvovia.agro.nsi;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class File {
    public static final Companion Companion = new Companion(null);

    /**
     * Each string field defaults to the empty string. $writeSelf treats that same value as
     * omittable and the mask-taking constructor restores it, so changing a default means changing
     * all three places.
     */
    private String guid = "";
    private String accountGuid = "";
    private String bucket = "";
    private String comment = "";
    private String extension = "";
    private String contentType = "";
    /**
     * Both longs default to zero; size is element 6 and creationDate element 7, so their mask bits
     * are 64 and 128.
     */
    private long size = 0;
    private long creationDate = 0;

    /**
     * Writes the eight elements in index order, using the typed encode call that matches each
     * entry in childSerializers. An element is written only when it differs from its default or
     * shouldEncodeElementDefault returns true, so a new File() encodes to an empty structure under
     * a format that drops defaults.
     */
    public static final void $writeSelf(File self, CompositeEncoder output, SerialDescriptor serialDesc1) {
        // Strings are compared by value through Intrinsics.areEqual, so any empty string counts as
        // the default, not only the literal instance.
        if ((!Intrinsics.areEqual((Object)self.guid, (Object)"")) || output.shouldEncodeElementDefault(serialDesc1, 0)) {
            output.encodeStringElement(serialDesc1, 0, self.guid);
        }
        if ((!Intrinsics.areEqual((Object)self.accountGuid, (Object)"")) || output.shouldEncodeElementDefault(serialDesc1, 1)) {
            output.encodeStringElement(serialDesc1, 1, self.accountGuid);
        }
        if ((!Intrinsics.areEqual((Object)self.bucket, (Object)"")) || output.shouldEncodeElementDefault(serialDesc1, 2)) {
            output.encodeStringElement(serialDesc1, 2, self.bucket);
        }
        if ((!Intrinsics.areEqual((Object)self.comment, (Object)"")) || output.shouldEncodeElementDefault(serialDesc1, 3)) {
            output.encodeStringElement(serialDesc1, 3, self.comment);
        }
        if ((!Intrinsics.areEqual((Object)self.extension, (Object)"")) || output.shouldEncodeElementDefault(serialDesc1, 4)) {
            output.encodeStringElement(serialDesc1, 4, self.extension);
        }
        if ((!Intrinsics.areEqual((Object)self.contentType, (Object)"")) || output.shouldEncodeElementDefault(serialDesc1, 5)) {
            output.encodeStringElement(serialDesc1, 5, self.contentType);
        }
        if (self.size != 0L || output.shouldEncodeElementDefault(serialDesc1, 6)) {
            output.encodeLongElement(serialDesc1, 6, self.size);
        }
        if (self.creationDate != 0L || output.shouldEncodeElementDefault(serialDesc1, 7)) {
            output.encodeLongElement(serialDesc1, 7, self.creationDate);
        }
    }

    /**
     * Two files are equal only when all eight fields match, strings by equals and longs by value;
     * the identity test lets an object equal itself without comparing fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof File) {
                if (Intrinsics.areEqual((Object)this.guid, (Object)((File)other).guid) && Intrinsics.areEqual((Object)this.accountGuid, (Object)((File)other).accountGuid) && Intrinsics.areEqual((Object)this.bucket, (Object)((File)other).bucket) && Intrinsics.areEqual((Object)this.comment, (Object)((File)other).comment) && Intrinsics.areEqual((Object)this.extension, (Object)((File)other).extension) && Intrinsics.areEqual((Object)this.contentType, (Object)((File)other).contentType) && this.size == ((File)other).size && this.creationDate == ((File)other).creationDate) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the six string hashes and then the two long hashes left to right with multiplier 31,
     * starting from guid, so it agrees with equals. Each long contributes (int)(l ^ l >>> 32), so
     * size 5 contributes 5. A default File hashes to 0, because empty strings hash to 0 and the
     * longs are zero.
     */
    @Override
    public int hashCode() {
        String string = this.guid;
        int n = 0;
        // Null guards map a null field to hash 0. The declared defaults are never null, so the
        // guards only matter if the mask-taking constructor is given null for a field whose bit is
        // set.
        int n2 = string != null ? string.hashCode() : 0;
        String string2 = this.accountGuid;
        int n3 = string2 != null ? string2.hashCode() : 0;
        String string3 = this.bucket;
        int n4 = string3 != null ? string3.hashCode() : 0;
        String string4 = this.comment;
        int n5 = string4 != null ? string4.hashCode() : 0;
        String string5 = this.extension;
        int n6 = string5 != null ? string5.hashCode() : 0;
        String string6 = this.contentType;
        if (string6 != null) {
            n = string6.hashCode();
        }
        long l = this.size;
        long l2 = this.creationDate;
        return (((n6 + (n5 + (n4 + (n3 + n2 * 31) * 31) * 31) * 31) * 31 + n) * 31 + (int)(l ^ l >>> 32)) * 31 + (int)(l2 ^ l2 >>> 32);
    }

    /**
     * Lists all eight fields in declaration order; string values are not quoted, so an empty guid
     * prints as guid=.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("File(guid=");
        stringBuilder.append(this.guid);
        stringBuilder.append(", accountGuid=");
        stringBuilder.append(this.accountGuid);
        stringBuilder.append(", bucket=");
        stringBuilder.append(this.bucket);
        stringBuilder.append(", comment=");
        stringBuilder.append(this.comment);
        stringBuilder.append(", extension=");
        stringBuilder.append(this.extension);
        stringBuilder.append(", contentType=");
        stringBuilder.append(this.contentType);
        stringBuilder.append(", size=");
        stringBuilder.append(this.size);
        stringBuilder.append(", creationDate=");
        stringBuilder.append(this.creationDate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // Bit n of seen1 marks field n as read; unread fields keep their defaults.
    public File(int seen1, String guid, String accountGuid, String bucket, String comment, String extension, String contentType, long size, long creationDate) {
        if ((seen1 & 1) != 0) {
            this.guid = guid;
        } else {
            this.guid = "";
        }
        if ((seen1 & 2) != 0) {
            this.accountGuid = accountGuid;
        } else {
            this.accountGuid = "";
        }
        if ((seen1 & 4) != 0) {
            this.bucket = bucket;
        } else {
            this.bucket = "";
        }
        if ((seen1 & 8) != 0) {
            this.comment = comment;
        } else {
            this.comment = "";
        }
        if ((seen1 & 16) != 0) {
            this.extension = extension;
        } else {
            this.extension = "";
        }
        if ((seen1 & 32) != 0) {
            this.contentType = contentType;
        } else {
            this.contentType = "";
        }
        if ((seen1 & 64) != 0) {
            this.size = size;
        } else {
            this.size = 0L;
        }
        if ((seen1 & 128) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = 0L;
        }
    }

    public File() {
    }

    /**
     * Hands out the shared serializer; the marker-taking constructor is the one used for the
     * Companion field above.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<File> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer with no instance state; its descriptor is built once in the static
     * block and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer<File> {
        /**
         * INSTANCE must be declared before the static block, because Java runs static initializers
         * in text order and the descriptor constructor is given INSTANCE; with the order reversed
         * it would receive null.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDesc;

        static {
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.File", INSTANCE, 8);
            // The true flag marks each element optional, so the decoder accepts input where it is
            // missing and the constructor supplies the default.
            descriptor.addElement("guid", true);
            descriptor.addElement("accountGuid", true);
            descriptor.addElement("bucket", true);
            descriptor.addElement("comment", true);
            descriptor.addElement("extension", true);
            descriptor.addElement("contentType", true);
            descriptor.addElement("size", true);
            descriptor.addElement("creationDate", true);
            serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * One serializer per element in index order: six strings, then two longs. The typed calls
         * in $writeSelf and deserialize must match this order.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            final LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer };
        }

        /**
         * Reads one File structure and closes it with endStructure before building the result.
         */
        @Override
        public File deserialize(final Decoder decoder) {
            final SerialDescriptor serialDesc1 = $serializer.serialDesc;
            final CompositeDecoder input = decoder.beginStructure(serialDesc1);

            String guid;
            String accountGuid;
            String bucket;
            String comment;
            String extension;
            String contentType;
            long size;
            long creationDate;
            int seen1;
            // When the decoder does not promise sequential order, indices are pulled one at a time
            // until -1. Strings start as null and longs as zero, but any element whose bit stays
            // clear is replaced by its default. For example, input holding only size 10 gives
            // seen1 = 64 and a File with empty strings, size 10 and creationDate 0.
            if (!input.decodeSequentially()) {
                guid = null;
                accountGuid = null;
                bucket = null;
                comment = null;
                extension = null;
                contentType = null;
                size = 0L;
                creationDate = 0L;
                seen1 = 0;
                decodeLoop:
                while (true) {
                    final int index = input.decodeElementIndex(serialDesc1);
                    switch (index) {
                        case -1:
                            break decodeLoop;
                        case 0:
                            guid = input.decodeStringElement(serialDesc1, 0);
                            seen1 |= 1;
                            break;
                        case 1:
                            accountGuid = input.decodeStringElement(serialDesc1, 1);
                            seen1 |= 2;
                            break;
                        case 2:
                            bucket = input.decodeStringElement(serialDesc1, 2);
                            seen1 |= 4;
                            break;
                        case 3:
                            comment = input.decodeStringElement(serialDesc1, 3);
                            seen1 |= 8;
                            break;
                        case 4:
                            extension = input.decodeStringElement(serialDesc1, 4);
                            seen1 |= 16;
                            break;
                        case 5:
                            contentType = input.decodeStringElement(serialDesc1, 5);
                            seen1 |= 32;
                            break;
                        case 6:
                            size = input.decodeLongElement(serialDesc1, 6);
                            seen1 |= 64;
                            break;
                        case 7:
                            creationDate = input.decodeLongElement(serialDesc1, 7);
                            seen1 |= 128;
                            break;
                        // An index outside 0..7 is an element this descriptor does not declare,
                        // and decoding stops with UnknownFieldException.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // In sequential mode every element is present and arrives in index order, so all
                // eight are read unconditionally.
                guid = input.decodeStringElement(serialDesc1, 0);
                accountGuid = input.decodeStringElement(serialDesc1, 1);
                bucket = input.decodeStringElement(serialDesc1, 2);
                comment = input.decodeStringElement(serialDesc1, 3);
                extension = input.decodeStringElement(serialDesc1, 4);
                contentType = input.decodeStringElement(serialDesc1, 5);
                size = input.decodeLongElement(serialDesc1, 6);
                creationDate = input.decodeLongElement(serialDesc1, 7);
                // With every bit set, the constructor takes every decoded value and applies no
                // defaults.
                seen1 = Integer.MAX_VALUE;
            }
            input.endStructure(serialDesc1);
            return new File(seen1, guid, accountGuid, bucket, comment, extension, contentType, size, creationDate);
        }

        /**
         * endStructure must follow $writeSelf so the format can finish the object.
         */
        @Override
        public void serialize(final Encoder encoder, final File file) {
            final SerialDescriptor serialDesc1 = $serializer.serialDesc;
            final CompositeEncoder output = encoder.beginStructure(serialDesc1);
            File.$writeSelf(file, output, serialDesc1);
            output.endStructure(serialDesc1);
        }
    }

}
