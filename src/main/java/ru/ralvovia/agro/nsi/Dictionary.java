/*
 * Holds an immutable description of a dictionary with twelve fields and converts it to and from
 * any kotlinx.serialization format. Encoding runs from the nested serializer's serialize through
 * writeSelf, which writes the fields in descriptor order 0 to 11 and skips those still at their
 * defaults. Decoding runs through deserialize, which collects the values and a bit mask of the
 * fields it saw, then hands both to the mask-taking constructor. The defaults (0, empty string,
 * null, false, ORDINARY, empty list) must match in the no-argument constructor, writeSelf and the
 * mask constructor, or omitted fields would decode to values other than those written. Only id,
 * code, name and version have read accessors.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Справочник.
 *
 * @property id Идентификатор.
 * @property code Код (системное имя).
 * @property name Наименование.
 * @property version Версия.
 * @property parent Ссылка на родительский справочник, если он есть. {null} означает, что справочник не имеет родителя.
 */
@Serializable
public final class Dictionary {
    /**
     * The single companion instance. Its serializer() returns the shared serializer object, which
     * callers pass to a format's encode and decode functions to convert a Dictionary.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Идентификатор.
     */
    private final int id;

    /**
     * Код (системное имя).
     */
    private final String code;

    /**
     * Наименование.
     */
    private final String name;

    /**
     * Версия.
     */
    private final int version;

    /**
     * Ссылка на родительский справочник, если он есть. {null} означает, что справочник не имеет родителя.
     */
    private final Option parent;

    /**
     * Признак того, что код справочника обязателен к заполнению.
     */
    private final boolean codeRequired;

    /**
     * Признак того, что описание справочника обязательно к заполнению.
     */
    private final boolean descriptionRequired;

    /**
     * Включена или нет для этого справочника мультиязычность.
     */
    private final boolean multilanguage;

    /**
     * Признак assets.
     */
    private final boolean assets;

    /**
     * Область действия справочника.
     */
    private final DictionaryScope scope;

    /**
     * Список атрибутов.
     */
    private final List<DictionaryAttribute> attributes;

    /**
     * Имя поля, по которому проводится сортировка.
     */
    private final String sortFieldName;

    /**
     * Builds an instance with every field at its default. These are the same values the mask
     * constructor uses for absent fields and the values writeSelf treats as omissible, so an
     * object made here writes no elements under a format that does not ask for defaults.
     */
    public Dictionary() {
        DictionaryScope defaultScope = DictionaryScope.ORDINARY;
        EmptyList emptyAttributes = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter("", "code");
        Intrinsics.checkNotNullParameter("", "name");
        Intrinsics.checkNotNullParameter(defaultScope, "scope");
        Intrinsics.checkNotNullParameter(emptyAttributes, "attributes");
        Intrinsics.checkNotNullParameter("", "sortFieldName");
        id = 0;
        code = "";
        name = "";
        version = 0;
        parent = null;
        codeRequired = false;
        descriptionRequired = false;
        multilanguage = false;
        assets = false;
        scope = defaultScope;
        attributes = emptyAttributes;
        sortFieldName = "";
    }

    /**
     * Записывает поля справочника; поля со значениями по умолчанию пишутся, только если этого требует формат.
     */
    public static final void writeSelf(Dictionary self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
        // Each element is written when its value differs from the default, or when the format asks
        // for defaults through shouldEncodeElementDefault. For example, a dictionary with only
        // version 3 set writes just element 3 under a format that omits defaults, and reading it
        // back fills the other eleven fields from defaults.
        if (self.id != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeIntElement(serialDesc, 0, self.id);
        }
        if (!Intrinsics.areEqual(self.code, "") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.code);
        }
        if (!Intrinsics.areEqual(self.name, "") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, self.name);
        }
        if (self.version != 0 || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeIntElement(serialDesc, 3, self.version);
        }
        // parent may be null, so it goes through the nullable-element call with the Option
        // serializer. Null is its default and is skipped like the other defaults.
        if (!Intrinsics.areEqual(self.parent, null) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, Option.$serializer.INSTANCE, self.parent);
        }
        if (self.codeRequired || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeBooleanElement(serialDesc, 5, self.codeRequired);
        }
        if (self.descriptionRequired || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeBooleanElement(serialDesc, 6, self.descriptionRequired);
        }
        if (self.multilanguage || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeBooleanElement(serialDesc, 7, self.multilanguage);
        }
        if (self.assets || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeBooleanElement(serialDesc, 8, self.assets);
        }
        // scope is compared with ORDINARY, its default. The enum serializer is built from the
        // enum's full serial name and its values, and must agree with the one in childSerializers
        // and deserialize so both directions read the element the same way.
        if (!Intrinsics.areEqual(self.scope, DictionaryScope.ORDINARY) || output.shouldEncodeElementDefault(serialDesc, 9)) {
            EnumSerializer<DictionaryScope> scopeSerializer =
                    new EnumSerializer<>("ru.ralvovia.agro.nsi.DictionaryScope", DictionaryScope.values());
            output.encodeSerializableElement(serialDesc, 9, scopeSerializer, self.scope);
        }
        // The comparison goes through List.equals, so any empty attributes list counts as the
        // default and is skipped, not only the shared empty instance.
        if (!Intrinsics.areEqual(self.attributes, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 10)) {
            ArrayListSerializer<DictionaryAttribute> attributesSerializer =
                    new ArrayListSerializer<>(DictionaryAttribute.$serializer.INSTANCE);
            output.encodeSerializableElement(serialDesc, 10, attributesSerializer, self.attributes);
        }
        if (!Intrinsics.areEqual(self.sortFieldName, "") || output.shouldEncodeElementDefault(serialDesc, 11)) {
            output.encodeStringElement(serialDesc, 11, self.sortFieldName);
        }
    }

    /**
     * Конструктор для десериализации: seen1 — маска полученных полей, остальные поля берут значения по умолчанию.
     */
    public Dictionary(int seen1, int id, String code, String name, int version, Option parent, boolean codeRequired,
            boolean descriptionRequired, boolean multilanguage, boolean assets, DictionaryScope scope,
            List<DictionaryAttribute> attributes, String sortFieldName) {
        // Bit i of seen1 stands for element index i, from 1 for id up to 0x800 for sortFieldName.
        // A set bit takes the argument; a clear bit takes the default and ignores whatever was
        // passed. For example, seen1 = 0x201 keeps only id and scope and resets the other ten
        // fields to their defaults. The all-ones mask from sequential decoding takes every
        // argument.
        if ((seen1 & 1) != 0) {
            this.id = id;
        } else {
            this.id = 0;
        }
        if ((seen1 & 2) != 0) {
            this.code = code;
        } else {
            this.code = "";
        }
        if ((seen1 & 4) != 0) {
            this.name = name;
        } else {
            this.name = "";
        }
        if ((seen1 & 8) != 0) {
            this.version = version;
        } else {
            this.version = 0;
        }
        if ((seen1 & 0x10) != 0) {
            this.parent = parent;
        } else {
            this.parent = null;
        }
        if ((seen1 & 0x20) != 0) {
            this.codeRequired = codeRequired;
        } else {
            this.codeRequired = false;
        }
        if ((seen1 & 0x40) != 0) {
            this.descriptionRequired = descriptionRequired;
        } else {
            this.descriptionRequired = false;
        }
        if ((seen1 & 0x80) != 0) {
            this.multilanguage = multilanguage;
        } else {
            this.multilanguage = false;
        }
        if ((seen1 & 0x100) != 0) {
            this.assets = assets;
        } else {
            this.assets = false;
        }
        if ((seen1 & 0x200) != 0) {
            this.scope = scope;
        } else {
            this.scope = DictionaryScope.ORDINARY;
        }
        if ((seen1 & 0x400) != 0) {
            this.attributes = attributes;
        } else {
            this.attributes = EmptyList.INSTANCE;
        }
        if ((seen1 & 0x800) != 0) {
            this.sortFieldName = sortFieldName;
        } else {
            this.sortFieldName = "";
        }
    }

    public final String getCode() {
        return code;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getVersion() {
        return version;
    }

    /**
     * Serializer object shared through INSTANCE. Its descriptor names the twelve elements whose
     * indices the encoder, the decoder and the mask constructor all rely on.
     */
    public static final class $serializer implements GeneratedSerializer<Dictionary> {
        public static final Dictionary.$serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers for each element in index order. A serializer's position in this array
            // must equal the element index used in writeSelf and deserialize, so parent sits at 4
            // wrapped as nullable, and scope and attributes sit at 9 and 10.
            return new KSerializer<?>[]{IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    IntSerializer.INSTANCE,
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    new EnumSerializer<>("ru.ralvovia.agro.nsi.DictionaryScope", DictionaryScope.values()),
                    new ArrayListSerializer<>(DictionaryAttribute.$serializer.INSTANCE),
                    StringSerializer.INSTANCE};
        }

        @Override
        public Dictionary deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The same descriptor is used for beginStructure, every element call and endStructure,
            // so each index refers to its element order.
            SerialDescriptor desc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(desc);
            int bit_mask0;
            int aid;
            String code;
            String name;
            int version;
            Option parent;
            boolean codeRequired;
            boolean descriptionRequired;
            boolean isMultilanguage;
            boolean hasAssets;
            DictionaryScope scope;
            List<DictionaryAttribute> attributes;
            String sortFieldName;

            // Формат без последовательного чтения: поля приходят в произвольном порядке
            if (!input.decodeSequentially()) {
                // Locals start at null, zero or false. Any field that is never read keeps its bit
                // clear, so the mask constructor replaces its placeholder with the default and
                // these nulls never reach the object.
                bit_mask0 = 0;
                aid = 0;
                code = null;
                name = null;
                version = 0;
                parent = null;
                codeRequired = false;
                descriptionRequired = false;
                isMultilanguage = false;
                hasAssets = false;
                scope = null;
                attributes = null;
                sortFieldName = null;
                while (true) {
                    // decodeElementIndex returns the index of the next element present in the
                    // input. A value of -1 means the structure is finished: the break leaves the
                    // switch and the following break leaves the loop. A field that appears twice
                    // is decoded again and the later value wins, with its bit already set. Any
                    // other index raises UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            break;
                        case 0:
                            aid = input.decodeIntElement(desc, 0);
                            bit_mask0 |= 1;
                            continue;
                        case 1:
                            code = input.decodeStringElement(desc, 1);
                            bit_mask0 |= 2;
                            continue;
                        case 2:
                            name = input.decodeStringElement(desc, 2);
                            bit_mask0 |= 4;
                            continue;
                        case 3:
                            version = input.decodeIntElement(desc, 3);
                            bit_mask0 |= 8;
                            continue;
                        case 4:
                            // The value decoded so far is handed over as the previous value, which
                            // is null on the first occurrence.
                            parent = input.decodeNullableSerializableElement(desc, 4, Option.$serializer.INSTANCE, parent);
                            bit_mask0 |= 16;
                            continue;
                        case 5:
                            codeRequired = input.decodeBooleanElement(desc, 5);
                            bit_mask0 |= 32;
                            continue;
                        case 6:
                            descriptionRequired = input.decodeBooleanElement(desc, 6);
                            bit_mask0 |= 64;
                            continue;
                        case 7:
                            isMultilanguage = input.decodeBooleanElement(desc, 7);
                            bit_mask0 |= 128;
                            continue;
                        case 8:
                            hasAssets = input.decodeBooleanElement(desc, 8);
                            bit_mask0 |= 256;
                            continue;
                        case 9:
                            scope = input.decodeSerializableElement(desc, 9, new EnumSerializer<>("ru.ralvovia.agro.nsi.DictionaryScope", DictionaryScope.values()), scope);
                            bit_mask0 |= 512;
                            continue;
                        case 10:
                            attributes = (List) input.decodeSerializableElement(desc, 10, new ArrayListSerializer<>(DictionaryAttribute.$serializer.INSTANCE), attributes);
                            bit_mask0 |= 1024;
                            continue;
                        case 11:
                            sortFieldName = input.decodeStringElement(desc, 11);
                            bit_mask0 |= 2048;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            } else {
                // In sequential mode the format supplies every element in index order, so each is
                // read once without asking for indices. The mask is set to Integer.MAX_VALUE, with
                // every used bit on, so the constructor takes every value read.
                aid = input.decodeIntElement(desc, 0);
                code = input.decodeStringElement(desc, 1);
                name = input.decodeStringElement(desc, 2);
                version = input.decodeIntElement(desc, 3);
                parent = input.decodeNullableSerializableElement(desc, 4, Option.$serializer.INSTANCE, null);
                codeRequired = input.decodeBooleanElement(desc, 5);
                descriptionRequired = input.decodeBooleanElement(desc, 6);
                isMultilanguage = input.decodeBooleanElement(desc, 7);
                hasAssets = input.decodeBooleanElement(desc, 8);
                scope = input.decodeSerializableElement(desc, 9, new EnumSerializer<>("ru.ralvovia.agro.nsi.DictionaryScope", DictionaryScope.values()), null);
                attributes = (List) input.decodeSerializableElement(desc, 10, new ArrayListSerializer<>(DictionaryAttribute.$serializer.INSTANCE), null);
                sortFieldName = input.decodeStringElement(desc, 11);
                bit_mask0 = Integer.MAX_VALUE;
            }
            // endStructure closes the structure opened by beginStructure and must come after the
            // last element is read, before the object is built.
            input.endStructure(desc);
            // All fields are passed together with the mask, and the constructor decides per bit
            // which values to keep.
            return new Dictionary(bit_mask0, aid, code, name, version, parent, codeRequired, descriptionRequired, isMultilanguage, hasAssets, scope, attributes, sortFieldName);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, Dictionary value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = $$serialDesc;
            // beginStructure, writeSelf and endStructure run in this order so that all written
            // fields land inside the one structure opened for this value.
            CompositeEncoder output = encoder.beginStructure(desc);
            Dictionary.writeSelf(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Dictionary takes no type parameters, so there are no serializers to supply.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The instance is created first because the descriptor is given this serializer when
            // it is built. The element count of 12 passed here must equal the number of addElement
            // calls that follow.
            Dictionary.$serializer $serializer = new Dictionary.$serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.Dictionary", $serializer, 12);
            // The second argument marks each element optional. Input lacking any field therefore
            // still decodes, with that field falling back to its default instead of causing a
            // missing-field error. The order of these calls sets the element indices.
            serialDesc.addElement("id", true);
            serialDesc.addElement("code", true);
            serialDesc.addElement("name", true);
            serialDesc.addElement("version", true);
            serialDesc.addElement("parent", true);
            serialDesc.addElement("codeRequired", true);
            serialDesc.addElement("descriptionRequired", true);
            serialDesc.addElement("multilanguage", true);
            serialDesc.addElement("assets", true);
            serialDesc.addElement("scope", true);
            serialDesc.addElement("attributes", true);
            serialDesc.addElement("sortFieldName", true);
            $$serialDesc = serialDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<Dictionary> serializer() {
            return Dictionary.$serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * Public constructor that ignores its marker argument and delegates to the private one;
         * the static Companion field is built through it with null.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
