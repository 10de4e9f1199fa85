/*
 * Converts a full dictionary entry to and from kotlinx.serialization formats. The entry holds an
 * id, a code and a name, an optional parent and owning dictionary given as Option values, an
 * archive flag, an optional description, a list of attribute records and a nullable list of
 * translation records. The nested $serializer decodes the nine elements into locals, records which
 * ones appeared in a nine-bit mask, and passes that mask to the mask constructor, which supplies
 * defaults for the rest. A second constructor takes the same values plus a mask of arguments to
 * replace with defaults, and the no-argument constructor uses it to build an all-default entry.
 * Encoding runs through the static write method, which omits default-valued fields unless the
 * encoder requests them.
 */
package ru.ralvovia.agro.nsi;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public class DictionaryEntryFull implements SowingMarker {
    /**
     * Singleton serializer. Its descriptor is built once in the static block and shared by
     * deserialize, serialize and getDescriptor.
     */
    public static final class $serializer implements GeneratedSerializer<DictionaryEntryFull> {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices follow the addElement order, from id at 0 through translations at 8. Bit n
            // of both the seen mask and the defaults mask stands for index n. All nine elements
            // are optional, so input may leave out any of them.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.DictionaryEntryFull", serializer, 9);
            descriptor.addElement("id", true);
            descriptor.addElement("code", true);
            descriptor.addElement("name", true);
            descriptor.addElement("parent", true);
            descriptor.addElement("archive", true);
            descriptor.addElement("description", true);
            descriptor.addElement("dictionary", true);
            descriptor.addElement("attributes", true);
            descriptor.addElement("translations", true);
            $$serialDesc = descriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers must be listed in the same index order as the descriptor. Attributes is
            // a plain list; parent, description, dictionary and translations are nullable.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), new ArrayListSerializer<>(DictionaryEntryAttribute.$serializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(DictionaryEntryTranslation.$serializer.INSTANCE))};
        }

        @Override
        public DictionaryEntryFull deserialize(Decoder decoder) {
            int id;
            List<DictionaryEntryAttribute> attributes;
            Option dictionary;
            String description;
            Option parent;
            List<DictionaryEntryTranslation> translations;
            boolean archive;
            String name;
            String code;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            // Sequential mode reads all nine elements in index order. Setting seen to
            // Integer.MAX_VALUE sets every bit, so the constructor keeps each decoded value.
            if(input.decodeSequentially()) {
                id = input.decodeIntElement(descriptor, 0);
                code = input.decodeStringElement(descriptor, 1);
                name = input.decodeStringElement(descriptor, 2);
                parent = input.decodeNullableSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, null);
                archive = input.decodeBooleanElement(descriptor, 4);
                description = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                dictionary = input.decodeNullableSerializableElement(descriptor, 6, Option.$serializer.INSTANCE, null);
                attributes = (List) input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer<>(DictionaryEntryAttribute.$serializer.INSTANCE), null);
                translations = (List) input.decodeNullableSerializableElement(descriptor, 8, new ArrayListSerializer<>(DictionaryEntryTranslation.$serializer.INSTANCE), null);
                seen = Integer.MAX_VALUE;
            }
            else {
                // Elements that never arrive keep these placeholder values. The mask constructor
                // then replaces them with the real defaults, such as "" rather than null for code
                // and name.
                boolean reading = true;
                attributes = null;
                translations = null;
                dictionary = null;
                description = null;
                parent = null;
                code = null;
                name = null;
                seen = 0;
                id = 0;
                archive = false;
                while(reading) {
                    // Elements may arrive in any order. Index -1 clears reading, and the continue
                    // returns to the while test, which then ends the loop.
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1: {
                            reading = false;
                            continue;
                        }
                        case 0: {
                            id = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        case 1: {
                            code = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            continue;
                        }
                        case 2: {
                            name = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        case 3: {
                            // Passing the value decoded so far as the previous value lets a
                            // repeated key start from the earlier result; description, dictionary
                            // and both lists are handled the same way.
                            parent = input.decodeNullableSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, parent);
                            seen |= 8;
                            continue;
                        }
                        case 4: {
                            archive = input.decodeBooleanElement(descriptor, 4);
                            seen |= 16;
                            continue;
                        }
                        case 5: {
                            description = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, description);
                            seen |= 0x20;
                            continue;
                        }
                        case 6: {
                            dictionary = input.decodeNullableSerializableElement(descriptor, 6, Option.$serializer.INSTANCE, dictionary);
                            seen |= 0x40;
                            continue;
                        }
                        case 7: {
                            attributes = (List) input.decodeSerializableElement(descriptor, 7, new ArrayListSerializer<>(DictionaryEntryAttribute.$serializer.INSTANCE), attributes);
                            seen |= 0x80;
                            continue;
                        }
                        case 8: {
                            translations = (List) input.decodeNullableSerializableElement(descriptor, 8, new ArrayListSerializer<>(DictionaryEntryTranslation.$serializer.INSTANCE), translations);
                            seen |= 0x100;
                            continue;
                        }
                        // Any index outside -1 to 8 stops decoding with UnknownFieldException.
                        default: {
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only id 5 and name "Wheat" gives seen = 1 | 4 = 5. The
            // constructor then sets code to "", archive to false, parent, description and
            // dictionary to null, and both lists to EmptyList.
            return new DictionaryEntryFull(seen, id, code, name, parent, archive, description, dictionary, attributes, translations);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryEntryFull value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $$serialDesc;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            DictionaryEntryFull.write(value, output, descriptor);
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

        public final KSerializer<DictionaryEntryFull> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final Companion Companion;
    private final boolean archive;
    private final List<DictionaryEntryAttribute> attributes;
    private final String code;
    private final String description;
    private final Option dictionary;
    private final int id;
    private final String name;
    private final Option parent;
    private final List<DictionaryEntryTranslation> translations;

    static {
        Companion = new Companion(null);
    }

    public DictionaryEntryFull() {
        // 0x1FF sets all nine default bits, so every argument is replaced before the null checks
        // run, including the null code and name. The result is id 0, empty strings, false, nulls
        // and two empty lists.
        this(0, null, null, null, false, null, null, null, null, 0x1FF);
    }

    // Used by the serializer; each bit of seen marks a field present in the input.
    public DictionaryEntryFull(int seen, int id, String code, String name, Option parent, boolean archive, String description, Option dictionary, List attributes, List translations) {
        // Bit values: 1 id, 2 code, 4 name, 8 parent, 0x10 archive, 0x20 description, 0x40
        // dictionary, 0x80 attributes, 0x100 translations. A clear bit selects the default, so an
        // absent translations element becomes an empty list, not null.
        if((seen & 1) == 0) {
            this.id = 0;
        }
        else {
            this.id = id;
        }
        if((seen & 2) == 0) {
            this.code = "";
        }
        else {
            this.code = code;
        }
        if((seen & 4) == 0) {
            this.name = "";
        }
        else {
            this.name = name;
        }
        if((seen & 8) == 0) {
            this.parent = null;
        }
        else {
            this.parent = parent;
        }
        if((seen & 16) == 0) {
            this.archive = false;
        }
        else {
            this.archive = archive;
        }
        if((seen & 0x20) == 0) {
            this.description = null;
        }
        else {
            this.description = description;
        }
        if((seen & 0x40) == 0) {
            this.dictionary = null;
        }
        else {
            this.dictionary = dictionary;
        }
        if((seen & 0x80) == 0) {
            this.attributes = EmptyList.INSTANCE;
        }
        else {
            this.attributes = attributes;
        }
        if((seen & 0x100) == 0) {
            this.translations = EmptyList.INSTANCE;
        }
        else {
            this.translations = translations;
        }
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public DictionaryEntryFull(int id, String code, String name, Option parent, boolean archive, String description, Option dictionary, List attributes, List translations, int defaults) {
        // Defaults are substituted before the null checks. A caller may therefore pass null for
        // code, name or attributes only when the matching bit (2, 4 or 0x80) is set; otherwise
        // checkNotNullParameter throws.
        if((defaults & 1) != 0) {
            id = 0;
        }
        if((defaults & 2) != 0) {
            code = "";
        }
        if((defaults & 4) != 0) {
            name = "";
        }
        if((defaults & 8) != 0) {
            parent = null;
        }
        if((defaults & 16) != 0) {
            archive = false;
        }
        if((defaults & 0x20) != 0) {
            description = null;
        }
        if((defaults & 0x40) != 0) {
            dictionary = null;
        }
        if((defaults & 0x80) != 0) {
            attributes = EmptyList.INSTANCE;
        }
        // translations has no null check, so with bit 0x100 clear a null argument is stored as
        // null.
        List translationList = (defaults & 0x100) == 0 ? translations : EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.id = id;
        this.code = code;
        this.name = name;
        this.parent = parent;
        this.archive = archive;
        this.description = description;
        this.dictionary = dictionary;
        this.attributes = attributes;
        this.translations = translationList;
    }

    public boolean isArchive() {
        return this.archive;
    }

    public final List<DictionaryEntryAttribute> getAttributes() {
        return this.attributes;
    }

    public String getCode() {
        return this.code;
    }

    public final Option getDictionary() {
        return this.dictionary;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    // Shown in selection lists (DictionaryItem.toString).
    public final String getDisplayName() {
        return this.name;
    }

    public Option getParent() {
        return this.parent;
    }

    public final List<DictionaryEntryTranslation> getTranslations() {
        return this.translations;
    }

    // Writes a field only when it differs from its default or the encoder asks for defaults.
    public static final void write(DictionaryEntryFull self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each test pairs a default check with shouldEncodeElementDefault, so a field equal to its
        // default is written only when the encoder is set to encode defaults.
        if(self.getId() != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.getId());
        }
        if(!Intrinsics.areEqual(self.getCode(), "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.getCode());
        }
        if(!Intrinsics.areEqual(self.getName(), "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.getName());
        }
        if(!Intrinsics.areEqual(self.getParent(), null) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeNullableSerializableElement(serialDesc, 3, Option.$serializer.INSTANCE, self.getParent());
        }
        // archive defaults to false, so only true is written unless defaults are requested.
        if(self.isArchive() || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeBooleanElement(serialDesc, 4, self.isArchive());
        }
        if(!Intrinsics.areEqual(self.description, null) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.description);
        }
        if(!Intrinsics.areEqual(self.dictionary, null) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeNullableSerializableElement(serialDesc, 6, Option.$serializer.INSTANCE, self.dictionary);
        }
        // areEqual uses List equality, so any empty attributes list counts as the default and is
        // skipped, not just EmptyList.INSTANCE itself.
        if(!Intrinsics.areEqual(self.attributes, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeSerializableElement(serialDesc, 7, new ArrayListSerializer<>(DictionaryEntryAttribute.$serializer.INSTANCE), self.attributes);
        }
        // A null translations list does not equal the empty default, so it is written as an
        // explicit null through the nullable encoder.
        if(!Intrinsics.areEqual(self.translations, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeNullableSerializableElement(serialDesc, 8, new ArrayListSerializer<>(DictionaryEntryTranslation.$serializer.INSTANCE), self.translations);
        }
    }
}
