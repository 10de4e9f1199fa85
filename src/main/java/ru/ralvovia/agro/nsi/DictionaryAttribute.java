/*
 * Holds one attribute definition of a dictionary as an immutable value and converts it to and from
 * any kotlinx.serialization format. To encode, the nested serializer's serialize opens a structure
 * and passes the object to the static write method. To decode, deserialize reads elements into
 * locals plus a seen0 bit mask, then calls the mask-taking constructor, which puts a default into
 * every field that was not read. The descriptor built in the static block fixes thirteen element
 * names at indices 0 to 12. write, deserialize, childSerializers and the constructor's bit
 * positions all depend on that same order. The defaults are id 0, empty code and name, type
 * STRING, boost 0, minOccurs 0, maxOccurs 1, needTranslate false and null for the rest.
 */
package ru.ralvovia.agro.nsi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class DictionaryAttribute {
    /**
     * Each field is assigned exactly once, by one of the two constructors, and only code is
     * exposed through a getter.
     */
    private final String code;
    private final String defaultValue;
    private final String name;
    private final Boolean needTranslate;
    private final Option referencedDictionary;
    private final String weightUnit;
    /**
     * The default for minOccurs is 0 and for maxOccurs is 1, so write skips maxOccurs only when it
     * equals 1.
     */
    private final int minOccurs;
    private final int maxOccurs;
    private final long id;
    private final String ratio;
    private final String weightName;
    private final float boost;
    private final DictionaryAttributeType type;

    /**
     * Shared companion whose serializer() hands out the single $serializer instance.
     */
    public static final Companion Companion = new Companion(null);

    // Writes each field unless it still holds its default and the format does not ask for defaults.
    public static final void write(DictionaryAttribute self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element 0. A zero id is left out unless the format asks for defaults. On decoding, the
        // constructor restores 0 when bit 1 is clear, so the round trip still gives 0.
        if ((self.id != 0L ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 0)) {
            long id = self.id;
            output.encodeLongElement(serialDesc, 0, id);
        }

        // Compared with areEqual rather than ==, so any empty string counts as the default and is
        // skipped, not just one particular instance.
        if (!Intrinsics.areEqual((Object)self.code, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 1)) {
            String code = self.code;
            output.encodeStringElement(serialDesc, 1, code);
        }

        if (!Intrinsics.areEqual((Object)self.name, (Object)"") || output.shouldEncodeElementDefault(serialDesc, 2)) {
            String name = self.name;
            output.encodeStringElement(serialDesc, 2, name);
        }

        // Written through the nullable element call, so if the format encodes defaults an explicit
        // null is emitted for a missing referenced dictionary.
        if (!Intrinsics.areEqual((Object)self.referencedDictionary, (Object)null) || output
				.shouldEncodeElementDefault(serialDesc, 3)) {
            Option.$serializer optionSerializer = Option.$serializer.INSTANCE;
            Option referencedDictionary = self.referencedDictionary;
            output.encodeNullableSerializableElement(serialDesc, 3, optionSerializer, referencedDictionary);
        }

        // A new EnumSerializer is built on each call. It uses the same serial name and values
        // array as the ones in childSerializers and deserialize, so the enum is written and read
        // under one name.
        if (!Intrinsics.areEqual(self.type, DictionaryAttributeType.STRING) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            EnumSerializer<DictionaryAttributeType> typeSerializer = new EnumSerializer<>("ru.ralvovia.agro.nsi.DictionaryAttributeType", DictionaryAttributeType
                    .values());
            DictionaryAttributeType type = self.type;
            output.encodeSerializableElement(serialDesc, 4, typeSerializer, type);
        }

        // Float comparison treats -0.0F as equal to 0.0F, so a negative zero is also skipped and
        // decodes back as 0.0F. NaN is not equal to 0, so it is always written.
        if ((self.boost != 0.0F ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 5)) {
            float boost = self.boost;
            output.encodeFloatElement(serialDesc, 5, boost);
        }

        if ((self.minOccurs != 0 ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 6)) {
            int minOccurs = self.minOccurs;
            output.encodeIntElement(serialDesc, 6, minOccurs);
        }

        // The default here is 1, not 0. For example, maxOccurs 1 is omitted, while maxOccurs 0 or
        // 5 is written.
        if ((self.maxOccurs != 1 ? 1 : 0) != 0 || output.shouldEncodeElementDefault(serialDesc, 7)) {
            int maxOccurs = self.maxOccurs;
            output.encodeIntElement(serialDesc, 7, maxOccurs);
        }

        // Elements 8 to 11 are nullable strings whose default is null, so each is written only
        // when set or when the format asks for defaults.
        if (!Intrinsics.areEqual((Object)self.defaultValue, (Object)null) || output
				.shouldEncodeElementDefault(serialDesc, 8)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String defaultValue = self.defaultValue;
            output.encodeNullableSerializableElement(serialDesc, 8, stringSerializer, defaultValue);
        }

        if (!Intrinsics.areEqual((Object)self.ratio, (Object)null) || output
				.shouldEncodeElementDefault(serialDesc, 9)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String ratio = self.ratio;
            output.encodeNullableSerializableElement(serialDesc, 9, stringSerializer, ratio);
        }

        if (!Intrinsics.areEqual((Object)self.weightName, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 10)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String weightName = self.weightName;
            output.encodeNullableSerializableElement(serialDesc, 10, stringSerializer, weightName);
        }

        if (!Intrinsics.areEqual((Object)self.weightUnit, (Object)null) || output.shouldEncodeElementDefault(serialDesc, 11)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            String weightUnit = self.weightUnit;
            output.encodeNullableSerializableElement(serialDesc, 11, stringSerializer, weightUnit);
        }

        // needTranslate is a nullable Boolean and its default is false. A boxed false is skipped,
        // but null is not equal to false, so null is written explicitly as element 12.
        if (!Intrinsics.areEqual(self.needTranslate, false) || output.shouldEncodeElementDefault(serialDesc, 12)) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            Boolean needTranslate = self.needTranslate;
            output.encodeNullableSerializableElement(serialDesc, 12, booleanSerializer, needTranslate);
        }

    }

    // Used by the serializer; each bit of seen0 tells whether the matching field was read.
    public DictionaryAttribute(int seen0, long id, String code, String name, Option referencedDictionary, DictionaryAttributeType type, float boost, int minOccurs, int maxOccurs, String defaultValue, String ratio, String weightName, String weightUnit, Boolean needTranslate) {
        // Element i is tracked by bit 1 << i. For example, seen0 = 5 (bits 1 and 4) keeps the id
        // and name arguments, and code falls back to "".
        if ((seen0 & 1) == 0) {
            this.id = 0L;
        } else {
            this.id = id;
        }

        if ((seen0 & 2) == 0) {
            this.code = "";
        } else {
            this.code = code;
        }

        if ((seen0 & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }

        if ((seen0 & 8) == 0) {
            this.referencedDictionary = (Option)null;
        } else {
            this.referencedDictionary = referencedDictionary;
        }

        // Bit 16 is element 4. When it is clear, the null type placeholder from deserialize is
        // replaced with STRING.
        if ((seen0 & 16) == 0) {
            this.type = DictionaryAttributeType.STRING;
        } else {
            this.type = type;
        }

        if ((seen0 & 32) == 0) {
            this.boost = 0.0F;
        } else {
            this.boost = boost;
        }

        if ((seen0 & 64) == 0) {
            this.minOccurs = 0;
        } else {
            this.minOccurs = minOccurs;
        }

        // Bit 128 is element 7. When it is clear, the 0 placeholder from deserialize becomes the
        // default of 1.
        if ((seen0 & 128) == 0) {
            this.maxOccurs = 1;
        } else {
            this.maxOccurs = maxOccurs;
        }

        if ((seen0 & 256) == 0) {
            this.defaultValue = (String)null;
        } else {
            this.defaultValue = defaultValue;
        }

        if ((seen0 & 512) == 0) {
            this.ratio = (String)null;
        } else {
            this.ratio = ratio;
        }

        if ((seen0 & 1024) == 0) {
            this.weightName = (String)null;
        } else {
            this.weightName = weightName;
        }

        if ((seen0 & 2048) == 0) {
            this.weightUnit = (String)null;
        } else {
            this.weightUnit = weightUnit;
        }

        // Bit 4096 (1 << 12) is the last element. When deserialize passes Integer.MAX_VALUE, every
        // one of these thirteen bits is set.
        if ((seen0 & 4096) == 0) {
            this.needTranslate = false;
        } else {
            this.needTranslate = needTranslate;
        }
        }

    /**
     * Gives the same defaults that the mask constructor gives for seen0 = 0.
     */
    public DictionaryAttribute() {
        this.type = DictionaryAttributeType.STRING;
        this.maxOccurs = 1;
        this.id = 0L;
        this.code = "";
        this.name = "";
        this.referencedDictionary = null;
        this.boost = 0.0F;
        this.minOccurs = 0;
        this.defaultValue = null;
        this.ratio = null;
        this.weightName = null;
        this.weightUnit = null;
        this.needTranslate = false;
    }
public final String getCode() {
    return this.code;
}
    /**
     * Holds the serializer accessor. Its only public constructor takes an unused marker and
     * delegates to the private one; the static field above calls it with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<DictionaryAttribute> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Stateless singleton that implements the whole format-independent encode and decode logic for
     * DictionaryAttribute.
     */
    public static final class $serializer implements GeneratedSerializer<DictionaryAttribute> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor DESCRIPTOR;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each slot's index matches the descriptor's element index. Elements 3 and 8 to 12 are
            // wrapped with getNullable so null values are accepted.
            KSerializer<?>[] serializers = new KSerializer[13];
            serializers[0] = LongSerializer.INSTANCE;
            serializers[2] = serializers[1] = StringSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE);
            serializers[4] = new EnumSerializer<>("ru.ralvovia.agro.nsi.DictionaryAttributeType", DictionaryAttributeType.values());
            serializers[5] = FloatSerializer.INSTANCE;
            serializers[7] = serializers[6] = IntSerializer.INSTANCE;
            serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[9] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[10] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[11] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            serializers[12] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            return serializers;
        }

        @Override
        public DictionaryAttribute deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            // Every element read must happen between beginStructure and endStructure on this same
            // CompositeDecoder.
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seen0 = 0;
            long id;
            String code;
            String name;
            Option referencedDictionary;
            DictionaryAttributeType type;
            float boost;
            int minOccurs;
            int maxOccurs;
            String defaultValue;
            String ratio;
            String weightName;
            String weightUnit;
            Boolean needTranslate;
            // decodeSequentially returns true only when the format guarantees that all elements
            // arrive in index order. In that case each one is read directly, and seen0 =
            // Integer.MAX_VALUE marks them all as present, so no defaults are applied.
            if (input.decodeSequentially()) {
                id = input.decodeLongElement(descriptor, 0);
                code = input.decodeStringElement(descriptor, 1);
                name = input.decodeStringElement(descriptor, 2);
                referencedDictionary = input.decodeNullableSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, null);
                type = input.decodeSerializableElement(descriptor, 4, new EnumSerializer<>("ru.ralvovia.agro.nsi.DictionaryAttributeType", DictionaryAttributeType.values()), null);
                boost = input.decodeFloatElement(descriptor, 5);
                minOccurs = input.decodeIntElement(descriptor, 6);
                maxOccurs = input.decodeIntElement(descriptor, 7);
                defaultValue = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, null);
                ratio = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, null);
                weightName = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, null);
                weightUnit = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, null);
                needTranslate = input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, null);
                seen0 = Integer.MAX_VALUE;
            } else {
                // These placeholders reach the object only when the matching element is read,
                // because the constructor replaces every field whose seen0 bit stays clear with
                // its real default.
                id = 0L;
                maxOccurs = 0;
                minOccurs = 0;
                boost = 0.0F;
                type = null;
                referencedDictionary = null;
                code = null;
                name = null;
                defaultValue = null;
                ratio = null;
                weightName = null;
                weightUnit = null;
                needTranslate = null;

                readElements:
                while(true) {
                    // Elements may arrive in any order and any may be missing. decodeElementIndex
                    // returns the next index, or -1 once the structure ends.
                    int index = input.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1:
                            break readElements;
                        case 0:
                            id = input.decodeLongElement(descriptor, 0);
                            seen0 |= 1;
                            break;
                        case 1:
                            code = input.decodeStringElement(descriptor, 1);
                            seen0 |= 2;
                            break;
                        case 2:
                            name = input.decodeStringElement(descriptor, 2);
                            seen0 |= 4;
                            break;
                        case 3:
                            // The current value is passed as the previous value, so a repeated
                            // element is decoded with the earlier result available to the
                            // element's serializer.
                            referencedDictionary = input.decodeNullableSerializableElement(descriptor, 3, Option.$serializer.INSTANCE, referencedDictionary);
                            seen0 |= 8;
                            break;
                        case 4:
                            type = input.decodeSerializableElement(descriptor, 4, new EnumSerializer<>("ru.ralvovia.agro.nsi.DictionaryAttributeType", DictionaryAttributeType.values()), type);
                            seen0 |= 16;
                            break;
                        case 5:
                            boost = input.decodeFloatElement(descriptor, 5);
                            seen0 |= 32;
                            break;
                        case 6:
                            minOccurs = input.decodeIntElement(descriptor, 6);
                            seen0 |= 64;
                            break;
                        case 7:
                            maxOccurs = input.decodeIntElement(descriptor, 7);
                            seen0 |= 128;
                            break;
                        case 8:
                            defaultValue = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, defaultValue);
                            seen0 |= 256;
                            break;
                        case 9:
                            ratio = input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, ratio);
                            seen0 |= 512;
                            break;
                        case 10:
                            weightName = input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, weightName);
                            seen0 |= 1024;
                            break;
                        case 11:
                            weightUnit = input.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, weightUnit);
                            seen0 |= 2048;
                            break;
                        case 12:
                            needTranslate = input.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, needTranslate);
                            seen0 |= 4096;
                            break;
                        // Any index outside 0 to 12 is rejected instead of being skipped.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before the object is built, so the format can check that the
            // input has ended.
            input.endStructure(descriptor);
            return new DictionaryAttribute(seen0, id, code, name, referencedDictionary, type, boost, minOccurs, maxOccurs, defaultValue, ratio, weightName, weightUnit, needTranslate);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return DESCRIPTOR;
        }

        @Override
        public void serialize(Encoder encoder, DictionaryAttribute value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            DictionaryAttribute.write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // DictionaryAttribute has no type parameters, so the library default is used.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        private $serializer() {
        }

        static {
            // Passing true to addElement marks every element as optional. That matches the
            // defaults in the mask constructor and lets input omit any of the thirteen keys.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.DictionaryAttribute", INSTANCE, 13);
            descriptor.addElement("id", true);
            descriptor.addElement("code", true);
            descriptor.addElement("name", true);
            descriptor.addElement("referencedDictionary", true);
            descriptor.addElement("type", true);
            descriptor.addElement("boost", true);
            descriptor.addElement("minOccurs", true);
            descriptor.addElement("maxOccurs", true);
            descriptor.addElement("defaultValue", true);
            descriptor.addElement("ratio", true);
            descriptor.addElement("weightName", true);
            descriptor.addElement("weightUnit", true);
            descriptor.addElement("needTranslate", true);
            DESCRIPTOR = descriptor;
        }
    }
}
