/*
 * Holds an inspection template as an immutable value and moves it to and from any
 * kotlinx.serialization format through the nested $serializer. serialize passes a begun structure
 * to writeSelf, which writes six elements by index 0–5 and skips each one still at its default
 * unless the encoder asks for defaults. deserialize reads elements in the order the decoder
 * reports them and sets bit 1<<index in a mask for each one read. It then hands the mask and the
 * values to the seven-argument constructor, which stores defaults for clear bits. Element index,
 * mask bit, descriptor key and childSerializers slot must stay in step.
 */
package ru.ralvovia.agro.nsi.task.inspection;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.Option;

/**
 * Шаблон обследований
 */
@Serializable
public final class InspectionTemplate {
    /**
     * The single companion instance; callers get the class's KSerializer through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * ID шаблона
     */
    private final long templateId;

    /**
    	 * Название шаблона
    	 */
    private final String templateName;

    /**
    	 * Описание шаблона
    	 */
    private final String templateDescription;

    /**
    	 * Список справочника "Культуры"
    	 */
    private final List<Option> cultures;

    /**
    	 * Список справочника "Стадии онтогенеза"
    	 */
    private final List<Option> phenophases;

    /**
    	 * Список вопросов обследования
    	 */
    private final List<InspectionTemplateQuestion> questions;

    /**
     * Stores the same defaults the mask constructor uses for unseen elements, so writeSelf skips
     * all six fields of such an instance unless the encoder asks for defaults.
     */
    public InspectionTemplate() {
        this.templateId = 0L;
        this.templateName = "";
        // description and phenophases default to null while cultures and questions default to an
        // empty list, and writeSelf compares against exactly these values.
        this.templateDescription = null;
        this.cultures = EmptyList.INSTANCE;
        this.phenophases = null;
        this.questions = EmptyList.INSTANCE;
    }

    /**
     * Writes the fields as elements 0–5 into a structure the caller has already begun and must
     * end. Each element is written when it differs from its default or when
     * shouldEncodeElementDefault returns true for its index. For example, a template with id 7 and
     * everything else at its default writes only the id element under a format that drops
     * defaults.
     */
    public static final void writeSelf(InspectionTemplate self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A primitive long has no null, so 0 stands for "not set" and is dropped on output;
        // reading it back gives 0 again.
        if ((self.templateId != 0L) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeLongElement(serialDesc, 0, self.templateId);
        }
        // The test uses equals, so any empty name is skipped, not just the literal default
        // instance.
        if ((!(Intrinsics.areEqual((Object)(self.templateName), (Object)("")))) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.templateName);
        }
        if ((!((self.templateDescription == null))) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.templateDescription);
        }
        // List equality goes by elements, so any empty cultures list counts as the default and is
        // skipped; reading it back then gives EmptyList.
        if ((!Intrinsics.areEqual( self.cultures, (EmptyList.INSTANCE))) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeSerializableElement(serialDesc, 3, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.cultures);
        }
        // phenophases is nullable and only null counts as its default, so an empty but non-null
        // list is still written.
        if ((!((self.phenophases == null))) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeNullableSerializableElement(serialDesc, 4, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.phenophases);
        }
        // Each question goes through the question serializer, so its nested subquestions are
        // written within this same call.
        if ((!Intrinsics.areEqual( self.questions, (EmptyList.INSTANCE))) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeSerializableElement(serialDesc, 5, new ArrayListSerializer<>(InspectionTemplateQuestion.$serializer.INSTANCE), self.questions);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        /**
         * Returns the shared singleton, so every caller sees the same serializer and descriptor
         * object.
         */
        public final KSerializer<InspectionTemplate> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds an instance from a decoded mask. If bit 1<<i is set, element i was read and its
     * argument is stored; if it is clear, the argument is ignored and the default is stored. For
     * example, seen = 0x06 keeps templateName and templateDescription, stores templateId 0, stores
     * EmptyList for cultures and questions, and stores null for phenophases. With seen =
     * Integer.MAX_VALUE every argument is used as given.
     */
    public InspectionTemplate(int seen, long templateId, String templateName, String templateDescription, List cultures, List phenophases, List questions) {
        if (((seen & 0x01) == 0)) {
            this.templateId = 0;
        } else {
            this.templateId = templateId;
        }
        if (((seen & 0x02) == 0)) {
            this.templateName = "";
        } else {
            this.templateName = templateName;
        }
        if (((seen & 0x04) == 0)) {
            this.templateDescription = null;
        } else {
            this.templateDescription = templateDescription;
        }
        if (((seen & 0x08) == 0)) {
            this.cultures = (EmptyList.INSTANCE);
        } else {
            this.cultures = cultures;
        }
        if (((seen & 0x10) == 0)) {
            this.phenophases = null;
        } else {
            this.phenophases = phenophases;
        }
        if (((seen & 0x20) == 0)) {
            this.questions = (EmptyList.INSTANCE);
        } else {
            this.questions = questions;
        }
    }

    /**
     * Compares all six fields by value. Before each nullable field, the reference test is only a
     * shortcut, since Intrinsics.areEqual also treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if ((!((other instanceof InspectionTemplate)))) {
            return false;
        }
        InspectionTemplate that = (InspectionTemplate) other;
        if ((!(((this.templateId) == (that.templateId))))) {
            return false;
        }
        if ((!(Intrinsics.areEqual( this.templateName, that.templateName)))) {
            return false;
        }
        if ((((this.templateDescription) != (that.templateDescription)))) {
            if ((!Intrinsics.areEqual( this.templateDescription, that.templateDescription))) {
                return false;
            }
        }
        if ((!Intrinsics.areEqual( this.cultures, that.cultures))) {
            return false;
        }
        if ((((this.phenophases) != (that.phenophases)))) {
            if ((!Intrinsics.areEqual( this.phenophases, that.phenophases))) {
                return false;
            }
        }
        if ((!Intrinsics.areEqual( this.questions, that.questions))) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six field hashes with multiplier 31 in declaration order, counting null as 0,
     * which keeps it consistent with equals. For the no-argument instance, id, name and
     * description give 0, cultures adds 1, phenophases gives 1·31+0 = 31, and questions gives
     * 31·31+1 = 962.
     */
    @Override
    public int hashCode() {
        // Long.valueOf(v).hashCode() folds the two 32-bit halves as (int)(v ^ (v >>> 32)), so id 0
        // hashes to 0.
        return ((((Long.valueOf(this.templateId).hashCode() * 31
                + (this.templateName == null ? 0 : this.templateName.hashCode())) * 31
                + (this.templateDescription == null ? 0 : this.templateDescription.hashCode())) * 31
                + (this.cultures == null ? 0 : this.cultures.hashCode())) * 31
                + (this.phenophases == null ? 0 : this.phenophases.hashCode())) * 31
                + (this.questions == null ? 0 : this.questions.hashCode());
    }

    /**
     * The labels are the serial keys (id, name, description…) rather than the field names, and the
     * lists print through their own toString.
     */
    @Override
    public String toString() {
        return new StringBuilder().append("InspectionTemplate(id=").append(this.templateId)
                .append(", name=").append(this.templateName)
                .append(", description=").append(this.templateDescription)
                .append(", cultures=").append(this.cultures)
                .append(", phenophases=").append(this.phenophases)
                .append(", questions=").append(this.questions)
                .append(")").toString();
    }

    /**
     * Сериализатор шаблона обследований
     */
    public static final class $serializer implements GeneratedSerializer<InspectionTemplate> {
        /**
         * Static initializers run in textual order, so INSTANCE is already assigned when the
         * static block below passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDesc;

        static {
            // Six elements, each marked optional by the true argument, so input may leave any of
            // them out. The order here fixes the index used in writeSelf, deserialize,
            // childSerializers and the mask bits. The keys are id, name, description, cultures,
            // phenophases and questions, not the field names.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionTemplate", INSTANCE, 6);
            descriptor.addElement("id", true);
            descriptor.addElement("name", true);
            descriptor.addElement("description", true);
            descriptor.addElement("cultures", true);
            descriptor.addElement("phenophases", true);
            descriptor.addElement("questions", true);
            serialDesc = descriptor;
        }

        private $serializer() {}

        /**
         * Возвращает описание сериализации
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        /**
         * Возвращает список сериализаторов свойств
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            // Holds one serializer per element in index order. Slots 2 and 4 are nullable
            // wrappers, matching the two fields whose default is null.
            return new KSerializer[] {
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                new ArrayListSerializer<>(Option.$serializer.INSTANCE),
                BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Option.$serializer.INSTANCE)),
                new ArrayListSerializer<>(InspectionTemplateQuestion.$serializer.INSTANCE)
            };
        }

        /**
         * Возвращает сериализаторы параметров типа
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Десериализация класса
         *
         * @param decoder Декодировщик данных
         * @return Результат десериализации данных
         */
        @Override
        public InspectionTemplate deserialize(Decoder decoder) {
            SerialDescriptor localDescriptor = getDescriptor();
            // The structure begun here is closed by endStructure only after every element is read.
            // An exception from any element read propagates and skips that call.
            CompositeDecoder localInput = decoder.beginStructure(localDescriptor);

            long templateId;
            String templateName;
            String templateDescription;
            List<Option> cultures;
            List<Option> phenophases;
            List<InspectionTemplateQuestion> questions;
            int bitMask;
            // In sequential mode the decoder yields every element in index order without index
            // calls, so all six are read directly and Integer.MAX_VALUE marks every bit as seen.
            if ( localInput.decodeSequentially()) {
                templateId = localInput.decodeLongElement(localDescriptor, 0);
                bitMask = Integer.MAX_VALUE;
                templateName = localInput.decodeStringElement(localDescriptor, 1);
                templateDescription = localInput.decodeNullableSerializableElement(localDescriptor, 2, StringSerializer.INSTANCE, null);
                cultures = (List) localInput.decodeSerializableElement(localDescriptor, 3, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
                phenophases = (List) localInput.decodeNullableSerializableElement(localDescriptor, 4, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
                questions = (List) localInput.decodeSerializableElement(localDescriptor, 5, new ArrayListSerializer<>(InspectionTemplateQuestion.$serializer.INSTANCE), null);
            } else {
                // Placeholders only: the constructor ignores the value of any element whose bit
                // stays clear and stores the default instead.
                templateId = 0;
                templateName = null;
                templateDescription = null;
                cultures = null;
                phenophases = null;
                questions = null;
                bitMask = 0;
                boolean cont = true;
                while (cont) {
                    // Gives the next element present in the input, in input order, or -1 when the
                    // structure is finished. If an element repeats, the scalar fields keep the
                    // last value read. The nullable and list reads pass the value held so far to
                    // the decode call as its previous value.
                    int t = localInput.decodeElementIndex(localDescriptor);
                    switch (t) {
                        case -1: {
                            cont = false;
                            break;
                        }
                        case 0: {
                            templateId = localInput.decodeLongElement(localDescriptor, 0);
                            bitMask |= 0x01;
                            break;
                        }
                        case 1: {
                            templateName = localInput.decodeStringElement(localDescriptor, 1);
                            bitMask |= 0x02;
                            break;
                        }
                        case 2: {
                            templateDescription = localInput.decodeNullableSerializableElement(localDescriptor, 2, StringSerializer.INSTANCE, templateDescription);
                            bitMask |= 0x04;
                            break;
                        }
                        case 3: {
                            cultures = (List) localInput.decodeSerializableElement(localDescriptor, 3, new ArrayListSerializer<>(Option.$serializer.INSTANCE), cultures);
                            bitMask |= 0x08;
                            break;
                        }
                        case 4: {
                            phenophases = (List) localInput.decodeNullableSerializableElement(localDescriptor, 4, new ArrayListSerializer<>(Option.$serializer.INSTANCE), phenophases);
                            bitMask |= 0x10;
                            break;
                        }
                        case 5: {
                            questions = (List) (localInput.decodeSerializableElement(localDescriptor, 5, new ArrayListSerializer<>(InspectionTemplateQuestion.$serializer.INSTANCE), questions));
                            bitMask |= 0x20;
                            break;
                        }
                        default: {
                            // Any index outside 0–5 stops decoding with UnknownFieldException
                            // carrying that index.
                            throw new UnknownFieldException(t);
                        }
                    }
                }
            }
            // Closes the structure begun above once the loop has consumed every element.
            localInput.endStructure(localDescriptor);

            // For example, input holding only name and questions leaves bitMask at 0x02|0x20 =
            // 0x22. The constructor then stores id 0, description null, cultures EmptyList and
            // phenophases null.
            return new InspectionTemplate(bitMask, templateId, templateName, templateDescription, cultures, phenophases, questions);
        }

        /**
         * Сериализация класса
         *
         * @param encoder Кодировщик данных
         * @param obj Объект на сериализацию
         */
        @Override
        public void serialize(Encoder encoder, InspectionTemplate obj) {
            SerialDescriptor localDescriptor = getDescriptor();
            CompositeEncoder localOutput = encoder.beginStructure(localDescriptor);

            // The field writes go through writeSelf, between this structure's begin and end, so
            // the rules for skipping defaults live in one place.
            InspectionTemplate.writeSelf(obj, localOutput, localDescriptor);
            localOutput.endStructure(localDescriptor);
        }
    }
}
