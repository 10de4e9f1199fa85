/*
 * Serializable wrapper around a list of Translation values. The list defaults to Kotlin's shared
 * empty list and may also be null, since the serializer declares the element nullable. The mask
 * constructor substitutes the empty list when the element is absent, and writeSelf omits it while
 * it equals the empty list. $serializer decodes through an ArrayListSerializer of Translation.
 * DictionaryEntry keeps one of these as its translations.
 */
package ru.ralvovia.digitalagro.core.data.db.model;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Перевод на другие языки
 */
@Serializable
public final class Translations {

    /**
     * Перечень переводов на другие языки
     */
    private final List<Translation> translations;

    public Translations(List<Translation> translations) {
        // The given list is stored without copying, so later changes to it show through
        // getTranslations.
        this.translations = (List) translations;
    }

    public final List<Translation> getTranslations() {
        return this.translations;
    }

    public String toString() {
        return "Translations(translations=" + this.translations + ")";
    }

    /**
     * Returns the list's own hash, or 0 for null, so wrappers with equal lists hash alike.
     */
    public int hashCode() {
        List<Translation> translations = this.translations;
        return translations != null ? translations.hashCode() : 0;
    }

    public boolean equals(Object other) {
        return this == other || other instanceof Translations && Intrinsics.areEqual(this.translations, ((Translations) other).translations);
    }

    /**
     * Конструктор для десериализации: seen1 — битовая маска прочитанных полей
     */
    public Translations(int seen1, List translations) {
        // An absent element yields the empty list rather than null; a present element may still
        // decode as null.
        if ((seen1 & 1) == 0) {
            this.translations = (List) EmptyList.INSTANCE;
        } else {
            this.translations = translations;
        }
    }

    /**
     * Uses the same default as the mask constructor, so a default instance equals one decoded from
     * empty input.
     */
    public Translations() {
        this.translations = (List) EmptyList.INSTANCE;
    }

    /**
     * Записывает перечень переводов, если он отличается от пустого
     */
    public static final void writeSelf(Translations self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // The comparison uses List equality, so an empty list of any List class is skipped, not
        // only the shared empty list. A null list differs from the default and is written
        // explicitly.
        if (!Intrinsics.areEqual(self.translations, (Object) EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeNullableSerializableElement(serialDesc, 0, new ArrayListSerializer<>(Translation.$serializer.INSTANCE), self.translations);
        }
    }

    public static final class $serializer implements GeneratedSerializer<Translations> {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor serialDesc;

        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper allows a null list to be read as well as written.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new ArrayListSerializer(Translation.$serializer.INSTANCE))};
        }

        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        public Translations deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(this.getDescriptor());
            int seen = 0;
            List list = null;
            // In the indexed path, only index 0 is known; any other index throws.
            if (!input.decodeSequentially()) {
                int index;
                while ((index = input.decodeElementIndex(descriptor)) != -1) {
                    switch (index) {
                        case 0:
                            list = input.decodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer(Translation.$serializer.INSTANCE), list);
                            seen |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            } else {
                // In the sequential path, the single element is read and every bit is set.
                list = input.decodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer(Translation.$serializer.INSTANCE), list);
                seen = Integer.MAX_VALUE;
            }

            input.endStructure(descriptor);
            // The mask decides whether the decoded list or the empty default is used.
            return new Translations(seen, list);
        }

        public void serialize(Encoder encoder, Translations value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(this.getDescriptor());
            Translations.writeSelf(value, output, descriptor);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.digitalagro.core.data.db.model.Translations", (GeneratedSerializer<?>) serializer, 1);
            // Marked optional, so input without translations still decodes.
            descriptor.addElement("translations", true);
            serialDesc = (SerialDescriptor) descriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<Translations> serializer() {
            return Translations.$serializer.INSTANCE;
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
