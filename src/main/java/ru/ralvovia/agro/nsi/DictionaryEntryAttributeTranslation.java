/*
 * Converts a translation record (an integer id, a language string and an optional value) to and
 * from kotlinx.serialization formats. The nested $serializer builds one shared descriptor when the
 * class loads. It decodes the three elements either in one fixed pass or by index in any order,
 * and passes a bit mask of the elements it saw to the mask-taking constructor, which gives absent
 * ones their defaults. Encoding goes the other way through the static write method, which skips
 * fields still at their defaults unless the encoder asks for them.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public final class DictionaryEntryAttributeTranslation {
    /**
     * Singleton serializer: INSTANCE and $$serialDesc are both set in the static block, and
     * Companion.serializer returns INSTANCE.
     */
    public static final class $serializer implements GeneratedSerializer<DictionaryEntryAttributeTranslation> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices follow the order of the addElement calls: id is 0, language 1 and
            // value 2. Every decode call, encode call and childSerializers entry relies on these
            // positions. The true flag marks each element as optional, so input may leave out any
            // of them.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.DictionaryEntryAttributeTranslation", serializer, 3);
            descriptor.addElement("id", true);
            descriptor.addElement("language", true);
            descriptor.addElement("value", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order. Only value is wrapped as nullable; id
            // and language are read as non-null.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public DictionaryEntryAttributeTranslation deserialize(Decoder decoder) {
            String value;
            String language;
            int id;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            // In sequential mode the format delivers all elements in index order, so each is read
            // directly. seen is set to all ones, which makes the constructor keep every decoded
            // value.
            if(input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                language = input.decodeStringElement(descriptor, 1);
                value = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                seen = Integer.MAX_VALUE;
            }
            else {
                // These starting values only matter for elements that never arrive, and the
                // constructor discards them when their bit in seen is clear.
                value = null;
                id = 0;
                language = null;
                seen = 0;
                while(true) {
                    // An index of -1 means the structure has no more elements. Any index other
                    // than 0, 1 or 2 is rejected with UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    if(index == -1) {
                        break;
                    }
                    if(index == 0) {
                        id = input.decodeIntElement(descriptor, 0);
                        seen |= 1;
                    }
                    else if(index == 1) {
                        language = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                    else {
                        if(index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The value decoded so far is passed as the previous value, so a repeated
                        // value key is read again with that as its starting point.
                        value = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value);
                        seen |= 4;
                    }
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only id 7 and value "x" gives seen = 1 | 4 = 5, so the
            // constructor keeps 7 and "x" and sets language to "".
            return new DictionaryEntryAttributeTranslation(seen, id, language, value);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryEntryAttributeTranslation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            DictionaryEntryAttributeTranslation.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        public final KSerializer<DictionaryEntryAttributeTranslation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion;
    private final int id;
    private final String language;
    private final String value;

    static {
        Companion = new Companion(null);
    }

    /**
     * Produces the same defaults as the mask constructor with no bits set: id 0, an empty language
     * and a null value.
     */
    public DictionaryEntryAttributeTranslation() {
        Intrinsics.checkNotNullParameter("", "language");
        this.id = 0;
        this.language = "";
        this.value = null;
    }

    // Used by the serializer; each bit of seen marks a field present in the input.
    public DictionaryEntryAttributeTranslation(int seen, int id, String language, String value) {
        if((seen & 1) == 0) {
            this.id = 0;
        }
        else {
            this.id = id;
        }
        if((seen & 2) == 0) {
            this.language = "";
        }
        else {
            this.language = language;
        }
        if((seen & 4) == 0) {
            this.value = null;
        }
        else {
            this.value = value;
        }
    }

    // Writes a field only when it differs from its default or the encoder asks for defaults.
    public static final void write(DictionaryEntryAttributeTranslation self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // When the encoder does not encode defaults, an instance built by the no-argument
        // constructor writes no elements at all, and a reader restores the same defaults.
        if(self.id != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        if(!Intrinsics.areEqual(self.language, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.language);
        }
        if(!Intrinsics.areEqual(self.value, null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.value);
        }
    }
}
