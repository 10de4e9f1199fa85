/*
 * Holds one translation record (integer id, language, name, description) and converts it to and
 * from any kotlinx.serialization format. Decoding runs through $serializer.deserialize. It reads
 * elements into locals, records in a bitmask which ones appeared, and passes both to the
 * mask-taking constructor, which fills absent ones with 0, "", null and null. Encoding runs
 * through serialize, which opens a structure and delegates to the static write method. That method
 * omits any property still at its default unless the encoder asks for defaults. The element
 * indices 0 to 3 must agree across the descriptor, write, deserialize and childSerializers.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

@Serializable
public final class DictionaryEntryTranslation {

    /**
     * Static singleton that exposes serializer(). It is built through the public marker
     * constructor because the no-argument Companion constructor is private.
     */
    public static final DictionaryEntryTranslation.Companion Companion = new DictionaryEntryTranslation.Companion((DefaultConstructorMarker) null);
    private final int id;
    /**
     * Defaults to the empty string rather than null, and write treats "" as the value to omit, so
     * an absent language and an empty one look the same once encoded.
     */
    private final String language;
    private final String name;
    private final String description;

    public final String getLanguage() {
        return this.language;
    }

    public final String getName() {
        return this.name;
    }

    // Bit i of seen is set when property i was present in the decoded input.
    public DictionaryEntryTranslation(int seen, int id, String language, String name, String description) {
        // Example: seen = 6 (bits 2 and 4) keeps the given language and name, while id becomes 0
        // and description null whatever was passed for them.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }

        if ((seen & 2) != 0) {
            this.language = language;
        } else {
            this.language = "";
        }

        if ((seen & 4) != 0) {
            this.name = name;
        } else {
            this.name = null;
        }

        if ((seen & 8) != 0) {
            this.description = description;
        } else {
            this.description = null;
        }

    }

    /**
     * Gives the same values as the mask constructor with seen = 0, so write skips every property
     * of such an instance unless the encoder requests defaults.
     */
    public DictionaryEntryTranslation() {
        this.id = 0;
        this.language = "";
        this.name = null;
        this.description = null;
    }

    public static final void write(DictionaryEntryTranslation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        boolean shouldEncode;
        // Each property follows one rule: a non-default value is always written, and a default
        // value is written only when shouldEncodeElementDefault returns true for its index, which
        // in Json follows the encodeDefaults setting.
        if (self.id != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }

        // Intrinsics.areEqual is a null-tolerant equals, so "ru" is written and "" is skipped.
        if (!Intrinsics.areEqual(self.language, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeStringElement(serialDesc, 1, self.language);
        }

        if (!Intrinsics.areEqual(self.name, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            // Written through the nullable wrapper so that a null name can still be emitted as an
            // explicit null when defaults are forced.
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name);
        }

        if (!Intrinsics.areEqual(self.description, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.description);
        }

    }

    public static final class $serializer implements GeneratedSerializer<DictionaryEntryTranslation> {

        public static final DictionaryEntryTranslation.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            DictionaryEntryTranslation.$serializer instance = new DictionaryEntryTranslation.$serializer();
            INSTANCE = instance;
            // The true flag on each addElement marks the element optional, so input missing any of
            // the four keys still decodes. The position of each name here is the index used in
            // write and deserialize.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.DictionaryEntryTranslation", (GeneratedSerializer<?>) instance, 4);
            descriptor.addElement("id", true);
            descriptor.addElement("language", true);
            descriptor.addElement("name", true);
            descriptor.addElement("description", true);
            $$serialDesc = (SerialDescriptor) descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order must match the element indices; entries 2 and 3 are wrapped as nullable so
            // explicit nulls decode.
            return new KSerializer[]{(KSerializer) IntSerializer.INSTANCE, (KSerializer) StringSerializer.INSTANCE, (KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public DictionaryEntryTranslation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            // Every normal path to the return below goes through endStructure; an exception thrown
            // while reading propagates without reaching it.
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String language = null;
            String name = null;
            String description = null;
            int seen = 0;
            int id = 0;

            // decodeSequentially is true for formats that supply every element in index order, and
            // then the index loop is skipped entirely.
            if (!composite.decodeSequentially()) {
                readLoop:
                while (true) {
                    // -1 is CompositeDecoder.DECODE_DONE, and an index outside 0..3 raises
                    // UnknownFieldException. A key that repeats overwrites the earlier value and
                    // leaves its bit set.
                    int index = composite.decodeElementIndex(descriptor);

                    switch (index) {
                        case -1:
                            break readLoop;
                        case 0:
                            id = composite.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            language = composite.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            name = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                            seen |= 4;
                            break;
                        case 3:
                            description = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, description);
                            seen |= 8;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                id = composite.decodeIntElement(descriptor, 0);
                language = composite.decodeStringElement(descriptor, 1);
                name = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                description = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                // 2147483647 has every low bit set, so the constructor keeps all four decoded
                // values.
                seen = 2147483647;
            }

            composite.endStructure(descriptor);
            // Locals left null for absent strings do no harm, because the constructor looks only
            // at seen and replaces a missing language with "".
            return new DictionaryEntryTranslation(seen, id, language, name, description);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryEntryTranslation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All encoding rules live in write; serialize only opens and closes the structure
            // around it.
            DictionaryEntryTranslation.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Returns the shared $serializer instance, which is the value to pass to a format call
         * such as Json.encodeToString or decodeFromString.
         */
        public final KSerializer<DictionaryEntryTranslation> serializer() {
            return DictionaryEntryTranslation.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

    }
}
