/*
 * Serializable pair of a language and an optional translated name or note text. language defaults
 * to the empty string and name to null, and both are optional in the descriptor. The mask
 * constructor fills in these defaults for elements absent from the input. writeSelf skips elements
 * still at their default unless the format asks for defaults. The $serializer reads elements into
 * locals plus a bitmask and builds the object through that constructor.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Перевод на другой язык наименования или примечаний
 */
@Serializable
public final class Translation {

    /**
     * Язык
     */
    private final String language;
    /**
     * Перевод наименования или примечаний
     */
    private final String name;

    /**
     * language must not be null; name may be.
     */
    public Translation(String language, String name) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.language = language;
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLanguage() {
        return this.language;
    }

    public String toString() {
        return "Translation(language=" + this.language + ", name=" + this.name + ")";
    }

    /**
     * Multiplies the language hash by 31 and adds the name hash, with null counting as 0. For
     * example, a language hash of 3 and a null name give 93.
     */
    public int hashCode() {
        String language = this.language;
        int result = (language != null ? language.hashCode() : 0) * 31;
        String name = this.name;
        result = result + (name != null ? name.hashCode() : 0);
        return result;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof Translation && Intrinsics.areEqual(this.language, ((Translation) other).language) && Intrinsics.areEqual(this.name, ((Translation) other).name);
    }

    /**
     * Конструктор для десериализации: seen1 — битовая маска прочитанных полей
     */
    public Translation(int seen1, String language, String name) {
        // Bit 1 stands for language and bit 2 for name. A missing language becomes "" and a
        // missing name becomes null, so neither field is required. Decoding an empty object
        // therefore yields the same value as the no-argument constructor.
        if ((seen1 & 1) == 0) {
            this.language = "";
        } else {
            this.language = language;
        }
        if ((seen1 & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
    }

    /**
     * These defaults match the mask constructor and writeSelf, so a default instance encodes to an
     * empty object unless defaults are requested.
     */
    public Translation() {
        this("", null);
    }

    /**
     * Записывает поля объекта; поля со значениями по умолчанию пропускаются
     */
    public static final void writeSelf(Translation self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The comparison value must stay equal to the constructor default, or a decode followed by
        // an encode would change the output.
        if (!Intrinsics.areEqual(self.language, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeStringElement(serialDesc, 0, self.language);
        }
        // A nullable serializer is used so an explicit null can be written when the format asks
        // for defaults.
        if (!Intrinsics.areEqual(self.name, (Object) null) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.name);
        }
    }

    public static final class $serializer implements GeneratedSerializer<Translation> {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        public KSerializer<?>[] childSerializers() {
            // Index 1 uses the nullable wrapper because name is a nullable string, while language
            // at index 0 is not.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        public Translation deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(this.getDescriptor());
            int seen = 0;
            String language = null;
            String name = null;
            int seenMask;
            // Follows the same two paths as the other serializers: an indexed loop that sets a bit
            // per element, or a sequential read that sets every bit.
            if (!input.decodeSequentially()) {
                int index;
                while ((index = input.decodeElementIndex(descriptor)) != -1) {
                    switch (index) {
                        case 0:
                            language = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                            seen |= 2;
                            break;
                        default:
                            // Any index other than 0 or 1 stops decoding.
                            throw new UnknownFieldException(index);
                    }
                }

                seenMask = seen;
            } else {
                language = input.decodeStringElement(descriptor, 0);
                name = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                // With all bits set, the constructor uses both values exactly as read.
                seenMask = Integer.MAX_VALUE;
            }

            input.endStructure(descriptor);
            return new Translation(seenMask, language, name);
        }

        public void serialize(Encoder encoder, Translation value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(this.getDescriptor());
            Translation.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.digitalagro.core.data.db.model.Translation", (GeneratedSerializer<?>) serializer, 2);
            // Both elements are optional, which matches the defaults in the mask constructor.
            descriptor.addElement("language", true);
            descriptor.addElement("name", true);
            serialDesc = (SerialDescriptor) descriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<Translation> serializer() {
            return Translation.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }
    }

    /**
     * Callers obtain the serializer through this object.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
}
