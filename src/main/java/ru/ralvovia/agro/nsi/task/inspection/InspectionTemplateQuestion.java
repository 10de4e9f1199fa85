/*
 * Holds one inspection question, which may contain nested questions, as an immutable value and
 * moves it through kotlinx.serialization with the nested $serializer. serialize passes a begun
 * structure to writeSelf, which writes eleven elements by index 0–10 and skips each one still at
 * its default unless the encoder asks for defaults. deserialize collects elements in input order
 * and sets bit 1<<index in a mask for each one read; the twelve-argument constructor stores
 * defaults for clear bits. subQuestions reuses this same serializer, so a question tree is written
 * and read recursively, one structure per question.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import ru.ralvovia.agro.nsi.Option;
import ru.ralvovia.agro.nsi.task.AnswerType;

/**
 * Вопрос обследования
 */
@Serializable
public final class InspectionTemplateQuestion {
    /**
     * The single companion instance; callers get the class's KSerializer through
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * ID вопроса
     */
    private final long questionId;

    /**
    	 * Название вопроса
    	 */
    private final String questionName;

    /**
    	 * Описание вопроса
    	 */
    private final String questionDescription;

    /**
    	 * Список справочника "Единицы измерения"
    	 */
    private final List<Option> measures;

    /**
    	 * Список типов ответов
    	 */
    private final List<AnswerType> answerTypes;

    /**
    	 * Требуется усредненное значение
    	 */
    private final Boolean average;

    /**
    	 * Список возможных ответов
    	 */
    private final List<Option> answers;

    /**
     * Serial element 7, key point. It is a primitive flag that defaults to false and, unlike
     * average, can never be null.
     */
    private final boolean point;

    /**
    	 * Справочник
    	 */
    private final Option reference;

    /**
    	 * Набор записей в справочнике
    	 */
    private final List<Option> referenceEntries;

    /**
    	 * Список вложенных вопросов
    	 */
    private final List<InspectionTemplateQuestion> subQuestions;

    /**
     * Stores the same defaults the mask constructor uses for unseen elements: 0 and "" for id and
     * name, and null for description, measures, average, answers, reference and referenceEntries.
     * It also stores false for point and EmptyList for answerTypes and subQuestions. writeSelf
     * skips every one of these, so such an instance writes no elements unless the encoder asks for
     * defaults.
     */
    public InspectionTemplateQuestion() {
        this.questionId = 0L;
        this.questionName = "";
        this.questionDescription = null;
        this.measures = null;
        this.answerTypes = EmptyList.INSTANCE;
        this.average = null;
        this.answers = null;
        this.point = false;
        this.reference = null;
        this.referenceEntries = null;
        this.subQuestions = EmptyList.INSTANCE;
    }

    /**
     * Writes elements 0–10 into a structure the caller has begun and will end. Each element is
     * written when it differs from its default or when shouldEncodeElementDefault returns true for
     * its index. For example, a question with id 5, point true and everything else at its default
     * writes only id and point under a format that drops defaults.
     */
    public static final void writeSelf(InspectionTemplateQuestion self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A primitive long has no null, so 0 means "not set" here and is dropped on output; it
        // reads back as 0.
        if ((self.questionId != 0L) || output.shouldEncodeElementDefault(serialDesc, 0)) {
            output.encodeLongElement(serialDesc, 0, self.questionId);
        }
        if ((!(Intrinsics.areEqual((Object)(self.questionName), (Object)("")))) || output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeStringElement(serialDesc, 1, self.questionName);
        }
        // For the nullable elements only null is the default, so an empty description string is
        // still written.
        if ((!((self.questionDescription == null))) || output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.questionDescription);
        }
        // An empty but non-null measures list is written, since only null counts as the default
        // here. answerTypes and subQuestions below instead treat an empty list as their default.
        if ((!((self.measures == null))) || output.shouldEncodeElementDefault(serialDesc, 3)) {
            output.encodeNullableSerializableElement(serialDesc, 3, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.measures);
        }
        // AnswerType values go through an EnumSerializer named
        // "ru.ralvovia.agro.nsi.task.AnswerType". Any empty list equals EmptyList by the List
        // contract, so it is left out.
        if ((!Intrinsics.areEqual( self.answerTypes, (EmptyList.INSTANCE))) || output.shouldEncodeElementDefault(serialDesc, 4)) {
            output.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(new EnumSerializer<>("ru.ralvovia.agro.nsi.task.AnswerType", AnswerType.values())), self.answerTypes);
        }
        // average is a nullable Boolean, so null is skipped but false is written; this keeps "not
        // set" apart from false.
        if ((!((self.average == null))) || output.shouldEncodeElementDefault(serialDesc, 5)) {
            output.encodeNullableSerializableElement(serialDesc, 5, BooleanSerializer.INSTANCE, self.average);
        }
        if ((!((self.answers == null))) || output.shouldEncodeElementDefault(serialDesc, 6)) {
            output.encodeNullableSerializableElement(serialDesc, 6, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.answers);
        }
        // point is a primitive, so false is both its default and a real value. A question with
        // point false and one that never set it write the same output.
        if (((((self.point) != false))) || output.shouldEncodeElementDefault(serialDesc, 7)) {
            output.encodeBooleanElement(serialDesc, 7, self.point);
        }
        // reference is a single Option rather than a list, written through the Option serializer
        // with null allowed.
        if ((!((self.reference == null))) || output.shouldEncodeElementDefault(serialDesc, 8)) {
            output.encodeNullableSerializableElement(serialDesc, 8, Option.$serializer.INSTANCE, self.reference);
        }
        if ((!((self.referenceEntries == null))) || output.shouldEncodeElementDefault(serialDesc, 9)) {
            output.encodeNullableSerializableElement(serialDesc, 9, new ArrayListSerializer<>(Option.$serializer.INSTANCE), self.referenceEntries);
        }
        if ((!Intrinsics.areEqual( self.subQuestions, (EmptyList.INSTANCE))) || output.shouldEncodeElementDefault(serialDesc, 10)) {
            // Each nested question goes through this same serializer and therefore through
            // writeSelf again. The recursion ends at questions whose subQuestions is empty, and
            // that empty list is skipped as a default.
            output.encodeSerializableElement(serialDesc, 10, new ArrayListSerializer<>(InspectionTemplateQuestion.$serializer.INSTANCE), self.subQuestions);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        private Companion() {}

        public final KSerializer<InspectionTemplateQuestion> serializer() {
            // Returns the shared singleton, so every caller sees the same serializer and
            // descriptor object.
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 1<<i governs element i: 0x01 id, 0x02 name, 0x04 description, 0x08 measures, 0x10
     * answerTypes, 0x20 average, 0x40 answers, 0x80 point, 0x100 reference, 0x200
     * referenceEntries, 0x400 subQuestions. A clear bit stores the default and ignores the
     * argument. For example, seen = 0x83 keeps only id, name and point, and everything else gets
     * its default.
     */
    public InspectionTemplateQuestion(int seen, long questionId, String questionName, String questionDescription, List measures, List answerTypes, Boolean average, List answers, boolean point, Option reference, List referenceEntries, List subQuestions) {
        if (((seen & 0x01) == 0)) {
            this.questionId = 0;
        } else {
            this.questionId = questionId;
        }
        if (((seen & 0x02) == 0)) {
            this.questionName = "";
        } else {
            this.questionName = questionName;
        }
        if (((seen & 0x04) == 0)) {
            this.questionDescription = null;
        } else {
            this.questionDescription = questionDescription;
        }
        if (((seen & 0x08) == 0)) {
            this.measures = null;
        } else {
            this.measures = measures;
        }
        if (((seen & 0x10) == 0)) {
            this.answerTypes = (EmptyList.INSTANCE);
        } else {
            this.answerTypes = answerTypes;
        }
        if (((seen & 0x20) == 0)) {
            this.average = null;
        } else {
            this.average = average;
        }
        if (((seen & 0x40) == 0)) {
            this.answers = null;
        } else {
            this.answers = answers;
        }
        if (((seen & 0x80) == 0)) {
            this.point = false;
        } else {
            this.point = point;
        }
        if (((seen & 0x100) == 0)) {
            this.reference = null;
        } else {
            this.reference = reference;
        }
        if (((seen & 0x200) == 0)) {
            this.referenceEntries = null;
        } else {
            this.referenceEntries = referenceEntries;
        }
        if (((seen & 0x400) == 0)) {
            this.subQuestions = (EmptyList.INSTANCE);
        } else {
            this.subQuestions = subQuestions;
        }
    }

    /**
     * Compares all eleven fields by value, with point compared by ==. For the nullable fields, the
     * reference test first is only a shortcut, since Intrinsics.areEqual also accepts two nulls.
     * Lists compare by elements, so an EmptyList and an empty ArrayList in subQuestions are equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if ((!((other instanceof InspectionTemplateQuestion)))) {
            return false;
        }
        InspectionTemplateQuestion that = (InspectionTemplateQuestion) other;
        if ((!(((this.questionId) == (that.questionId))))) {
            return false;
        }
        if ((!Intrinsics.areEqual( this.questionName, that.questionName))) {
            return false;
        }
        if ((((this.questionDescription) != (that.questionDescription)))) {
            if ((!Intrinsics.areEqual( this.questionDescription, that.questionDescription))) {
                return false;
            }
        }
        if ((((this.measures) != (that.measures)))) {
            if ((!Intrinsics.areEqual( this.measures, that.measures))) {
                return false;
            }
        }
        if ((!Intrinsics.areEqual( this.answerTypes, that.answerTypes))) {
            return false;
        }
        if ((((this.average) != (that.average)))) {
            if ((!Intrinsics.areEqual( this.average, that.average))) {
                return false;
            }
        }
        if ((((this.answers) != (that.answers)))) {
            if ((!Intrinsics.areEqual( this.answers, that.answers))) {
                return false;
            }
        }
        if ((!((this.point) == (that.point)))) {
            return false;
        }
        if ((((this.reference) != (that.reference)))) {
            if ((!Intrinsics.areEqual( this.reference, that.reference))) {
                return false;
            }
        }
        if ((((this.referenceEntries) != (that.referenceEntries)))) {
            if ((!Intrinsics.areEqual( this.referenceEntries, that.referenceEntries))) {
                return false;
            }
        }
        if ((!Intrinsics.areEqual( this.subQuestions, that.subQuestions))) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eleven field hashes with multiplier 31 in declaration order, with null as 0 and
     * point as 1 or 0, which matches equals. For the no-argument instance the total is 0 up to
     * measures, and answerTypes adds 1. The six fields from average through subQuestions each
     * multiply by 31, giving 31^6 = 887503681, and subQuestions adds 1, for 887503682.
     */
    @Override
    public int hashCode() {
        // Long.valueOf(v).hashCode() folds the two 32-bit halves as (int)(v ^ (v >>> 32)), so id 0
        // contributes 0.
        return (((((((((Long.valueOf(this.questionId).hashCode() * 31
                + (this.questionName == null ? 0 : this.questionName.hashCode())) * 31
                + (this.questionDescription == null ? 0 : this.questionDescription.hashCode())) * 31
                + (this.measures == null ? 0 : this.measures.hashCode())) * 31
                + (this.answerTypes == null ? 0 : this.answerTypes.hashCode())) * 31
                + (this.average == null ? 0 : this.average.hashCode())) * 31
                + (this.answers == null ? 0 : this.answers.hashCode())) * 31
                + (this.point ? 1 : 0)) * 31
                + (this.reference == null ? 0 : this.reference.hashCode())) * 31
                + (this.referenceEntries == null ? 0 : this.referenceEntries.hashCode())) * 31
                + (this.subQuestions == null ? 0 : this.subQuestions.hashCode());
    }

    @Override
    public String toString() {
        // Each list element prints through its own toString, so subQuestions renders the whole
        // nested question tree through this method.
        return new StringBuilder().append("InspectionTemplateQuestion(id=").append(this.questionId)
                .append(", name=").append(this.questionName)
                .append(", description=").append(this.questionDescription)
                .append(", measures=").append(this.measures)
                .append(", answerTypes=").append(this.answerTypes)
                .append(", average=").append(this.average)
                .append(", answers=").append(this.answers)
                .append(", point=").append(this.point)
                .append(", reference=").append(this.reference)
                .append(", referenceEntries=").append(this.referenceEntries)
                .append(", subQuiestions=").append(this.subQuestions)
                .append(")").toString();
    }

    /**
     * Сериализатор вопроса обследования
     */
    public static final class $serializer implements GeneratedSerializer<InspectionTemplateQuestion> {
        /**
         * Static initializers run in textual order, so INSTANCE is already assigned when the
         * static block below passes it to the descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDesc;

        static {
            // Eleven elements, all marked optional, so input may leave any of them out, and the
            // order here fixes the index used everywhere else. Element 10 has the key
            // subQuiestions, spelled exactly as written here; both writing and reading use that
            // key for the subQuestions field.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionTemplateQuestion", INSTANCE, 11);
            descriptor.addElement("id", true);
            descriptor.addElement("name", true);
            descriptor.addElement("description", true);
            descriptor.addElement("measures", true);
            descriptor.addElement("answerTypes", true);
            descriptor.addElement("average", true);
            descriptor.addElement("answers", true);
            descriptor.addElement("point", true);
            descriptor.addElement("reference", true);
            descriptor.addElement("referenceEntries", true);
            descriptor.addElement("subQuiestions", true);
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
            // Holds one serializer per index. Slots 2, 3, 5, 6, 8 and 9 are nullable wrappers,
            // matching the fields whose default is null, while slots 0, 1, 4, 7 and 10 are not
            // nullable. Slot 10 points back to this serializer's own INSTANCE, which is already
            // assigned whenever this runs.
            return new KSerializer[] {
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Option.$serializer.INSTANCE)),
                new ArrayListSerializer<>(new EnumSerializer<>("ru.ralvovia.agro.nsi.task.AnswerType", AnswerType.values())),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(new ArrayListSerializer<>(Option.$serializer.INSTANCE)),
                BooleanSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(Option.$serializer.INSTANCE),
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
        public InspectionTemplateQuestion deserialize(Decoder decoder) {
            SerialDescriptor localDescriptor = getDescriptor();
            // The structure begun here is closed by endStructure only after all elements are read.
            // An exception while reading any element propagates and skips that call.
            CompositeDecoder localInput = decoder.beginStructure(localDescriptor);

            long questionId;
            String questionName;
            String questionDescription;
            List<Option> measures;
            List<AnswerType> answerTypes;
            Boolean average;
            List<Option> answers;
            boolean point;
            Option reference;
            List<Option> referenceEntries;
            List<InspectionTemplateQuestion> subQuestions;
            int bitMask;
            // In sequential mode every element arrives in index order, so all eleven are read
            // directly. Integer.MAX_VALUE sets every bit, including bits above 0x400 that the
            // constructor never tests.
            if ( localInput.decodeSequentially()) {
                questionId = localInput.decodeLongElement(localDescriptor, 0);
                bitMask = Integer.MAX_VALUE;
                questionName = localInput.decodeStringElement(localDescriptor, 1);
                questionDescription = localInput.decodeNullableSerializableElement(localDescriptor, 2, StringSerializer.INSTANCE, null);
                measures = (List) localInput.decodeNullableSerializableElement(localDescriptor, 3, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
                answerTypes = (List) localInput.decodeSerializableElement(localDescriptor, 4, new ArrayListSerializer<>(new EnumSerializer<>("ru.ralvovia.agro.nsi.task.AnswerType", AnswerType.values())), null);
                average = localInput.decodeNullableSerializableElement(localDescriptor, 5, BooleanSerializer.INSTANCE, null);
                answers = (List) localInput.decodeNullableSerializableElement(localDescriptor, 6, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
                point = localInput.decodeBooleanElement(localDescriptor, 7);
                reference = localInput.decodeNullableSerializableElement(localDescriptor, 8, Option.$serializer.INSTANCE, null);
                referenceEntries = (List) localInput.decodeNullableSerializableElement(localDescriptor, 9, new ArrayListSerializer<>(Option.$serializer.INSTANCE), null);
                subQuestions = (List) localInput.decodeSerializableElement(localDescriptor, 10, new ArrayListSerializer<>(InspectionTemplateQuestion.$serializer.INSTANCE), null);
            } else {
                // Placeholders only: for any element whose bit stays clear, the constructor
                // ignores this value and stores the default.
                questionId = 0;
                questionName = null;
                questionDescription = null;
                measures = null;
                answerTypes = null;
                average = null;
                answers = null;
                point = false;
                reference = null;
                referenceEntries = null;
                subQuestions = null;
                bitMask = 0;
                boolean cont = true;
                while (cont) {
                    // Gives the next element present in the input, or -1 once the structure is
                    // finished. If an element repeats, the scalar fields keep the last value read,
                    // while the nullable and list reads pass the value held so far as their
                    // previous value.
                    int t = localInput.decodeElementIndex(localDescriptor);
                    switch (t) {
                        case -1: {
                            cont = false;
                            break;
                        }
                        case 0: {
                            questionId = localInput.decodeLongElement(localDescriptor, 0);
                            bitMask |= 0x01;
                            break;
                        }
                        case 1: {
                            questionName = localInput.decodeStringElement(localDescriptor, 1);
                            bitMask |= 0x02;
                            break;
                        }
                        case 2: {
                            questionDescription = localInput.decodeNullableSerializableElement(localDescriptor, 2, StringSerializer.INSTANCE, questionDescription);
                            bitMask |= 0x04;
                            break;
                        }
                        case 3: {
                            measures = (List) localInput.decodeNullableSerializableElement(localDescriptor, 3, new ArrayListSerializer<>(Option.$serializer.INSTANCE), measures);
                            bitMask |= 0x08;
                            break;
                        }
                        case 4: {
                            // A new ArrayListSerializer over an EnumSerializer built from
                            // AnswerType.values() is created on every read of this element.
                            answerTypes = (List) localInput.decodeSerializableElement(localDescriptor, 4, new ArrayListSerializer<>(new EnumSerializer<>("ru.ralvovia.agro.nsi.task.AnswerType", AnswerType.values())), answerTypes);
                            bitMask |= 0x10;
                            break;
                        }
                        case 5: {
                            average = localInput.decodeNullableSerializableElement(localDescriptor, 5, BooleanSerializer.INSTANCE, average);
                            bitMask |= 0x20;
                            break;
                        }
                        case 6: {
                            answers = (List) localInput.decodeNullableSerializableElement(localDescriptor, 6, new ArrayListSerializer<>(Option.$serializer.INSTANCE), answers);
                            bitMask |= 0x40;
                            break;
                        }
                        case 7: {
                            // This reads point as a primitive boolean with no null wrapper, unlike
                            // average at index 5.
                            point = localInput.decodeBooleanElement(localDescriptor, 7);
                            bitMask |= 0x80;
                            break;
                        }
                        case 8: {
                            reference = localInput.decodeNullableSerializableElement(localDescriptor, 8, Option.$serializer.INSTANCE, reference);
                            bitMask |= 0x100;
                            break;
                        }
                        case 9: {
                            referenceEntries = (List) localInput.decodeNullableSerializableElement(localDescriptor, 9, new ArrayListSerializer<>(Option.$serializer.INSTANCE), referenceEntries);
                            bitMask |= 0x200;
                            break;
                        }
                        case 10: {
                            // Each nested question goes through this same deserialize, so the
                            // recursion depth follows how deeply the input nests its questions.
                            subQuestions = (List) (localInput.decodeSerializableElement(localDescriptor, 10, new ArrayListSerializer<>(InspectionTemplateQuestion.$serializer.INSTANCE), subQuestions));
                            bitMask |= 0x400;
                            break;
                        }
                        default: {
                            // Any index outside 0–10 stops decoding with UnknownFieldException
                            // carrying that index.
                            throw new UnknownFieldException(t);
                        }
                    }
                }
            }
            // Closes the structure begun above once the loop has consumed every element.
            localInput.endStructure(localDescriptor);

            // For example, input holding only id, answerTypes and subQuestions gives bitMask
            // 0x01|0x10|0x400 = 0x411. The constructor then stores "" for name, false for point
            // and null for every nullable field.
            return new InspectionTemplateQuestion(bitMask, questionId, questionName, questionDescription, measures, answerTypes, average, answers, point, reference, referenceEntries, subQuestions);
        }

        /**
         * Сериализация класса
         *
         * @param encoder Кодировщик данных
         * @param obj Объект на сериализацию
         */
        @Override
        public void serialize(Encoder encoder, InspectionTemplateQuestion obj) {
            SerialDescriptor localDescriptor = getDescriptor();
            CompositeEncoder localOutput = encoder.beginStructure(localDescriptor);

            // The field writes go through writeSelf, between this structure's begin and end, so
            // nested questions are each written as their own structure by the same rules.
            InspectionTemplateQuestion.writeSelf(obj, localOutput, localDescriptor);
            localOutput.endStructure(localDescriptor);
        }
    }
}
