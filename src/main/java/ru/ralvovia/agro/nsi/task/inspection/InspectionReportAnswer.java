/*
 * Models one answer node of an inspection report: optional answer text, an optional question and
 * dictionary entry, and a list of child answers of the same type, so answers form a tree. The
 * nested $serializer handles four optional elements and recurses into children by reusing its own
 * instance for the list. Reading goes through deserialize, which tracks the elements it has seen
 * in a bit mask and passes that mask to the first constructor. Writing goes through writeSelf,
 * which skips elements still at their defaults. The second constructor takes a mask with the
 * opposite meaning, where a set bit selects the default.
 */
package ru.ralvovia.agro.nsi.task.inspection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import ru.ralvovia.agro.nsi.Option;

@Serializable
public final class InspectionReportAnswer {
    public static final Companion Companion = new Companion(null);

    /**
     * All four fields are final. answers defaults to an empty list and the other three default to
     * null.
     */
    private final String answer;
    private final List<InspectionReportAnswer> answers;
    private final ru.ralvovia.agro.nsi.Option question;
    private final ru.ralvovia.agro.nsi.Option dictionaryEntry;

    // each bit of seen marks a field present in the decoded input; absent fields get their defaults
    public InspectionReportAnswer(int seen, String answer, List answers, ru.ralvovia.agro.nsi.Option question, ru.ralvovia.agro.nsi.Option dictionaryEntry) {
        // No null checks are made here, so decoded values, including the answers list, are stored
        // exactly as given.
        if ((seen & 1) != 0) {
            this.answer = answer;
        } else {
            this.answer = null;
        }
        if ((seen & 2) != 0) {
            this.answers = answers;
        } else {
            this.answers = kotlin.collections.EmptyList.INSTANCE;
        }
        if ((seen & 4) != 0) {
            this.question = question;
        } else {
            this.question = null;
        }
        if ((seen & 8) != 0) {
            this.dictionaryEntry = dictionaryEntry;
        } else {
            this.dictionaryEntry = null;
        }
    }

    /**
     * Mask 15 = 0b1111 sets all four default bits, which gives a null answer, an empty answers
     * list, a null question and a null dictionaryEntry.
     */
    public InspectionReportAnswer() {
        this(null, null, null, null, 15);
    }


    /**
     * Trailing mask where a set bit means "use the default": 1 answer, 2 answers, 4 question, 8
     * dictionaryEntry. For example, ("x", null, q, null, 2) keeps "x" and q and replaces the null
     * answers with the empty list.
     */
    public InspectionReportAnswer(String answer, List<InspectionReportAnswer> answers, ru.ralvovia.agro.nsi.Option question, ru.ralvovia.agro.nsi.Option dictionaryEntry, int seen) {
        if ((seen & 1) != 0) {
            answer = null;
        }
        if ((seen & 2) != 0) {
            answers = kotlin.collections.EmptyList.INSTANCE;
        }
        // The check runs after the default is substituted, so a null answers argument is rejected
        // only when bit 2 is clear.
        Intrinsics.checkNotNullParameter(answers, "answers");
        ru.ralvovia.agro.nsi.Option question2 = (seen & 4) != 0 ? null : question;
        ru.ralvovia.agro.nsi.Option dictionaryEntry2 = (seen & 8) != 0 ? null : dictionaryEntry;
        this.answer = answer;
        this.answers = answers;
        this.question = question2;
        this.dictionaryEntry = dictionaryEntry2;
    }

    /**
     * Singleton serializer; the order answer 0, answers 1, question 2, dictionaryEntry 3 must
     * match across the descriptor, childSerializers, deserialize and writeSelf.
     */
    public static final class $serializer implements GeneratedSerializer<InspectionReportAnswer> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDesc;

        static {
            // INSTANCE is assigned before this static block runs, so the descriptor can refer to
            // the serializer it belongs to.
            PluginGeneratedSerialDescriptor x = new PluginGeneratedSerialDescriptor("ru.ralvovia.agro.nsi.task.inspection.InspectionReportAnswer", INSTANCE, 4);
            x.addElement("answer", true);
            x.addElement("answers", true);
            x.addElement("question", true);
            x.addElement("dictionaryEntry", true);
            serialDesc = x;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // answers reuses INSTANCE, so nested answers at any depth are handled by this same
            // serializer; the other three elements are nullable.
            return new KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    new ArrayListSerializer(INSTANCE),
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE),
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE)};
        }

        public InspectionReportAnswer deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // This is 1 when the format supplies every element in order, in which case the index
            // loop is skipped.
            int i = input.decodeSequentially() ? 1 : 0;
            String str = null;
            List list = null;
            ru.ralvovia.agro.nsi.Option option = null;
            ru.ralvovia.agro.nsi.Option option2 = null;
            int seen = 0;
            if (i == 0) {
                while (true) {
                    int i2 = input.decodeElementIndex(serialDesc);
                    switch (i2) {
                        // Reaching -1 means the input has no more elements; the object is built
                        // straight from the collected values and the mask, and unread elements get
                        // defaults.
                        case -1:
                            input.endStructure(serialDesc);
                            return new InspectionReportAnswer(seen, str, list, option, option2);
                        case 0:
                            str = input.decodeNullableSerializableElement(this.serialDesc, 0, StringSerializer.INSTANCE, str);
                            seen |= 1;
                            break;
                        case 1:
                            list = input.decodeSerializableElement(this.serialDesc, 1, new ArrayListSerializer(INSTANCE), list);
                            seen |= 2;
                            break;
                        case 2:
                            option = input.decodeNullableSerializableElement(this.serialDesc, 2, Option.$serializer.INSTANCE, option);
                            seen |= 4;
                            break;
                        case 3:
                            option2 = input.decodeNullableSerializableElement(this.serialDesc, 3, Option.$serializer.INSTANCE, option2);
                            seen |= 8;
                            break;
                        default:
                            // Any index outside 0..3 is rejected.
                            throw new UnknownFieldException(i2);
                    }
                }
            } else {
                str = input.decodeNullableSerializableElement(this.serialDesc, 0, StringSerializer.INSTANCE, null);
                list = (List) input.decodeSerializableElement(this.serialDesc, 1, new ArrayListSerializer(INSTANCE), null);
                option = input.decodeNullableSerializableElement(this.serialDesc, 2, Option.$serializer.INSTANCE, null);
                option2 = input.decodeNullableSerializableElement(this.serialDesc, 3, Option.$serializer.INSTANCE, null);
                // All bits are set, so no decoded value is replaced by a default.
                seen = Integer.MAX_VALUE;
                input.endStructure(this.serialDesc);
                return new InspectionReportAnswer(seen, str, list, option, option2);
            }

        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, InspectionReportAnswer value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc2 = serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc2);
            InspectionReportAnswer.writeSelf(value, output, serialDesc2);
            output.endStructure(serialDesc2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Omits an element that equals its default unless the encoder asks for defaults at that index.
     * An empty answers list equals EmptyList, so a childless answer carries no answers element and
     * decodes back to EmptyList.
     */
    public static final void writeSelf(InspectionReportAnswer self, CompositeEncoder output, SerialDescriptor serialDesc2) {
        Intrinsics.checkNotNullParameter(self, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(serialDesc2, "serialDesc");

        if (!Intrinsics.areEqual((Object) self.answer, (Object) null) || output.shouldEncodeElementDefault(serialDesc2, 0)) {
            output.encodeNullableSerializableElement(serialDesc2, 0, StringSerializer.INSTANCE, self.answer);
        }
        if (!Intrinsics.areEqual((Object) self.answers, kotlin.collections.EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc2, 1)) {
            output.encodeSerializableElement(serialDesc2, 1, new ArrayListSerializer($serializer.INSTANCE), self.answers);
        }
        if (!Intrinsics.areEqual((Object) self.question, (Object) null) || output.shouldEncodeElementDefault(serialDesc2, 2)) {
            output.encodeNullableSerializableElement(serialDesc2, 2, Option.$serializer.INSTANCE, self.question);
        }
        if (!Intrinsics.areEqual((Object) self.dictionaryEntry, (Object) null) || output.shouldEncodeElementDefault(serialDesc2, 3)) {
            output.encodeNullableSerializableElement(serialDesc2, 3, Option.$serializer.INSTANCE, self.dictionaryEntry);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        private Companion() {
        }

        /**
         * The same singleton is returned on every call, including the one used for nested answers.
         */
        public final KSerializer<InspectionReportAnswer> serializer() {
            return InspectionReportAnswer.$serializer.INSTANCE;
        }
    }

    /**
     * Checks for the same reference first, then compares the four fields with null-tolerant
     * areEqual; answers is compared through List equals, which walks the child tree recursively.
     */
    public boolean equals(Object other) {

        if (this != other) {
            if (other instanceof InspectionReportAnswer) {
                InspectionReportAnswer answer2 = (InspectionReportAnswer) other;
                if (!Intrinsics.areEqual((Object) this.answer, (Object) answer2.answer) || !Intrinsics.areEqual(this.answers, answer2.answers) || !Intrinsics.areEqual(this.question, answer2.question) || !Intrinsics.areEqual(this.dictionaryEntry, answer2.dictionaryEntry)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the four fields with multiplier 31, counting null as 0. For example, an answer whose
     * only non-null field is text with hash h gives h * 31^3.
     */
    public int hashCode() {
        String str = this.answer;
        int hashXCode = (str != null ? str.hashCode() : 0) * 31;
        List<InspectionReportAnswer> list = this.answers;
        int hashXCode2 = (hashXCode + (list != null ? list.hashCode() : 0)) * 31;
        Option option = this.question;
        int hashXCode3 = (hashXCode2 + (option != null ? option.hashCode() : 0)) * 31;
        Option option2 = this.dictionaryEntry;
        return hashXCode3 + (option2 != null ? option2.hashCode() : 0);
    }

    /**
     * Child answers print recursively through the list's toString, so a deep tree yields a
     * correspondingly long string.
     */
    public String toString() {
        StringBuilder sbB = new StringBuilder("InspectionReportAnswer(answer=");
        sbB.append(this.answer);
        sbB.append(", answers=");
        sbB.append(this.answers);
        sbB.append(", question=");
        sbB.append(this.question);
        sbB.append(", dictionaryEntry=");
        sbB.append(this.dictionaryEntry);
        sbB.append(")");
        return sbB.toString();
    }
}
