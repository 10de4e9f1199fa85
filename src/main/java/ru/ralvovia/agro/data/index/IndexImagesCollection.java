/*
 * Pairs a ListResult of IndexImage with an optional FileInfoDto and converts the pair to and from
 * kotlinx.serialization formats. Reading goes through $serializer.deserialize, which collects the
 * two elements and a presence mask, and then the masked constructor. Defaults are a newly built
 * ListResult and a null file. Writing goes through $serializer.serialize into writeSelf, which
 * skips elements equal to those defaults unless the encoder requests them. The list's serializer
 * is built on each call by wrapping IndexImage's serializer in ListResult.$serializer.
 */
package ru.ralvovia.agro.data.index;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.ListResult;

@Serializable
public final class IndexImagesCollection {
    public static final Companion Companion = new Companion(null);
    private final ListResult<IndexImage> indexImages;
    private final FileInfoDto file;

    /**
     * Builds a new default ListResult for each instance, so default instances never share one list
     * object. The file defaults to null.
     */
    public IndexImagesCollection() {
        ListResult<IndexImage> indexImages = new ListResult<>(null, null, 3);
        Intrinsics.checkNotNullParameter(indexImages, "indexImages");
        this.indexImages = indexImages;
        this.file = null;
    }

    /**
     * Bit 0 of seen1 is indexImages and bit 1 is file. Example: seen1 = 2 keeps the passed file
     * and replaces indexImages with a new default list. The raw ListResult parameter is assigned
     * to the ListResult<IndexImage> field without a type check.
     */
    public IndexImagesCollection(int seen1, ListResult indexImages, FileInfoDto file) {
        if((seen1 & 1) == 0) {
            this.indexImages = new ListResult<>(null, null, 3);
        } else {
            this.indexImages = indexImages;
        }

        if((seen1 & 2) != 0) {
            this.file = file;
        } else {
            this.file = null;
        }
    }

    public static final void writeSelf(IndexImagesCollection self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The default test compares against a newly built ListResult with Intrinsics.areEqual.
        // Whether the list is left out therefore depends on ListResult.equals.
        if(!Intrinsics.areEqual(self.indexImages, (new ListResult(null, null, 3))) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            ListResult.$serializer serializer = (new ListResult.$serializer(IndexImage.$serializer.INSTANCE));

            ListResult images = self.indexImages;
            CompositeEncoder encoder = output;

            encoder.encodeSerializableElement(serialDesc, 0, serializer, images);
        }

        // Null is the default for file. The nullable encode call lets null be written when the
        // encoder asks for defaults.
        if(!Intrinsics.areEqual(self.file, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, FileInfoDto.$serializer.INSTANCE, self.file);
        }

    }

    public final FileInfoDto getFile() {
        return this.file;
    }

    public final ListResult<IndexImage> getIndexImages() {
        return this.indexImages;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof IndexImagesCollection) {
                IndexImagesCollection collection = (IndexImagesCollection)other;
                if(Intrinsics.areEqual(this.indexImages, collection.indexImages) && Intrinsics.areEqual(this.file, collection.file)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Combines the list's hash times 31 with the file's hash, counting null as 0. Example: with
     * file null, the result is indexImages.hashCode() * 31.
     */
    public int hashCode() {
        ListResult images = this.indexImages;
        int result = (images != null?images.hashCode():0) * 31;
        FileInfoDto fileInfo = this.file;
        result += fileInfo != null?fileInfo.hashCode():0;
        return result;
    }

    public String toString() {
        return "IndexImagesCollection(indexImages=" + this.indexImages + ", file=" + this.file + ")";
    }

    /**
     * Companion whose serializer() returns the single $serializer instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<IndexImagesCollection> serializer() {
            return IndexImagesCollection.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<IndexImagesCollection> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {

        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Index 0 is the list of IndexImage and index 1 is the nullable file. Positions must match
         * the descriptor.
         */
        public KSerializer<?>[] childSerializers() {
            ListResult.$serializer imagesSerializer = (new ListResult.$serializer(IndexImage.$serializer.INSTANCE));
            return new KSerializer[]{imagesSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(FileInfoDto.$serializer.INSTANCE)};
        }

        /**
         * When decodeSequentially is false, elements are read by index until -1, and each sets its
         * bit in seen. The current value is passed as the previous value, so a repeated element
         * can be merged with its earlier value by the format.
         */
        public IndexImagesCollection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            ListResult indexImages;
            FileInfoDto file;
            // bit n of seen marks element n as present
            int seen;
            if(!input.decodeSequentially()) {
                indexImages = null;
                file = null;
                seen = 0;
                while(true) {
                    int index = input.decodeElementIndex(desc);
                    if(index == -1) {
                        break;
                    }
                    // Index 1 decodes file and continues, and any index other than 0 or 1 throws.
                    // Index 0 falls through to decode the list.
                    if(index != 0) {
                        if(index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        file = input.decodeNullableSerializableElement(desc, 1, FileInfoDto.$serializer.INSTANCE, file);
                        seen |= 2;
                        continue;
                    }
                    indexImages = input.decodeSerializableElement(desc, 0, new ListResult.$serializer(IndexImage.$serializer.INSTANCE), indexImages);
                    seen |= 1;
                }
            } else {
                indexImages = (ListResult)input.decodeSerializableElement(desc, 0, new ListResult.$serializer(IndexImage.$serializer.INSTANCE), null);
                file = input.decodeNullableSerializableElement(desc, 1, FileInfoDto.$serializer.INSTANCE, null);
                // Integer.MAX_VALUE sets both bits, so both decoded values are kept.
                seen = Integer.MAX_VALUE;
            }

            input.endStructure(desc);
            return new IndexImagesCollection(seen, indexImages, file);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public void serialize(Encoder encoder, IndexImagesCollection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc);
            IndexImagesCollection.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares two elements, and both are optional, so input missing either one still
            // decodes with the constructor default.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.data.index.IndexImagesCollection", serializer, 2);
            descriptor.addElement("indexImages", true);
            descriptor.addElement("file", true);
            $$serialDesc = descriptor;
        }
    }
}
