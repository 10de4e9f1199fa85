/*
 * Holds a text entry made of a language, a translation and the text itself, and converts it to and
 * from any kotlinx.serialization format. The nested serializer encodes by opening a structure and
 * passing the field writes to writeSelf. It decodes into locals while a bit mask records which
 * elements were read, and the mask constructor gives every missing element the default "". Element
 * indices are language 0, translation 1 and text 2, in the descriptor, writeSelf, deserialize and
 * childSerializers alike, even though the fields are declared in a different order.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Description {
    /**
     * Writes the three strings in index order into a structure the caller has already opened and
     * will close; a field equal to "" is skipped unless the encoder wants defaults.
     */
    public static final void writeSelf$agro_release(Description self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Fields still holding their default values are written only if the encoder asks for defaults
        if (!Intrinsics.areEqual(self.language, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            String value = self.language;
            CompositeEncoder encoder = output;
            encoder.encodeStringElement(serialDesc, 0, value);
        }
        if (!Intrinsics.areEqual(self.translation, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            String value = self.translation;
            CompositeEncoder encoder = output;
            encoder.encodeStringElement(serialDesc, 1, value);
        }
        if (!Intrinsics.areEqual(self.text, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            String value = self.text;
            CompositeEncoder encoder = output;
            encoder.encodeStringElement(serialDesc, 2, value);
        }
    }

    /**
     * Singleton serializer whose descriptor is built once in the static initializer.
     */
    public static final class $serializer implements GeneratedSerializer<Description> {
        public static final $serializer INSTANCE;
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The three addElement calls set the indices; the true flag makes each element
            // optional, so input missing a key still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Description", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("language", true);
            pluginGeneratedSerialDescriptor.addElement("translation", true);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer for each of the three elements.
            return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public Description deserialize(Decoder decoder) {
            String language;
            String translation;
            String text;
            int bitMask0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder decoderInput = decoder.beginStructure(serialDesc);
            language = null;
            translation = null;
            text = null;
            bitMask0 = 0;
            // The loop handles elements in any order or missing; the else branch reads all three
            // in index order when the decoder guarantees that.
            if (!decoderInput.decodeSequentially()) {
                bitMask0 = 0;
                int compositeDecoderInputElementIndex = 0;
                while (true) {
                    // Element i sets bit 1<<i; for example, input holding only text gives a mask
                    // of 4.
                    compositeDecoderInputElementIndex = decoderInput.decodeElementIndex(serialDesc);
                    switch (compositeDecoderInputElementIndex) {
                        // At -1 the break leaves the switch, and the break after it ends the loop;
                        // the other cases continue.
                        case -1:
                            break;
                        case 0:
                            bitMask0 |= 1;
                            language = decoderInput.decodeStringElement(serialDesc, 0);
                            continue;
                        case 1:
                            bitMask0 |= 2;
                            translation = decoderInput.decodeStringElement(serialDesc, 1);
                            continue;
                        case 2:
                            bitMask0 |= 4;
                            text = decoderInput.decodeStringElement(serialDesc, 2);
                            continue;
                        default:
                            // An index outside 0 to 2 is rejected.
                            throw new UnknownFieldException(compositeDecoderInputElementIndex);
                    }
                    break;
                }
            } else {
                language = decoderInput.decodeStringElement(serialDesc, 0);
                translation = decoderInput.decodeStringElement(serialDesc, 1);
                text = decoderInput.decodeStringElement(serialDesc, 2);
                // Every element was read, so every bit is set and no default is applied.
                bitMask0 = 2147483647;
            }
            decoderInput.endStructure(serialDesc);
            // Locals that were not read are null; the mask makes the constructor use "" for them
            // instead.
            return new Description(bitMask0, language, translation, text);
        }

        @Override
        public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Description value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compositeEncoderInput = encoder.beginStructure(serialDesc);
            // The element writes happen in writeSelf, between beginStructure and endStructure.
            Description.writeSelf$agro_release(value, compositeEncoderInput, serialDesc);
            compositeEncoderInput.endStructure(serialDesc);
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * These "" values are the defaults that writeSelf compares against and the mask constructor
     * falls back to.
     */
    public Description() {
        this.language = "";
        this.translation = "";
        this.text = "";
    }

    /** Constructor used by the deserializer; bits of {@code bitMask0} mark the fields that were read. */
    public Description(int bitMask0, String language, String translation, String text) {
        // With a mask of 4, language and translation become "" and only text is taken from the
        // argument.
        if ((bitMask0 & 1) != 0) {
            this.language = language;
        } else {
            this.language = "";
        }
        if ((bitMask0 & 2) != 0) {
            this.translation = translation;
        } else {
            this.translation = "";
        }
        if ((bitMask0 & 4) != 0) {
            this.text = text;
        } else {
            this.text = "";
        }
    }

    /**
     * Equal only when all three strings match, the same fields that hashCode uses.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Description) {
                Description description = (Description) other;
                if (Intrinsics.areEqual(this.language, description.language) && Intrinsics.areEqual(this.translation, description.translation) && Intrinsics.areEqual(this.text, description.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the fields in serial order (language, translation, text) with the multiplier 31,
     * treating null as 0.
     */
    public int hashCode() {
        String lang = this.language;
        int result = (lang != null ? lang.hashCode() : 0) * 31;
        String translated = this.translation;
        result = (result + (translated != null ? translated.hashCode() : 0)) * 31;
        String body = this.text;
        return result + (body != null ? body.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilderA = new StringBuilder("Description(language=");
        stringBuilderA.append(this.language).append(", translation=");
        stringBuilderA.append(this.translation).append(", text=");
        return stringBuilderA.append(this.text).append(")").toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * Returns the one shared serializer instance.
         */
        public final KSerializer<Description> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * These fields are final and set only in the constructors; their declaration order (text
     * before translation) is not the serial index order.
     */
    private final String language;
    private final String text;
    private final String translation;

    public static final Companion Companion;
    static
    {
        // The single Companion is created when the class is initialized.
        Companion = new Description.Companion((DefaultConstructorMarker) null);
    }
}
