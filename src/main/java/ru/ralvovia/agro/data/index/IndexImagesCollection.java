package ru.ralvovia.agro.data.index;

import h.v.c.j_2;
import h.v.c.o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.v;

import ru.ralvovia.agro.files.common.dto.FileInfoDto;
import ru.ralvovia.agro.nsi.ListResult;

/**
 * Two elements: indexImages at index 0 and file at index 1. Either may be missing on read, in
 * which case the default is used.
 */
@f_2
public final class IndexImagesCollection {
    public static final Companion Companion = new Companion(null);
    private final ListResult<IndexImage> indexImages;
    private final FileInfoDto file;

    /**
     * Each instance gets its own fresh ListResult(null, null, 3), and file is null. The mask
     * constructor and writeSelf use the same defaults.
     */
    public IndexImagesCollection() {
        ListResult<IndexImage> indexImages = new ListResult<>(null, null, 3);
        o.c(indexImages, "indexImages");
        this.indexImages = indexImages;
        this.file = null;
    }

    /**
     * If bit 0 of seen1 is clear, a new default list is used; if bit 1 is clear, file is null. In
     * both cases the passed argument is ignored.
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

    public static final void writeSelf(IndexImagesCollection self, d_2 output, SerialDescriptor serialDesc) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc, "serialDesc");
        // The list is compared with a newly built ListResult(null, null, 3), so whether it is
        // skipped depends on how ListResult compares against that default. d(serialDesc, 0) can
        // still force it to be written.
        if(!o.a(self.indexImages, (new ListResult(null, null, 3))) || ((q)output).d(serialDesc, 0)) {
            ListResult.$serializer serializer = (new ListResult.$serializer(IndexImage.$serializer.INSTANCE));

            ListResult images = self.indexImages;
            b encoder = (b)output;

            encoder.b(serialDesc, 0, serializer, images);
        }

        // A null file is skipped unless d(serialDesc, 1) returns true.
        if(!o.a(self.file, (Object)null) || ((q)output).d(serialDesc, 1)) {
            ((b)output).a(serialDesc, 1, FileInfoDto.$serializer.INSTANCE, self.file);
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
                if(o.a(this.indexImages, collection.indexImages) && o.a(this.file, collection.file)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A null list or file contributes 0. The list hash is multiplied by 31 before the file hash is
     * added.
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

    public static final class Companion {
        public Companion(j_2 marker) {
        }

        private Companion() {
        }

        public final KSerializer<IndexImagesCollection> serializer() {
            return IndexImagesCollection.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements v<IndexImagesCollection> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        private $serializer() {

        }

        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }

        public KSerializer<?>[] childSerializers() {
            // A new ListResult serializer for IndexImage elements is built on every call here, as
            // it is in writeSelf and deserialize.
            ListResult.$serializer imagesSerializer = (new ListResult.$serializer(IndexImage.$serializer.INSTANCE));
            return new KSerializer[]{imagesSerializer, e.d.a.c.a.b(FileInfoDto.$serializer.INSTANCE)};
        }

        public IndexImagesCollection deserialize(Decoder decoder) {
            o.c(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            c input = decoder.a(desc);
            ListResult indexImages;
            FileInfoDto file;
            // bit n of seen marks element n as present
            int seen;
            // Reads elements by index until -1; any index other than 0 or 1 throws k_2.
            if(!input.h()) {
                indexImages = null;
                file = null;
                seen = 0;
                while(true) {
                    int index = input.d(desc);
                    if(index == -1) {
                        break;
                    }
                    if(index != 0) {
                        if(index != 1) {
                            throw new k_2(index);
                        }
                        file = (FileInfoDto)input.a(desc, 1, FileInfoDto.$serializer.INSTANCE, file);
                        seen |= 2;
                        continue;
                    }
                    indexImages = (ListResult)input.b(desc, 0, new ListResult.$serializer(IndexImage.$serializer.INSTANCE), indexImages);
                    seen |= 1;
                }
            } else {
                indexImages = (ListResult)input.b(desc, 0, new ListResult.$serializer(IndexImage.$serializer.INSTANCE));
                file = (FileInfoDto)input.a(desc, 1, FileInfoDto.$serializer.INSTANCE);
                // All bits are set, so the constructor keeps both decoded values unchanged.
                seen = Integer.MAX_VALUE;
            }

            input.e(desc);
            return new IndexImagesCollection(seen, indexImages, file);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public void serialize(Encoder encoder, IndexImagesCollection value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor desc = $$serialDesc;
            d_2 output = encoder.a(desc);
            IndexImagesCollection.writeSelf(value, output, desc);
            ((q)output).b(desc);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The 2 must equal the number of a calls below, and their order sets indexes 0 and 1.
            X descriptor = new X("ru.ralvovia.agro.data.index.IndexImagesCollection", serializer, 2);
            descriptor.a("indexImages", true);
            descriptor.a("file", true);
            $$serialDesc = descriptor;
        }
    }
}
