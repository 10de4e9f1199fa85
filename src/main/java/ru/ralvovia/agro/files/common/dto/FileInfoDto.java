/*
 * Carries the metadata of one stored file and converts it to and from any kotlinx.serialization
 * format. Data enters in three ways: through the primary constructor, through the defaults-mask
 * constructor that substitutes defaults and then delegates to it, or through
 * $serializer.deserialize. deserialize collects fifteen elements into locals, tracks which ones
 * arrived in a bitmask and hands both to the seen1 constructor. Output goes through serialize,
 * which wraps writeSelf in beginStructure and endStructure and skips elements still at their
 * defaults. guid and extension default to an empty string, size and creationDate to 0, and the
 * other eleven properties to null. The shared descriptor fixes the element indexes that all these
 * paths agree on.
 */
package ru.ralvovia.agro.files.common.dto;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Metadata of a stored file, as /api/files/v1/upload answers it. guid and extension name the file
 * (guid + "." + extension); every property has a default, so new FileInfoDto(null, ..., 32767) is the empty one.
 */
@Serializable
public final class FileInfoDto {
    /**
     * Created once at class load. The DefaultConstructorMarker parameter only selects the public
     * constructor, and null is passed for it.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * guid and extension are the only reference fields the primary constructor refuses as null.
     * The boxed Long and Double types let id, latitude, longitude and expirationDate be absent
     * rather than zero.
     */
    private final String guid;
    private final String accountGuid;
    private final String bucket;
    private final String extension;
    private final String contentType;
    private final long size;
    private final long creationDate;
    private final Long id;
    private final String comment;
    private final Double latitude;
    private final Double longitude;
    private final String name;
    private final HashInfo hash;
    private final Lifetime lifetime;
    private final Long expirationDate;

    /**
     * Only guid and extension are null-checked, and a null fails fast with an exception. Every
     * other argument, including hash and lifetime, is stored as given. Nothing checks coordinate
     * ranges, the sign of size, or whether expirationDate comes after creationDate.
     */
    public FileInfoDto(String guid, String accountGuid, String bucket, String extension, String contentType, long size, long creationDate, Long id, String comment, Double latitude, Double longitude, String name, HashInfo hash, Lifetime lifetime, Long expirationDate) {
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(extension, "extension");
        this.guid = guid;
        this.accountGuid = accountGuid;
        this.bucket = bucket;
        this.extension = extension;
        this.contentType = contentType;
        this.size = size;
        this.creationDate = creationDate;
        this.id = id;
        this.comment = comment;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.hash = hash;
        this.lifetime = lifetime;
        this.expirationDate = expirationDate;
    }

    // Each set bit of defaults replaces the matching argument with its default.
    public FileInfoDto(String guid, String accountGuid, String bucket, String extension, String contentType, long size, long creationDate, Long id, String comment, Double latitude, Double longitude, String name, HashInfo hash, Lifetime lifetime, Long expirationDate, int defaults) {
        // Example: defaults = 40 (8 | 32) replaces extension with "" and size with 0, and passes
        // the other thirteen arguments through. Because bit 0 is clear, a null guid still reaches
        // the primary constructor and fails its check.
        this((defaults & 1) != 0 ? "" : guid,
                (defaults & 2) != 0 ? null : accountGuid,
                (defaults & 4) != 0 ? null : bucket,
                (defaults & 8) != 0 ? "" : extension,
                (defaults & 16) != 0 ? null : contentType,
                (defaults & 32) != 0 ? 0L : size,
                (defaults & 64) != 0 ? 0L : creationDate,
                (defaults & 128) != 0 ? null : id,
                (defaults & 256) != 0 ? null : comment,
                (defaults & 512) != 0 ? null : latitude,
                (defaults & 1024) != 0 ? null : longitude,
                (defaults & 2048) != 0 ? null : name,
                (defaults & 4096) != 0 ? null : hash,
                (defaults & 8192) != 0 ? null : lifetime,
                (defaults & 16384) != 0 ? null : expirationDate);
    }

    // Deserialization constructor: bit i of seen1 marks element i as read; the others take their defaults.
    public FileInfoDto(int seen1, String guid, String accountGuid, String bucket, String extension, String contentType, long size, long creationDate, Long id, String comment, Double latitude, Double longitude, String name, HashInfo hash, Lifetime lifetime, Long expirationDate) {
        // Unlike the primary constructor, this one runs no null check. deserialize passes a null
        // guid or extension only when that element's bit is clear, and then "" replaces it.
        // Example: seen1 = 1 | 8 | 32 = 41 keeps guid, extension and size and leaves the other
        // twelve at their defaults.
        this.guid = (seen1 & 1) != 0 ? guid : "";
        this.accountGuid = (seen1 & 2) != 0 ? accountGuid : null;
        this.bucket = (seen1 & 4) != 0 ? bucket : null;
        this.extension = (seen1 & 8) != 0 ? extension : "";
        this.contentType = (seen1 & 16) != 0 ? contentType : null;
        this.size = (seen1 & 32) != 0 ? size : 0L;
        this.creationDate = (seen1 & 64) != 0 ? creationDate : 0L;
        this.id = (seen1 & 128) != 0 ? id : null;
        this.comment = (seen1 & 256) != 0 ? comment : null;
        this.latitude = (seen1 & 512) != 0 ? latitude : null;
        this.longitude = (seen1 & 1024) != 0 ? longitude : null;
        this.name = (seen1 & 2048) != 0 ? name : null;
        this.hash = (seen1 & 4096) != 0 ? hash : null;
        this.lifetime = (seen1 & 8192) != 0 ? lifetime : null;
        this.expirationDate = (seen1 & 16384) != 0 ? expirationDate : null;
    }

    /**
     * Getters exist only for guid, extension, accountGuid, bucket and id. The remaining ten values
     * leave the object only through serialization, equals and hashCode.
     */
    public final String getGuid() {
        return this.guid;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getAccountGuid() {
        return this.accountGuid;
    }

    public final String getBucket() {
        return this.bucket;
    }

    public final Long getId() {
        return this.id;
    }

    // Writes only the properties that differ from their defaults, unless the format asks for defaults.
    public static final void writeSelf(FileInfoDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // An element is skipped when it still holds the value the seen1 constructor would restore,
        // so decoding the output rebuilds an equal object. The format's shouldEncodeElementDefault
        // can force the element out anyway.
        if (!Intrinsics.areEqual(self.guid, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.guid);
        }
        if (!Intrinsics.areEqual(self.accountGuid, null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            // Nullable elements go through encodeNullableSerializableElement. When defaults are
            // forced, it writes an explicit null; otherwise it writes the value with
            // StringSerializer.
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.accountGuid);
        }
        if (!Intrinsics.areEqual(self.bucket, null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.bucket);
        }
        if (!Intrinsics.areEqual(self.extension, "") || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeStringElement(serialDesc, 3, self.extension);
        }
        if (!Intrinsics.areEqual(self.contentType, null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.contentType);
        }
        // size and creationDate are primitive longs with no null, so 0 plays the role of absent
        // and is omitted the same way.
        if (self.size != 0L || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeLongElement(serialDesc, 5, self.size);
        }
        if (self.creationDate != 0L || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeLongElement(serialDesc, 6, self.creationDate);
        }
        if (!Intrinsics.areEqual(self.id, null) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeNullableSerializableElement(serialDesc, 7, LongSerializer.INSTANCE, self.id);
        }
        if (!Intrinsics.areEqual(self.comment, null) || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.comment);
        }
        if (!Intrinsics.areEqual(self.latitude, null) || output.shouldEncodeElementDefault(serialDesc, 9)) {
            output.encodeNullableSerializableElement(serialDesc, 9, DoubleSerializer.INSTANCE, self.latitude);
        }
        if (!Intrinsics.areEqual(self.longitude, null) || output.shouldEncodeElementDefault(serialDesc, 10)) {
            output.encodeNullableSerializableElement(serialDesc, 10, DoubleSerializer.INSTANCE, self.longitude);
        }
        if (!Intrinsics.areEqual(self.name, null) || output.shouldEncodeElementDefault(serialDesc, 11)) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.name);
        }
        if (!Intrinsics.areEqual(self.hash, null) || output.shouldEncodeElementDefault(serialDesc, 12)) {
            // hash and lifetime are encoded as nested structures by their own serializers. The
            // omission test only compares with null, so any non-null value is written whatever it
            // contains.
            output.encodeNullableSerializableElement(serialDesc, 12, HashInfo.$serializer.INSTANCE, self.hash);
        }
        if (!Intrinsics.areEqual(self.lifetime, null) || output.shouldEncodeElementDefault(serialDesc, 13)) {
            output.encodeNullableSerializableElement(serialDesc, 13, Lifetime.$serializer.INSTANCE, self.lifetime);
        }
        if (!Intrinsics.areEqual(self.expirationDate, null) || output.shouldEncodeElementDefault(serialDesc, 14)) {
            output.encodeNullableSerializableElement(serialDesc, 14, LongSerializer.INSTANCE, self.expirationDate);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileInfoDto)) {
            return false;
        }
        FileInfoDto that = (FileInfoDto) other;
        // Intrinsics.areEqual is null-safe and otherwise calls equals, so hash and lifetime
        // compare through their own equals. size and creationDate compare as primitives.
        return Intrinsics.areEqual(this.guid, that.guid)
                && Intrinsics.areEqual(this.accountGuid, that.accountGuid)
                && Intrinsics.areEqual(this.bucket, that.bucket)
                && Intrinsics.areEqual(this.extension, that.extension)
                && Intrinsics.areEqual(this.contentType, that.contentType)
                && this.size == that.size
                && this.creationDate == that.creationDate
                && Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.latitude, that.latitude)
                && Intrinsics.areEqual(this.longitude, that.longitude)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.hash, that.hash)
                && Intrinsics.areEqual(this.lifetime, that.lifetime)
                && Intrinsics.areEqual(this.expirationDate, that.expirationDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen values as equals, in the same order, with null values
        // contributing 0. Equal instances hash alike as long as HashInfo and Lifetime keep their
        // own equals and hashCode consistent.
        return Objects.hash(guid, accountGuid, bucket, extension, contentType, size, creationDate, id, comment, latitude, longitude, name, hash, lifetime, expirationDate);
    }

    /**
     * Stateless singleton. INSTANCE is declared before the static block, so it is already set when
     * the descriptor constructor receives it; swapping their order would pass null.
     */
    public static final class $serializer implements GeneratedSerializer<FileInfoDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // Element order fixes the indexes used by writeSelf, deserialize and childSerializers.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.files.common.dto.FileInfoDto", INSTANCE, 15);
            // The true flag marks each element optional, so input may omit any of the fifteen and
            // deserialize leaves that element's bit unset.
            descriptor.addElement("guid", true);
            descriptor.addElement("accountGuid", true);
            descriptor.addElement("bucket", true);
            descriptor.addElement("extension", true);
            descriptor.addElement("contentType", true);
            descriptor.addElement("size", true);
            descriptor.addElement("creationDate", true);
            descriptor.addElement("id", true);
            descriptor.addElement("comment", true);
            descriptor.addElement("latitude", true);
            descriptor.addElement("longitude", true);
            descriptor.addElement("name", true);
            descriptor.addElement("hash", true);
            descriptor.addElement("lifetime", true);
            descriptor.addElement("expirationDate", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Positions mirror descriptor indexes. getNullable wraps the serializers for elements
            // 1, 2, 4 and 7 to 14, which may hold null. guid, extension, size and creationDate use
            // plain serializers.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    LongSerializer.INSTANCE,
                    LongSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(HashInfo.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(Lifetime.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public FileInfoDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals mirror the property defaults, except guid and extension. Those start null,
            // and the seen1 constructor turns them into "" when they are never read.
            String guid = null;
            String accountGuid = null;
            String bucket = null;
            String extension = null;
            String contentType = null;
            long size = 0L;
            long creationDate = 0L;
            Long id = null;
            String comment = null;
            Double latitude = null;
            Double longitude = null;
            String name = null;
            HashInfo hash = null;
            Lifetime lifetime = null;
            Long expirationDate = null;
            int seen = 0;
            // A sequential decoder hands the elements over in index order; otherwise indexes come in any
            // order until DECODE_DONE (-1).
            boolean sequential = input.decodeSequentially();
            int index = sequential ? 0 : input.decodeElementIndex(desc);
            while (index != CompositeDecoder.DECODE_DONE) {
                switch (index) {
                    case 0:
                        // guid and extension are read with decodeStringElement as non-null
                        // strings. The nullable elements use decodeNullableSerializableElement
                        // instead.
                        guid = input.decodeStringElement(desc, 0);
                        break;
                    case 1:
                        // The current local is passed as the previous value. It is null on the
                        // first read, and a repeated key hands the decoder whatever was read
                        // before.
                        accountGuid = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, accountGuid);
                        break;
                    case 2:
                        bucket = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, bucket);
                        break;
                    case 3:
                        extension = input.decodeStringElement(desc, 3);
                        break;
                    case 4:
                        contentType = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, contentType);
                        break;
                    case 5:
                        size = input.decodeLongElement(desc, 5);
                        break;
                    case 6:
                        creationDate = input.decodeLongElement(desc, 6);
                        break;
                    case 7:
                        id = input.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, id);
                        break;
                    case 8:
                        comment = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, comment);
                        break;
                    case 9:
                        latitude = input.decodeNullableSerializableElement(desc, 9, DoubleSerializer.INSTANCE, latitude);
                        break;
                    case 10:
                        longitude = input.decodeNullableSerializableElement(desc, 10, DoubleSerializer.INSTANCE, longitude);
                        break;
                    case 11:
                        name = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, name);
                        break;
                    case 12:
                        // hash and lifetime are decoded as nested structures by their own
                        // serializers, each inside its own begin and end of structure.
                        hash = input.decodeNullableSerializableElement(desc, 12, HashInfo.$serializer.INSTANCE, hash);
                        break;
                    case 13:
                        lifetime = input.decodeNullableSerializableElement(desc, 13, Lifetime.$serializer.INSTANCE, lifetime);
                        break;
                    case 14:
                        expirationDate = input.decodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, expirationDate);
                        break;
                    default:
                        // Any index outside 0 to 14, including a negative code other than
                        // DECODE_DONE, stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
                // For indexes 0 to 14, 1 << index stays well inside an int. Example: input holding
                // only guid and size gives seen = 1 | 32 = 33.
                seen |= 1 << index;
                // In sequential mode the index steps 0 to 14 and then becomes DECODE_DONE, so
                // every element is read and seen reaches 32767.
                index = sequential ? (index + 1 < 15 ? index + 1 : CompositeDecoder.DECODE_DONE) : input.decodeElementIndex(desc);
            }
            // endStructure is called after the last element and before the object is built, so the
            // format can finish the structure first.
            input.endStructure(desc);
            // Unread elements get their defaults from the seen1 constructor, not from this method.
            return new FileInfoDto(seen, guid, accountGuid, bucket, extension, contentType, size, creationDate, id, comment, latitude, longitude, name, hash, lifetime, expirationDate);
        }

        @Override
        public void serialize(Encoder encoder, FileInfoDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Which elements are emitted is decided entirely in writeSelf, so encoding rules
            // change there, not here.
            FileInfoDto.writeSelf(value, output, desc);
            output.endStructure(desc);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same $serializer.INSTANCE on every call.
         */
        public final KSerializer<FileInfoDto> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
