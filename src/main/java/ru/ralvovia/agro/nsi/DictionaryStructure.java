/*
 * Holds a record of a long id, a nested Option, a long createdDate, an int version and a list of
 * DictionaryAttribute values, and converts it through kotlinx.serialization. Decoding reads
 * elements into locals, marks each one seen in a bitmask, and lets the mask-taking constructor
 * substitute 0L, null, 0L, 0 or EmptyList for those not present. Encoding goes from serialize into
 * the static write method, which leaves out default-valued properties unless the encoder requests
 * them. Option and DictionaryAttribute are handled by their own $serializer singletons. The five
 * indices must stay aligned across the descriptor, childSerializers, write and deserialize.
 */
package ru.ralvovia.agro.nsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

@Serializable
public final class DictionaryStructure {

    /**
     * Singleton through which Java code reaches serializer(); the marker constructor is the public
     * route to the private one.
     */
    public static final DictionaryStructure.Companion Companion = new DictionaryStructure.Companion((DefaultConstructorMarker) null);
    private final long id;
    /**
     * Encoded through Option.$serializer. Null is both the default when the key is missing and the
     * value that write omits.
     */
    private final Option dictionary;
    private final long createdDate;
    private final int version;
    /**
     * Defaults to Kotlin's EmptyList singleton instead of null, so a missing key yields an empty
     * list.
     */
    private final List<DictionaryAttribute> attributes;

    // Bit i of seen is set when property i was present in the decoded input.
    public DictionaryStructure(int seen, long id, Option dictionary, long createdDate, int version, List<DictionaryAttribute> attributes) {
        // Example: seen = 17 (bits 1 and 16) keeps id and attributes, while dictionary becomes
        // null, createdDate 0L and version 0, regardless of the arguments.
        if ((seen & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0L;
        }

        if ((seen & 2) != 0) {
            this.dictionary = dictionary;
        } else {
            this.dictionary = null;
        }

        if ((seen & 4) != 0) {
            this.createdDate = createdDate;
        } else {
            this.createdDate = 0L;
        }

        if ((seen & 8) != 0) {
            this.version = version;
        } else {
            this.version = 0;
        }

        if ((seen & 16) != 0) {
            this.attributes = attributes;
        } else {
            this.attributes = (List) EmptyList.INSTANCE;
        }

    }

    /**
     * Matches the mask constructor with seen = 0, so an instance built here encodes as an empty
     * structure unless defaults are requested.
     */
    public DictionaryStructure() {
        this.id = 0L;
        this.dictionary = null;
        this.createdDate = 0L;
        this.version = 0;
        this.attributes = (List) EmptyList.INSTANCE;
    }

    /**
     * Writes properties in index order 0..4. A property at its default (0L, null, 0, EmptyList.f)
     * is skipped unless output.d returns true for that index.
     */
    public static final void write(DictionaryStructure self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean shouldEncode;
        // A long id of 0L counts as the default and is left out under default-skipping encoders,
        // the same as if it were never set.
        if (self.id != 0L || output.shouldEncodeElementDefault(serialDesc, 0)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }

        // Any non-null Option is written. A null one is written only as an explicit null when
        // shouldEncodeElementDefault(serialDesc, 1) is true.
        if (!Intrinsics.areEqual(self.dictionary, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 1, Option.$serializer.INSTANCE, self.dictionary);
        }

        // A createdDate of 0L is treated as absent, so after a default-skipping encode it cannot
        // be told apart from a missing key.
        if (self.createdDate != 0L || output.shouldEncodeElementDefault(serialDesc, 2)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeLongElement(serialDesc, 2, self.createdDate);
        }

        // Version 0 is the default and is omitted unless index 3 is forced.
        if (self.version != 0 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeIntElement(serialDesc, 3, self.version);
        }

        // EmptyList equals any empty List, so a decoded empty ArrayList is skipped too, not only
        // the singleton default.
        if (!Intrinsics.areEqual(self.attributes, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            // A fresh ArrayListSerializer around DictionaryAttribute.$serializer is built on each
            // call. The same construction appears in childSerializers and deserialize and must
            // stay in step with this one.
            output.encodeSerializableElement(serialDesc, 4, new kotlinx.serialization.internal.ArrayListSerializer(DictionaryAttribute.$serializer.INSTANCE), self.attributes);
        }

    }

    public static final class $serializer implements GeneratedSerializer<DictionaryStructure> {

        public static final DictionaryStructure.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            DictionaryStructure.$serializer instance = new DictionaryStructure.$serializer();
            INSTANCE = instance;
            // Five elements, each added with the optional flag, so input missing any key decodes
            // and takes the constructor's default.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.DictionaryStructure", (GeneratedSerializer<?>) instance, 5);
            descriptor.addElement("id", true);
            descriptor.addElement("dictionary", true);
            descriptor.addElement("createdDate", true);
            descriptor.addElement("version", true);
            descriptor.addElement("attributes", true);
            $$serialDesc = (SerialDescriptor) descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow index order: index 1 is the nullable Option serializer and index 4
            // the list serializer.
            return new KSerializer[]{(KSerializer) LongSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) Option.$serializer.INSTANCE), (KSerializer) LongSerializer.INSTANCE, (KSerializer) IntSerializer.INSTANCE, (KSerializer) (new kotlinx.serialization.internal.ArrayListSerializer(DictionaryAttribute.$serializer.INSTANCE))};
        }

        @Override
        public DictionaryStructure deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Paired with endStructure below once all elements are read.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Option dictionary = null;
            long createdDate = 0L;
            long id = 0L;
            int version = 0;
            List attributes = null;
            int seen = 0;

            // When the format guarantees all five elements in index order, the branch below reads
            // them directly without asking for indices.
            if (!composite.decodeSequentially()) {
                readLoop:
                while (true) {
                    // -1 (DECODE_DONE) ends the loop, and an index greater than 4 raises
                    // UnknownFieldException. A repeated key replaces the earlier value.
                    int index = composite.decodeElementIndex(descriptor);

                    switch (index) {
                        case -1:
                            break readLoop;
                        case 0:
                            id = composite.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            dictionary = composite.decodeNullableSerializableElement(descriptor, 1, Option.$serializer.INSTANCE, dictionary);
                            seen |= 2;
                            break;
                        case 2:
                            createdDate = composite.decodeLongElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            version = composite.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            // The current local is passed as the previous value, and the result is
                            // a list produced by ArrayListSerializer.
                            attributes = composite.decodeSerializableElement(descriptor, 4, (KSerializer) (new kotlinx.serialization.internal.ArrayListSerializer(DictionaryAttribute.$serializer.INSTANCE)), attributes);
                            seen |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                id = composite.decodeLongElement(descriptor, 0);
                dictionary = (Option) composite.decodeNullableSerializableElement(descriptor, 1, (KSerializer) Option.$serializer.INSTANCE, null);
                createdDate = composite.decodeLongElement(descriptor, 2);
                version = composite.decodeIntElement(descriptor, 3);
                attributes = (List) composite.decodeSerializableElement(descriptor, 4, (KSerializer) (new kotlinx.serialization.internal.ArrayListSerializer(DictionaryAttribute.$serializer.INSTANCE)), null);
                // 2147483647 sets every bit the constructor tests (1 through 16), so all five
                // decoded values are kept.
                seen = 2147483647;
            }

            composite.endStructure(descriptor);
            // attributes is still null here when its key was missing, but bit 16 is then clear and
            // the constructor stores EmptyList instead.
            return new DictionaryStructure(seen, id, dictionary, createdDate, version, attributes);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryStructure value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All omission rules live in write; this method only brackets it with beginStructure
            // and endStructure.
            DictionaryStructure.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }

    public static final class Companion {

        private Companion() {
        }

        public final KSerializer<DictionaryStructure> serializer() {
            // Returns the shared $serializer singleton that serialization formats need for this
            // type.
            return DictionaryStructure.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
