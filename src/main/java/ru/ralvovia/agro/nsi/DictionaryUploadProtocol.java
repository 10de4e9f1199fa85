/*
 * Holds four integer counters and a list of string-to-string maps, and moves them through
 * kotlinx.serialization. The nested $serializer reads the elements in any order, sets one bit per
 * element found, and lets the mask-taking constructor put 0 or EmptyList in place of anything
 * missing. On the way out, serialize wraps the static write method, which skips zero counters and
 * an empty list unless the encoder wants defaults. Nothing ties notUploadedCount to the size of
 * notUploadedList; each is read and written on its own. Indices 0 to 4 must agree across the
 * descriptor, childSerializers, write and deserialize.
 */
package ru.ralvovia.agro.nsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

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
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

@Serializable
public final class DictionaryUploadProtocol {

    /**
     * Singleton exposing serializer(), created through the public marker constructor because the
     * no-argument one is private.
     */
    public static final DictionaryUploadProtocol.Companion Companion = new DictionaryUploadProtocol.Companion((DefaultConstructorMarker) null);
    /**
     * All four counters default to 0, and write skips them at 0, so a zero count and an absent key
     * decode to the same value.
     */
    private final int uploadedCount;
    private final int replacedCount;
    private final int removedCount;
    private final int notUploadedCount;
    /**
     * Each entry is a map decoded by LinkedHashMapSerializer, so its keys keep the order they had
     * in the input.
     */
    private final List<Map<String, String>> notUploadedList;

    // Bit i of seen is set when property i was present in the decoded input.
    public DictionaryUploadProtocol(int seen, int uploadedCount, int replacedCount, int removedCount, int notUploadedCount, List<Map<String, String>> notUploadedList) {
        // Example: input carrying only uploadedCount and notUploadedList gives seen = 1 | 16 = 17.
        // Those two are kept, and replacedCount, removedCount and notUploadedCount become 0.
        if ((seen & 1) != 0) {
            this.uploadedCount = uploadedCount;
        } else {
            this.uploadedCount = 0;
        }

        if ((seen & 2) != 0) {
            this.replacedCount = replacedCount;
        } else {
            this.replacedCount = 0;
        }

        if ((seen & 4) != 0) {
            this.removedCount = removedCount;
        } else {
            this.removedCount = 0;
        }

        if ((seen & 8) != 0) {
            this.notUploadedCount = notUploadedCount;
        } else {
            this.notUploadedCount = 0;
        }

        if ((seen & 16) != 0) {
            this.notUploadedList = notUploadedList;
        } else {
            this.notUploadedList = (List) EmptyList.INSTANCE;
        }

    }

    /**
     * Same values as the mask constructor with seen = 0; every property of such an instance is
     * omitted by write unless defaults are forced.
     */
    public DictionaryUploadProtocol() {
        this.uploadedCount = 0;
        this.replacedCount = 0;
        this.removedCount = 0;
        this.notUploadedCount = 0;
        this.notUploadedList = (List) EmptyList.INSTANCE;
    }

    public static final void write(DictionaryUploadProtocol self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean shouldEncode;
        // A counter is written when it is non-zero, or when shouldEncodeElementDefault(serialDesc,
        // index) is true, which in Json follows encodeDefaults. A count of 3 is written; a count
        // of 0 normally is not.
        if (self.uploadedCount != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeIntElement(serialDesc, 0, self.uploadedCount);
        }

        if (self.replacedCount != 0 || output.shouldEncodeElementDefault(serialDesc, 1)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeIntElement(serialDesc, 1, self.replacedCount);
        }

        if (self.removedCount != 0 || output.shouldEncodeElementDefault(serialDesc, 2)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeIntElement(serialDesc, 2, self.removedCount);
        }

        // notUploadedCount is checked on its own value only, not against the list below.
        if (self.notUploadedCount != 0 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeIntElement(serialDesc, 3, self.notUploadedCount);
        }

        // EmptyList equals any empty List, so a decoded empty ArrayList is omitted as well, not
        // just the default singleton.
        if (!Intrinsics.areEqual(self.notUploadedList, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            // The serializer is nested: an ArrayListSerializer whose element serializer is a
            // LinkedHashMapSerializer with string keys and values. The same shape is rebuilt in
            // childSerializers and deserialize.
            output.encodeSerializableElement(serialDesc, 4, new kotlinx.serialization.internal.ArrayListSerializer((KSerializer) (new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE))), self.notUploadedList);
        }

    }

    public static final class $serializer implements GeneratedSerializer<DictionaryUploadProtocol> {

        public static final DictionaryUploadProtocol.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            DictionaryUploadProtocol.$serializer instance = new DictionaryUploadProtocol.$serializer();
            INSTANCE = instance;
            // Five elements, each marked optional, so input missing any key still decodes; the
            // order of names fixes indices 0 to 4.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.DictionaryUploadProtocol", (GeneratedSerializer<?>) instance, 5);
            descriptor.addElement("uploadedCount", true);
            descriptor.addElement("replacedCount", true);
            descriptor.addElement("removedCount", true);
            descriptor.addElement("notUploadedCount", true);
            descriptor.addElement("notUploadedList", true);
            $$serialDesc = (SerialDescriptor) descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The named locals only alias IntSerializer.INSTANCE; the returned array is in index
            // order 0 to 4.
            KSerializer uploadedCountSerializer = (KSerializer) IntSerializer.INSTANCE;
            KSerializer replacedCountSerializer = (KSerializer) IntSerializer.INSTANCE;
            KSerializer removedCountSerializer = (KSerializer) IntSerializer.INSTANCE;
            KSerializer notUploadedCountSerializer = (KSerializer) IntSerializer.INSTANCE;
            KSerializer stringSerializer = (KSerializer) StringSerializer.INSTANCE;
            return new KSerializer[]{uploadedCountSerializer, replacedCountSerializer, removedCountSerializer, notUploadedCountSerializer, (KSerializer) (new kotlinx.serialization.internal.ArrayListSerializer((KSerializer) (new LinkedHashMapSerializer(stringSerializer, StringSerializer.INSTANCE))))};
        }

        @Override
        public DictionaryUploadProtocol deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Paired with endStructure below once reading finishes.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            List notUploadedList = null;
            int uploadedCount = 0;
            int replacedCount = 0;
            int removedCount = 0;
            int notUploadedCount = 0;
            int seen = 0;

            // For formats that deliver all elements in index order, the branch below reads the
            // five values directly and skips the index loop.
            if (!composite.decodeSequentially()) {
                readLoop:
                while (true) {
                    // -1 (DECODE_DONE) stops reading, and an index greater than 4 raises
                    // UnknownFieldException. A repeated key replaces the earlier value.
                    int index = composite.decodeElementIndex(descriptor);

                    switch (index) {
                        case -1:
                            break readLoop;
                        case 0:
                            uploadedCount = composite.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            replacedCount = composite.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            removedCount = composite.decodeIntElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            notUploadedCount = composite.decodeIntElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            // The list serializer is rebuilt each time key 4 appears, and the
                            // current local is passed as the previous value.
                            KSerializer stringSerializer = (KSerializer) StringSerializer.INSTANCE;
                            notUploadedList = composite.decodeSerializableElement(descriptor, 4, (KSerializer) (new kotlinx.serialization.internal.ArrayListSerializer((KSerializer) (new LinkedHashMapSerializer(stringSerializer, StringSerializer.INSTANCE)))), notUploadedList);
                            seen |= 16;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                uploadedCount = composite.decodeIntElement(descriptor, 0);
                replacedCount = composite.decodeIntElement(descriptor, 1);
                removedCount = composite.decodeIntElement(descriptor, 2);
                notUploadedCount = composite.decodeIntElement(descriptor, 3);
                KSerializer stringSerializer = (KSerializer) StringSerializer.INSTANCE;
                notUploadedList = (List) composite.decodeSerializableElement(descriptor, 4, (KSerializer) (new kotlinx.serialization.internal.ArrayListSerializer((KSerializer) (new LinkedHashMapSerializer(stringSerializer, StringSerializer.INSTANCE)))), null);
                // 2147483647 sets every bit the constructor tests (1 through 16), so all five
                // decoded values are kept.
                seen = 2147483647;
            }

            composite.endStructure(descriptor);
            // A missing notUploadedList leaves the local null, but bit 16 is then clear and the
            // constructor stores EmptyList instead.
            return new DictionaryUploadProtocol(seen, uploadedCount, replacedCount, removedCount, notUploadedCount, notUploadedList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryUploadProtocol value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All omission rules live in write; serialize only opens and closes the structure
            // around it.
            DictionaryUploadProtocol.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }

    public static final class Companion {

        private Companion() {
        }

        public final KSerializer<DictionaryUploadProtocol> serializer() {
            // Returns the shared $serializer instance, the object to hand to a format such as Json
            // when encoding or decoding this type.
            return DictionaryUploadProtocol.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
