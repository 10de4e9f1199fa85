/*
 * Holds one recommendation record that links an optional culture Option to a field Option,
 * together with a recommendation type, a FieldCultureRecommendationEnum value, an id and a
 * creation timestamp, and carries its own kotlinx.serialization support. The nested $serializer
 * owns a six-element descriptor with indices 0 to 5 (id, culture, field, type, value,
 * creationDate), and writeSelf, deserialize and childSerializers all use those indices, so they
 * must agree on that order. Writing goes from serialize into writeSelf, which leaves out elements
 * still at their defaults. Reading collects elements into locals plus a presence bitmask and
 * passes both to the masked constructor, which gives every unseen element the same default that
 * writeSelf compares against.
 */
package ru.ralvovia.agro.nsi;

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
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Рекомендация по культуре для поля.
 */
@Serializable
public final class FieldCultureRecommendation {
    /**
     * Static entry point whose serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Идентификатор записи.
     */
    private final long id;
    /**
     * Описатель культуры.
     */
    private final Option culture;
    /**
     * Описатель поля.
     */
    private Option field;
    /**
     * Тип показателя рекомендации.
     */
    private FieldCultureRecommendationType type;
    /**
     * Значение показателя рекомендации.
     */
    private FieldCultureRecommendationEnum value;
    /**
     * Дата создания записи.
     */
    private final long creationDate;

    /**
     * Builds the all-default record: id and creationDate 0, culture null, field a fresh default
     * Option, type RESOURCE_POTENTIAL and value NO_DATA. These must match both the fallbacks in
     * the masked constructor and the comparisons in writeSelf; otherwise a default value would be
     * written out, or a missing one would be restored differently.
     */
    public FieldCultureRecommendation() {
        Option option = new Option(0, null, null, 7);
        FieldCultureRecommendationType fieldCultureRecommendationType = FieldCultureRecommendationType.RESOURCE_POTENTIAL;
        FieldCultureRecommendationEnum fieldCultureRecommendationEnum = FieldCultureRecommendationEnum.NO_DATA;
        this.id = 0L;
        this.culture = null;
        this.field = option;
        this.type = fieldCultureRecommendationType;
        this.value = fieldCultureRecommendationEnum;
        this.creationDate = 0L;
    }

    /**
     * Конструктор для десериализации: биты {@code i} отмечают поля, прочитанные из входных данных,
     * остальные получают значения по умолчанию.
     */
    public FieldCultureRecommendation(int i, long j, Option option, Option option2, FieldCultureRecommendationType fieldCultureRecommendationType, FieldCultureRecommendationEnum fieldCultureRecommendationEnum, long j2) {
        // Bit 1 stands for index 0 (id), and each later check doubles the bit for the next
        // descriptor index, up to 32 for creationDate. For example, input carrying only id and
        // type gives i = 1 | 8 = 9, so culture becomes null, field a new default Option, value
        // NO_DATA and creationDate 0.
        if ((i & 1) != 0) {
            this.id = j;
        } else {
            this.id = 0L;
        }
        if ((i & 2) != 0) {
            this.culture = option;
        } else {
            this.culture = null;
        }
        // A new default Option is built for each instance here rather than one object being
        // reused.
        if ((i & 4) != 0) {
            this.field = option2;
        } else {
            this.field = new Option(0, null, null, 7);
        }
        if ((i & 8) != 0) {
            this.type = fieldCultureRecommendationType;
        } else {
            this.type = FieldCultureRecommendationType.RESOURCE_POTENTIAL;
        }
        if ((i & 16) != 0) {
            this.value = fieldCultureRecommendationEnum;
        } else {
            this.value = FieldCultureRecommendationEnum.NO_DATA;
        }
        if ((i & 32) != 0) {
            this.creationDate = j2;
        } else {
            this.creationDate = 0L;
        }
    }

    /**
     * Записывает поля, отличные от значений по умолчанию, либо все, если этого требует формат.
     */
    public static final void writeSelf(FieldCultureRecommendation fieldCultureRecommendation, CompositeEncoder jsonCompositeEncoder, SerialDescriptor serialDescriptor) {
        // Each element is written when it differs from its default, or when the encoder's
        // shouldEncodeElementDefault asks for defaults at that index (for instance the Json
        // encodeDefaults setting). Otherwise it is omitted, and the masked constructor restores
        // the default when the data is read back. The index passed to every call must match the
        // descriptor's addElement order.
        if (fieldCultureRecommendation.id != 0 || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0)) {
            long j = fieldCultureRecommendation.id;
            jsonCompositeEncoder.encodeLongElement(serialDescriptor, 0, j);
        }
        // culture defaults to null, so it goes through the nullable element call and is skipped
        // only while null.
        if (!Intrinsics.areEqual((Object) fieldCultureRecommendation.culture, (Object) null) || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1)) {
            Option.$serializer $serializer = Option.$serializer.INSTANCE;
            Option option = fieldCultureRecommendation.culture;
            jsonCompositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, $serializer, option);
        }
        // The current field is compared through equals with a freshly built default Option, so
        // whether it is skipped depends on how Option defines equality.
        if (!Intrinsics.areEqual(fieldCultureRecommendation.field, new Option(0, null, null, 7)) || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2)) {
            Option.$serializer $serializer2 = Option.$serializer.INSTANCE;
            Option option2 = fieldCultureRecommendation.field;
            jsonCompositeEncoder.encodeSerializableElement(serialDescriptor, 2, $serializer2, option2);
        }
        if (!Intrinsics.areEqual(fieldCultureRecommendation.type, FieldCultureRecommendationType.RESOURCE_POTENTIAL) || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3)) {
            // A new EnumSerializer is created on each write from the enum's fully qualified name
            // and its constants from values(); the same construction is repeated in
            // childSerializers and deserialize.
            EnumSerializer enumSerializer = new EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationType", FieldCultureRecommendationType.values());
            FieldCultureRecommendationType fieldCultureRecommendationType = fieldCultureRecommendation.type;
            jsonCompositeEncoder.encodeSerializableElement(serialDescriptor, 3, enumSerializer, fieldCultureRecommendationType);
        }
        if (!Intrinsics.areEqual(fieldCultureRecommendation.value, FieldCultureRecommendationEnum.NO_DATA) || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4)) {
            EnumSerializer enumSerializer2 = new EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationEnum", FieldCultureRecommendationEnum.values());
            FieldCultureRecommendationEnum fieldCultureRecommendationEnum = fieldCultureRecommendation.value;
            jsonCompositeEncoder.encodeSerializableElement(serialDescriptor, 4, enumSerializer2, fieldCultureRecommendationEnum);
        }
        if (fieldCultureRecommendation.creationDate != 0 || jsonCompositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5)) {
            long j2 = fieldCultureRecommendation.creationDate;
            jsonCompositeEncoder.encodeLongElement(serialDescriptor, 5, j2);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a
        // FieldCultureRecommendation with all six properties equal, and Intrinsics.areEqual treats
        // two nulls as equal.
        if (this != obj) {
            if (obj instanceof FieldCultureRecommendation) {
                FieldCultureRecommendation fieldCultureRecommendation = (FieldCultureRecommendation) obj;
                if (this.id == fieldCultureRecommendation.id && Intrinsics.areEqual(this.culture, fieldCultureRecommendation.culture) && Intrinsics.areEqual(this.field, fieldCultureRecommendation.field) && Intrinsics.areEqual(this.type, fieldCultureRecommendation.type) && Intrinsics.areEqual(this.value, fieldCultureRecommendation.value) && this.creationDate == fieldCultureRecommendation.creationDate) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines id, culture, field, type, value and creationDate in that order with the usual
        // 31-multiplier chain, and a null property adds 0. Each long is folded as (int)(x ^ (x >>>
        // 32)); for id = 2^32 + 5 that gives 5 ^ 1 = 4.
        long j = this.id;
        Option option = this.culture;
        int i = ((((((((int) (j ^ (j >>> 32))) * 31) + (option != null ? option.hashCode() : 0)) * 31) + (this.field != null ? this.field.hashCode() : 0)) * 31) + (this.type != null ? this.type.hashCode() : 0)) * 31;
        FieldCultureRecommendationEnum fieldCultureRecommendationEnum = this.value;
        long j2 = this.creationDate;
        return ((int) (j2 ^ (j2 >>> 32))) + ((i + (fieldCultureRecommendationEnum != null ? fieldCultureRecommendationEnum.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        // Renders FieldCultureRecommendation(id=…, culture=…, …) with the properties in
        // declaration order; a null culture appears as "null".
        StringBuilder builder = new StringBuilder("FieldCultureRecommendation(id=");
        builder.append(this.id);
        builder.append(", culture=");
        builder.append(this.culture);
        builder.append(", field=");
        builder.append(this.field);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Companion object для сериализатора объекта.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        private Companion() {
        }

        /**
         * Returns the single $serializer instance, so every caller shares one descriptor.
         */
        public final KSerializer<FieldCultureRecommendation> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Сериализатор объекта.
     */
    public static final class $serializer implements GeneratedSerializer<FieldCultureRecommendation> {
        private static final SerialDescriptor $$serialDesc;
        public static final $serializer INSTANCE;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor is handed
            // the serializer itself. The element count 6 must equal the number of addElement
            // calls.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.FieldCultureRecommendation", serializer, 6);
            // The true flag marks each element optional, so a decoder accepts input that lacks it.
            // The order of these calls fixes the indices 0 to 5 used by every other method.
            serialClassDescImpl.addElement("id", true);
            serialClassDescImpl.addElement("culture", true);
            serialClassDescImpl.addElement("field", true);
            serialClassDescImpl.addElement("type", true);
            serialClassDescImpl.addElement("value", true);
            serialClassDescImpl.addElement("creationDate", true);
            $$serialDesc = serialClassDescImpl;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed by descriptor index. culture at index 1 is wrapped with
            // getNullable to match its nullable encoding in writeSelf; field at index 2 is not
            // wrapped.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer<?>[] kSerializerArr = {longSerializer, BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE), Option.$serializer.INSTANCE, new EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationType", FieldCultureRecommendationType.values()), new EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationEnum", FieldCultureRecommendationEnum.values()), longSerializer};
            return kSerializerArr;
        }

        @Override
        public FieldCultureRecommendation deserialize(Decoder decoder) {
            Option option;
            Option option2;
            FieldCultureRecommendationType fieldCultureRecommendationType;
            FieldCultureRecommendationEnum fieldCultureRecommendationEnum;
            long j;
            long j2;
            int i;
            SerialDescriptor $$serialDesc2 = $$serialDesc;
            // decodeSequentially() chooses the mode. True means the format delivers every element
            // in index order; false means elements may arrive in any order and any subset.
            CompositeDecoder jsonCompositeDecoder = decoder.beginStructure($$serialDesc2);
            if (!jsonCompositeDecoder.decodeSequentially()) {
                fieldCultureRecommendationType = null;
                fieldCultureRecommendationEnum = null;
                option2 = null;
                option = null;
                j = 0;
                j2 = 0;
                i = 0;
                // Loops until decodeElementIndex returns -1 (end of structure), ORing each
                // element's bit into i; an index outside 0 to 5 throws UnknownFieldException. For
                // object elements the previous local is passed back, so a repeated key is decoded
                // against the value read earlier.
                while (true) {
                    int index = jsonCompositeDecoder.decodeElementIndex($$serialDesc2);
                    switch (index) {
                        case -1:
                            break;
                        case 0:
                            // Index 0 is the id, held in j2 and passed as the constructor's id
                            // argument; index 5 is read into j and becomes creationDate.
                            j2 = jsonCompositeDecoder.decodeLongElement($$serialDesc2, 0);
                            i |= 1;
                            continue;
                        case 1:
                            option = jsonCompositeDecoder.decodeNullableSerializableElement($$serialDesc2, 1, Option.$serializer.INSTANCE, option);
                            i |= 2;
                            continue;
                        case 2:
                            option2 = jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 2, Option.$serializer.INSTANCE, option2);
                            i |= 4;
                            continue;
                        case 3:
                            fieldCultureRecommendationType = jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 3, new EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationType", FieldCultureRecommendationType.values()), fieldCultureRecommendationType);
                            i |= 8;
                            continue;
                        case 4:
                            fieldCultureRecommendationEnum = jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 4, new EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationEnum", FieldCultureRecommendationEnum.values()), fieldCultureRecommendationEnum);
                            i |= 16;
                            continue;
                        case 5:
                            j = jsonCompositeDecoder.decodeLongElement($$serialDesc2, 5);
                            i |= 32;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                    break;
                }
            } else {
                // Sequential mode reads all six elements in order, and i = Integer.MAX_VALUE sets
                // every bit the constructor tests, so no default replaces a read value.
                j2 = jsonCompositeDecoder.decodeLongElement($$serialDesc2, 0);
                option = jsonCompositeDecoder.decodeNullableSerializableElement($$serialDesc2, 1, Option.$serializer.INSTANCE, null);
                option2 = jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 2, Option.$serializer.INSTANCE, null);
                fieldCultureRecommendationType = (FieldCultureRecommendationType) jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 3, new EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationType", FieldCultureRecommendationType.values()), null);
                fieldCultureRecommendationEnum = (FieldCultureRecommendationEnum) jsonCompositeDecoder.decodeSerializableElement($$serialDesc2, 4, new EnumSerializer("ru.ralvovia.agro.nsi.FieldCultureRecommendationEnum", FieldCultureRecommendationEnum.values()), null);
                j = jsonCompositeDecoder.decodeLongElement($$serialDesc2, 5);
                i = Integer.MAX_VALUE;
            }
            // endStructure runs only after all reads, so the decoder finishes the object before
            // the record is built.
            jsonCompositeDecoder.endStructure($$serialDesc2);
            // The mask and the locals go to the masked constructor, which ignores any local left
            // at null or 0 when its bit is clear.
            return new FieldCultureRecommendation(i, j2, option, option2, fieldCultureRecommendationType, fieldCultureRecommendationEnum, j);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the shared descriptor built once in the static block.
            return $$serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, FieldCultureRecommendation fieldCultureRecommendation) {
            SerialDescriptor $$serialDesc2 = $$serialDesc;
            // writeSelf writes between beginStructure and endStructure with the same descriptor,
            // which keeps its indices aligned with deserialize.
            CompositeEncoder jsonCompositeEncoder = encoder.beginStructure($$serialDesc2);
            FieldCultureRecommendation.writeSelf(fieldCultureRecommendation, jsonCompositeEncoder, $$serialDesc2);
            jsonCompositeEncoder.endStructure($$serialDesc2);
        }
    }
}
