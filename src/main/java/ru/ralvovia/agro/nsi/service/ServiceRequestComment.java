/*
 * Holds a comment record (an id, text, an optional User author and a creation time stored as a
 * long) and converts it to and from kotlinx.serialization formats. Encoding goes through
 * $serializer.serialize, which opens a structure and hands the instance to writeSelf. Decoding
 * reads elements either in a fixed order or by index, records in a bit mask which ones were seen,
 * and then calls the mask constructor. That constructor fills any unseen property with the same
 * defaults the no-argument constructor uses. equals, hashCode and toString each cover all four
 * properties.
 */
package ru.ralvovia.agro.nsi.service;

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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.copy.User;

/**
 * Every property has a default value, so an instance can be built empty or from input that omits
 * any element.
 */
@Serializable
public final class ServiceRequestComment {

    /**
     * Singleton holder whose serializer() method hands out the shared $serializer.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Descriptor element 0; the empty string is its default.
     */
    private String id;
    /**
     * Element 1; final, so it is set only in the constructors.
     */
    private final String comment;
    /**
     * Element 2; null means no author and is the default.
     */
    private User author;
    /**
     * Element 3; zero is the default and is treated as "not set" when encoding.
     */
    private long creationDate;

    /**
     * The values set here are exactly the ones writeSelf compares against. A default instance
     * therefore writes no elements unless the format asks for defaults.
     */
    public ServiceRequestComment() {
        Intrinsics.checkNotNullParameter("", "id");
        Intrinsics.checkNotNullParameter("", "comment");
        this.id = "";
        this.comment = "";
        this.author = null;
        this.creationDate = 0;
    }

    // Properties equal to their defaults are written only when the format asks for defaults.
    public static final void writeSelf(ServiceRequestComment self,
            CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Example: with id "c1", comment "", author null and creationDate 0, a format that does
        // not encode defaults receives only element 0 with the value "c1".
        if ((!Intrinsics.areEqual((Object) self.id, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String id = self.id;
            CompositeEncoder writer = output;
            writer.encodeStringElement(serialDesc, 0, id);
        }
        if ((!Intrinsics.areEqual((Object) self.comment, (Object) "")) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            String comment = self.comment;
            CompositeEncoder writer = output;
            writer.encodeStringElement(serialDesc, 1, comment);
        }
        // When the format does request defaults, a null author goes through the nullable element
        // encoder, so an explicit null is written.
        if ((!Intrinsics.areEqual((Object) self.author, (Object) null)) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            User.$serializer serializer = User.$serializer.INSTANCE;
            User user = self.author;
            CompositeEncoder writer = output;
            writer.encodeNullableSerializableElement(serialDesc, 2, serializer, user);
        }
        // A real timestamp of 0 is indistinguishable from the default here, so it is dropped
        // unless defaults are requested.
        if (!(self.creationDate == 0) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            long creationDate = self.creationDate;
            CompositeEncoder writer = output;
            writer.encodeLongElement(serialDesc, 3, creationDate);
        }
    }

    /**
     * Two instances are equal when all four properties match. Intrinsics.areEqual lets a null
     * author equal only another null author.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServiceRequestComment) {
                ServiceRequestComment serviceRequestComment = (ServiceRequestComment) obj;
                if (Intrinsics.areEqual(this.id, serviceRequestComment.id) && Intrinsics.areEqual(this.comment, serviceRequestComment.comment) && Intrinsics.areEqual(this.author, serviceRequestComment.author)) {
                    if (this.creationDate == serviceRequestComment.creationDate) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.id;
        int authorHash = 0;
        // Combines the property hashes in declaration order with a multiplier of 31. A null
        // property contributes 0, in line with equals.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String comment = this.comment;
        result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
        User user = this.author;
        if (user != null) {
            authorHash = user.hashCode();
        }
        result = (result + authorHash) * 31;
        long creationDate = this.creationDate;
        // Folds the long into an int by XOR-ing its two halves. For creationDate 2^32+1 this gives
        // 2^32 ^ 1... more precisely (2^32+1) ^ 1 = 2^32, whose int cast is 0.
        return result + ((int) (creationDate ^ (creationDate >>> 32)));
    }

    /**
     * Produces a string such as ServiceRequestComment(id=a, comment=b, author=null,
     * creationDate=0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ServiceRequestComment(id=");
        sb.append(this.id);
        sb.append(", comment=");
        sb.append(this.comment);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", creationDate=");
        sb.append(this.creationDate);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the one shared $serializer instance, so every caller uses the same descriptor.
         */
        public final KSerializer<ServiceRequestComment> serializer() {
            return ServiceRequestComment.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that performs the actual encoding and decoding. The static block creates
     * INSTANCE and the descriptor once, when the class is first used.
     */
    public static final class $serializer implements GeneratedSerializer<ServiceRequestComment> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The descriptor has four elements under the fully qualified serial name. Passing true
            // marks each element optional, so input that lacks any of them still decodes.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.service.ServiceRequestComment", $serializer, 4);
            x.addElement("id", true);
            x.addElement("comment", true);
            x.addElement("author", true);
            x.addElement("creationDate", true);
            $$serialDesc = x;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        /**
         * The array positions match the descriptor indices. The author serializer is wrapped as
         * nullable so that an explicit null is accepted.
         */
        public KSerializer<?>[] childSerializers() {
            KSerializer<?>[] serializers = new KSerializer[4];
            serializers[0] = StringSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(User.$serializer.INSTANCE);
            serializers[3] = LongSerializer.INSTANCE;
            return serializers;
        }

        /**
         * Reads one structure and builds the instance through the mask constructor. If the input
         * contains an index other than 0 to 3, decoding fails.
         */
        public ServiceRequestComment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String id;
            String comment;
            User author;
            long creationDate;
            int mask = 0;
            // Sequential decoding reads every property in order; otherwise elements arrive by index until -1.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDesc, 0);
                comment = input.decodeStringElement(serialDesc, 1);
                author = input.decodeNullableSerializableElement(serialDesc, 2, User.$serializer.INSTANCE, null);
                creationDate = input.decodeLongElement(serialDesc, 3);
                // All bits set, so the constructor takes all four decoded values and applies no
                // defaults.
                mask = Integer.MAX_VALUE;
            } else {
                // These placeholders are used only when their mask bit ends up set. Otherwise the
                // constructor replaces them with defaults.
                id = null;
                comment = null;
                author = null;
                creationDate = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        mask |= 1;
                        id = input.decodeStringElement(serialDesc, 0);
                    } else if (index == 1) {
                        mask |= 2;
                        comment = input.decodeStringElement(serialDesc, 1);
                    } else if (index == 2) {
                        mask |= 4;
                        // The author decoded so far is passed as the previous value. If the
                        // element appears again, the decoder receives the earlier author.
                        author = input.decodeNullableSerializableElement(serialDesc, 2, User.$serializer.INSTANCE, author);
                    } else if (index == 3) {
                        creationDate = input.decodeLongElement(serialDesc, 3);
                        mask |= 8;
                    } else {
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder finishes
            // consuming the input first.
            input.endStructure(serialDesc);
            return new ServiceRequestComment(mask, id, comment, author, creationDate);
        }

        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        /**
         * The descriptor opens the structure, writeSelf writes the elements, and the structure is
         * then closed in that order.
         */
        public void serialize(Encoder encoder, ServiceRequestComment serviceRequestComment) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(serviceRequestComment, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            ServiceRequestComment.writeSelf(serviceRequestComment, output, serialDesc);
            output.endStructure(serialDesc);
        }
    }

    // Each bit of mask marks a property present in the input; missing ones get their defaults.
    public ServiceRequestComment(int mask, String id, String comment, User author, long creationDate) {
        // Example: mask 5 (bits 1 and 4) keeps the decoded id and author, while comment becomes ""
        // and creationDate becomes 0.
        if ((mask & 1) != 0) {
            this.id = id;
        } else {
            this.id = "";
        }
        if ((mask & 2) != 0) {
            this.comment = comment;
        } else {
            this.comment = "";
        }
        if ((mask & 4) != 0) {
            this.author = author;
        } else {
            this.author = null;
        }
        if ((mask & 8) != 0) {
            this.creationDate = creationDate;
        } else {
            this.creationDate = 0;
        }
    }
}
