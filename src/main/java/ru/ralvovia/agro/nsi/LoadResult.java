/*
 * Pairs a boolean flag with a list of strings and converts the pair to and from
 * kotlinx.serialization formats through a singleton $serializer. Encoding goes through $writeSelf,
 * which drops the flag while false and the list while empty unless the encoder asks for defaults.
 * Decoding collects the elements and a seen1 mask and hands them to the mask-taking constructor,
 * which fills any missing element with the same default.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LoadResult {
    public static final Companion Companion = new Companion(null);

    private boolean loaded;
    private List<String> messages;

    /**
     * Uses the same defaults as serialization, false and the shared empty list, so a new
     * LoadResult() encodes to an empty structure when defaults are skipped.
     */
    public LoadResult() {
        loaded = false;
        messages = (List) EmptyList.INSTANCE;
    }

    public static final void $writeSelf(LoadResult self, CompositeEncoder output, SerialDescriptor serialDesc1) {
        // A true flag is always written; false is written only if the encoder asks for defaults.
        if (self.loaded || output.shouldEncodeElementDefault(serialDesc1, 0)) {
            output.encodeBooleanElement(serialDesc1, 0, self.loaded);
        }
        // Any empty list equals EmptyList under the List equality contract, so an empty ArrayList
        // of messages is omitted as well.
        if ((!Intrinsics.areEqual(self.messages, EmptyList.INSTANCE)) || output.shouldEncodeElementDefault(serialDesc1, 1)) {
            output.encodeSerializableElement(serialDesc1, 1, new ArrayListSerializer(StringSerializer.INSTANCE), self.messages);
        }
    }

    // Bit n of seen1 marks field n as read; unread fields keep their defaults.
    public LoadResult(int seen1, boolean loaded, List messages) {
        if ((seen1 & 1) != 0) {
            this.loaded = loaded;
        } else {
            this.loaded = false;
        }
        if ((seen1 & 2) != 0) {
            this.messages = messages;
        } else {
            this.messages = (List) EmptyList.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoadResult) {
                LoadResult result = (LoadResult) other;
                if (loaded == result.loaded && Intrinsics.areEqual(messages, result.messages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0 times 31, and the list hash is added. An empty list hashes
        // to 1 by the List contract, so a default result hashes to 1 and a true flag with no
        // messages hashes to 32.
        int result = (loaded ? 1 : 0) * 31;
        List<String> messages = this.messages;
        return result + (messages != null ? messages.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoadResult(loaded=" + loaded + ", messages=" + messages + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<LoadResult> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor, built once in the static block, marks both elements
     * optional, so input missing either one still decodes.
     */
    public static final class $serializer implements GeneratedSerializer<LoadResult> {
        /**
         * Declared before the static block, so INSTANCE is already set when the descriptor
         * constructor receives it.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDesc;

        static {
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.LoadResult", INSTANCE, 2);
            descriptor.addElement("loaded", true);
            descriptor.addElement("messages", true);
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

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element 0 is a boolean and element 1 a list of strings, matching the typed calls in
            // $writeSelf and deserialize.
            return new KSerializer[] { BooleanSerializer.INSTANCE, new ArrayListSerializer(StringSerializer.INSTANCE) };
        }

        @Override
        public LoadResult deserialize(final Decoder decoder) {
            final CompositeDecoder input = decoder.beginStructure(serialDesc);
            int n;

            boolean loaded;
            List list;
            // Outside sequential mode, each reported index is decoded and its mask bit is set; -1
            // ends the loop and any index other than 0 or 1 throws UnknownFieldException. Input
            // holding only messages gives mask 2 and leaves the flag false.
            if (!input.decodeSequentially()) {
                list = null;
                n = 0;
                loaded = false;
                while (true) {
                    final int d = input.decodeElementIndex(serialDesc);

                    if (d == -1) {
                        break;
                    }
                    if (d == 0) {
                        loaded = input.decodeBooleanElement(serialDesc, 0);
                        n |= 0x1;
                    }
                    else {
                        if (d != 1) {
                            throw new UnknownFieldException(d);
                        }
                        // The list decoded so far is passed in as the previous value.
                        list = input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), list);
                        n |= 0x2;
                    }
                }
            } else {
                loaded = input.decodeBooleanElement(serialDesc, 0);
                list = (List) input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                // Sequential decoding supplies both elements, so every mask bit is set and no
                // default is used.
                n = Integer.MAX_VALUE;
            }

            input.endStructure(serialDesc);
            return new LoadResult(n, loaded, list);
        }

        @Override
        public void serialize(final Encoder encoder, final LoadResult loadResult) {
            final SerialDescriptor serialDesc1 = $serializer.serialDesc;
            final CompositeEncoder output = encoder.beginStructure(serialDesc1);
            LoadResult.$writeSelf(loadResult, output, serialDesc1);
            output.endStructure(serialDesc1);
        }
    }

}
