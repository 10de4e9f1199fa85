/*
 * Holds a document template record (a long id, a comment, a FileInfoDto describing the file and a
 * long creation time) and converts it to and from kotlinx.serialization formats. Encoding goes
 * from $serializer.serialize through beginStructure into writeSelf, which skips any property still
 * at its default unless the format asks for defaults. Decoding reads the properties either in
 * fixed order or by index and records which ones arrived in a bitmask. It then hands that mask to
 * the masked constructor, so missing properties fall back to the same defaults the no-argument
 * constructor uses.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;

@Serializable
public final class DocxTemplate {
    /**
     * The single Companion instance is how callers reach serializer() without creating a
     * DocxTemplate.
     */
    public static final Companion Companion = new Companion(null);
    private long id;
    private String comment;
    private FileInfoDto file;
    private long createDate;

    public DocxTemplate() {
        // The default file is a FileInfoDto built with exactly these arguments. The masked
        // constructor and writeSelf build the same one, so changing the arguments here must be
        // repeated there, or defaults will be restored and omitted inconsistently.
        FileInfoDto dto = new FileInfoDto(null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, null, 32767);
        // Both checks pass by construction, since a literal and a newly created object are never
        // null.
        Intrinsics.checkNotNullParameter("", "comment");
        Intrinsics.checkNotNullParameter(dto, "file");
        this.id = 0;
        this.comment = "";
        this.file = dto;
        this.createDate = 0;
    }

    // Each bit of seen marks a property that was present in the decoded input; absent ones get defaults.
    public DocxTemplate(int seen, long id, String comment, FileInfoDto dto, long createDate) {
        // Example: seen = 5 (binary 0101) keeps the decoded id and file but resets comment to ""
        // and createDate to 0. The all-ones mask from sequential decoding keeps all four values.
        if ((seen & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0L;
        }
        this.comment = (seen & 2) != 0 ? comment : "";
        // A fresh default FileInfoDto is created for each instance rather than shared, so two
        // decoded templates never point at the same default object.
        this.file = (seen & 4) != 0 ? dto : new FileInfoDto(null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, null, 32767);
        if ((seen & 8) != 0) {
            this.createDate = createDate;
        } else {
            this.createDate = 0L;
        }
    }

    // Properties holding their default value are written only when the output asks for defaults.
    public static final void writeSelf(DocxTemplate self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Indexes 0 to 3 must match the order of the addElement calls in the descriptor. An id of
        // 0 counts as default, so after decoding an omitted id and an explicit zero are
        // indistinguishable.
        if ((self.id != 0) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            long id2 = self.id;
            output.encodeLongElement(serialDesc, 0, id2);
        }
        // areEqual compares by value, so any empty comment is omitted, not just the literal
        // default instance.
        if ((!Intrinsics.areEqual(self.comment, "")) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            String comment = self.comment;
            output.encodeStringElement(serialDesc, 1, comment);
        }
        // A new default FileInfoDto is built and compared by equals. Omission therefore depends on
        // FileInfoDto.equals, and a file whose contents equal the default is dropped just like the
        // default itself.
        if ((!Intrinsics.areEqual(self.file, new FileInfoDto(null, null, null, null, null, 0L, 0L, null, null, null, null, null, null, null, null, 32767))) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            FileInfoDto.$serializer serializer = FileInfoDto.$serializer.INSTANCE;
            FileInfoDto file = self.file;
            output.encodeSerializableElement(serialDesc, 2, serializer, file);
        }
        if ((self.createDate != 0) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            long createDate = self.createDate;
            output.encodeLongElement(serialDesc, 3, createDate);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DocxTemplate) {
                // All four properties take part. comment and file go through areEqual, which
                // tolerates null on either side.
                if (id == ((DocxTemplate)other).id && Intrinsics.areEqual(comment, ((DocxTemplate)other).comment) && Intrinsics.areEqual(file, ((DocxTemplate)other).file) && createDate == ((DocxTemplate)other).createDate) {
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long id2 = id;
        String comment = this.comment;
        // Combines the fields as ((h(id)*31 + h(comment))*31 + h(file))*31 + h(createDate),
        // folding each long to an int by XOR of its high and low halves. For example, id = 1 and
        // id = 2^32 both fold to 1. It uses the same four properties as equals, so equal objects
        // hash alike.
        int i = (((int)(id2 ^ id2 >>> 32)) * 31 + (comment != null ? comment.hashCode() : 0)) * 31;
        FileInfoDto file = this.file;
        i = (i + (file != null ? file.hashCode() : 0)) * 31;
        long createDate = this.createDate;
        return i + (int) (createDate ^ createDate >>> 32);
    }

    @Override
    public String toString() {
        // Produces text such as DocxTemplate(id=5, comment=, file=..., createDate=0), with file
        // rendered by its own toString.
        StringBuilder b = new StringBuilder("DocxTemplate(id=");
        b.append(id);
        b.append(", comment=");
        b.append(comment);
        b.append(", file=");
        b.append(file);
        b.append(", createDate=");
        b.append(createDate);
        b.append(")");
        return b.toString();
    }

    public static final class Companion {
        /**
         * The marker argument is ignored. It only gives the outer class a way to create the single
         * Companion.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Returns the shared serializer object, so every caller encodes and decodes with the same
         * descriptor.
         */
        public final KSerializer<DocxTemplate> serializer() {
            return $serializer.INSTANCE;
        }

    }

    public static final class $serializer implements GeneratedSerializer<DocxTemplate> {
        public static final $serializer INSTANCE ;
        private static final SerialDescriptor DESCRIPTOR;
        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor keeps a
            // reference to the serializer. The four names, in this order, fix the element indexes
            // used by writeSelf and deserialize. Passing true marks each element optional, so
            // input may leave it out.
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor descriptor =  new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.DocxTemplate", INSTANCE, 4);
            descriptor.addElement("id", true);
            descriptor.addElement("comment", true);
            descriptor.addElement("file", true);
            descriptor.addElement("createDate", true);
            DESCRIPTOR = descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order matches the descriptor elements: id, comment, file, createDate.
            return new KSerializer[] {LongSerializer.INSTANCE, StringSerializer.INSTANCE, FileInfoDto.$serializer.INSTANCE, LongSerializer.INSTANCE};
        }

        @Override
        public DocxTemplate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = DESCRIPTOR;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            long id;
            String comment;
            FileInfoDto file;
            long createDate;
            int seen;
            // This branch is for formats that promise every element in declaration order. Each
            // property is read directly, and seen is set to all ones so the constructor keeps
            // every value.
            if (input.decodeSequentially()) {
                id = input.decodeLongElement(descriptor, 0);
                comment = input.decodeStringElement(descriptor, 1);
                file = input.decodeSerializableElement(descriptor, 2, FileInfoDto.$serializer.INSTANCE, null);
                createDate = input.decodeLongElement(descriptor, 3);
                seen = Integer.MAX_VALUE;
            } else {
                // These starting values reach the object only through the constructor's mask test.
                // A null comment or file left here is replaced by a default and never stored.
                String comment2 = null;
                file = null;
                id = 0;
                int seen2 = 0;
                createDate = 0;
                while (true) {
                    // -1 marks the end of the structure. Indexes may arrive in any order or
                    // repeat, and a repeated element overwrites the earlier value.
                    int  index = input.decodeElementIndex(descriptor);
                    if (index == -1) {
                        break;
                    }

                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if(index != 3) {
                                    // An index outside 0 to 3 aborts decoding rather than being
                                    // skipped.
                                    throw new UnknownFieldException(index);
                                } else {
                                    seen2 |= 8;
                                    createDate = input.decodeLongElement(descriptor, 3);
                                }
                            } else {
                                seen2 |= 4;
                                // The file decoded so far is passed as the previous value, which
                                // the decoder may use when the element repeats.
                                FileInfoDto decodedFile = input.decodeSerializableElement(descriptor, 2, FileInfoDto.$serializer.INSTANCE, file);
                                file = decodedFile;
                            }
                        } else {
                            seen2 |= 2;
                            String decodedComment = input.decodeStringElement(descriptor, 1);
                            comment2 = decodedComment;
                        }
                    } else {
                        seen2 |= 1;
                        long decodedId = input.decodeLongElement(descriptor, 0);
                        id = decodedId;
                    }
                }

                comment = comment2;
                seen = seen2;
            }

            // The structure is closed only after every element is consumed, before the object is
            // built.
            input.endStructure(descriptor);
            return new DocxTemplate(seen, id, comment, file, createDate);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, DocxTemplate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = DESCRIPTOR;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            // beginStructure and endStructure wrap writeSelf, so the format frames the written
            // elements as one object.
            DocxTemplate.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

    }
}
