package ru.ralvovia.agro.nsi.task.inspection;

import h.v.c.j_2;
import h.v.c.o;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.b;
import kotlinx.serialization.encoding.c;
import kotlinx.serialization.encoding.d_2;
import kotlinx.serialization.f_2;
import kotlinx.serialization.json.u.q;
import kotlinx.serialization.k_2;
import kotlinx.serialization.l.X;
import kotlinx.serialization.l.Y;
import kotlinx.serialization.l.e_2;
import kotlinx.serialization.l.k0;
import kotlinx.serialization.l.v;

import ru.ralvovia.agro.nsi.Option;

/**
 * Holds an answer text, a question, a dictionary entry and nested answers of this same type, so
 * the nesting depth follows the input.
 */
@f_2
public final class InspectionReportAnswer {
    public static final Companion Companion = new Companion(null);

    private final String answer;
    private final List<InspectionReportAnswer> answers;
    private final ru.ralvovia.agro.nsi.Option question;
    private final ru.ralvovia.agro.nsi.Option dictionaryEntry;

    // each bit of seen marks a field present in the decoded input; absent fields get their defaults
    public InspectionReportAnswer(int seen, String answer, List answers, ru.ralvovia.agro.nsi.Option question, ru.ralvovia.agro.nsi.Option dictionaryEntry) {
        if ((seen & 1) != 0) {
            this.answer = answer;
        } else {
            this.answer = null;
        }
        if ((seen & 2) != 0) {
            this.answers = answers;
        } else {
            this.answers = h.q.n_2.f;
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
     * 15 is 1|2|4|8, so the constructor below replaces all four arguments with their defaults:
     * null, h.q.n_2.f, null, null.
     */
    public InspectionReportAnswer() {
        this(null, null, null, null, 15);
    }


    /**
     * Here a set bit means "use the default", the opposite of the constructor that takes seen
     * first. Only answers goes through o.c, after defaulting; the other three fields may stay
     * null.
     */
    public InspectionReportAnswer(String answer, List<InspectionReportAnswer> answers, ru.ralvovia.agro.nsi.Option question, ru.ralvovia.agro.nsi.Option dictionaryEntry, int seen) {
        if ((seen & 1) != 0) {
            answer = null;
        }
        if ((seen & 2) != 0) {
            answers = h.q.n_2.f;
        }
        o.c(answers, "answers");
        ru.ralvovia.agro.nsi.Option question2 = (seen & 4) != 0 ? null : question;
        ru.ralvovia.agro.nsi.Option dictionaryEntry2 = (seen & 8) != 0 ? null : dictionaryEntry;
        this.answer = answer;
        this.answers = answers;
        this.question = question2;
        this.dictionaryEntry = dictionaryEntry2;
    }

    public static final class $serializer implements v<InspectionReportAnswer> {
        /**
         * INSTANCE is declared before the static block, so X receives it already set. It also
         * serves as the element serializer for the nested answers list.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor serialDesc;

        static {
            X x = new X("ru.ralvovia.agro.nsi.task.inspection.InspectionReportAnswer", INSTANCE, 4);
            x.a("answer", true);
            x.a("answers", true);
            x.a("question", true);
            x.a("dictionaryEntry", true);
            serialDesc = x;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only answers lacks the e.d.a.c.a.b wrapper, and it is the only field with a non-null
            // default. The three wrapped fields go through input.a and output.a rather than b.
            return new KSerializer[]{e.d.a.c.a.b(k0.b),
                    new e_2(INSTANCE),
                    e.d.a.c.a.b(ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE),
                    e.d.a.c.a.b(ru.ralvovia.agro.nsi.Option.$serializer.INSTANCE)};
        }

        public InspectionReportAnswer deserialize(Decoder decoder) {
            o.c(decoder, "decoder");
            c input = decoder.a(serialDesc);
            // i is 1 when input.h() returns true. The else branch then reads all four indices in
            // order and sets seen to Integer.MAX_VALUE.
            int i = input.h() ? 1 : 0;
            String str = null;
            List list = null;
            ru.ralvovia.agro.nsi.Option option = null;
            ru.ralvovia.agro.nsi.Option option2 = null;
            int seen = 0;
            if (i == 0) {
                while (true) {
                    int i2 = input.d(serialDesc);
                    switch (i2) {
                        case -1:
                            // input.e is called before returning on both paths.
                            input.e(serialDesc);
                            return new InspectionReportAnswer(seen, str, list, option, option2);
                        case 0:
                            // A repeated index passes the value decoded so far back in. An index
                            // outside 0 to 3 throws k_2.
                            str = (String) input.a(this.serialDesc, 0, k0.b, str);
                            seen |= 1;
                            break;
                        case 1:
                            list = (List) input.b(this.serialDesc, 1, new e_2(INSTANCE), list);
                            seen |= 2;
                            break;
                        case 2:
                            option = (ru.ralvovia.agro.nsi.Option) input.a(this.serialDesc, 2, Option.$serializer.INSTANCE, option);
                            seen |= 4;
                            break;
                        case 3:
                            option2 = (ru.ralvovia.agro.nsi.Option) input.a(this.serialDesc, 3, Option.$serializer.INSTANCE, option2);
                            seen |= 8;
                            break;
                        default:
                            throw new k_2(i2);
                    }
                }
            } else {
                str = (String) input.a(this.serialDesc, 0, k0.b);
                list = (List) input.b(this.serialDesc, 1, new e_2(INSTANCE));
                option = (ru.ralvovia.agro.nsi.Option) input.a(this.serialDesc, 2, Option.$serializer.INSTANCE);
                option2 = (ru.ralvovia.agro.nsi.Option) input.a(this.serialDesc, 3, Option.$serializer.INSTANCE);
                seen = Integer.MAX_VALUE;
                input.e(this.serialDesc);
                return new InspectionReportAnswer(seen, str, list, option, option2);
            }

        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serialDesc;
        }

        @Override
        public void serialize(Encoder encoder, InspectionReportAnswer value) {
            o.c(encoder, "encoder");
            o.c(value, "value");
            SerialDescriptor serialDesc2 = serialDesc;
            d_2 output = encoder.a(serialDesc2);
            InspectionReportAnswer.writeSelf(value, output, serialDesc2);
            ((q) output).b(serialDesc2);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return Y.a;
        }
    }

    public static final void writeSelf(InspectionReportAnswer self, d_2 output, SerialDescriptor serialDesc2) {
        o.c(self, "self");
        o.c(output, "output");
        o.c(serialDesc2, "serialDesc");

        // Each field is written only when it differs from its default (null, or h.q.n_2.f for
        // answers), or when output.d returns true for its index. A field left out is read back as
        // that same default.
        if (!o.a((Object) self.answer, (Object) null) || ((q) output).d(serialDesc2, 0)) {
            ((b) output).a(serialDesc2, 0, k0.b, self.answer);
        }
        if (!o.a((Object) self.answers, h.q.n_2.f) || ((q) output).d(serialDesc2, 1)) {
            ((b) output).b(serialDesc2, 1, new e_2($serializer.INSTANCE), self.answers);
        }
        if (!o.a((Object) self.question, (Object) null) || ((q) output).d(serialDesc2, 2)) {
            ((b) output).a(serialDesc2, 2, Option.$serializer.INSTANCE, self.question);
        }
        if (!o.a((Object) self.dictionaryEntry, (Object) null) || ((q) output).d(serialDesc2, 3)) {
            ((b) output).a(serialDesc2, 3, Option.$serializer.INSTANCE, self.dictionaryEntry);
        }
    }

    public static final class Companion {
        public Companion(j_2 marker) {
        }

        private Companion() {
        }

        public final KSerializer<InspectionReportAnswer> serializer() {
            return InspectionReportAnswer.$serializer.INSTANCE;
        }
    }

    public boolean equals(Object other) {

        if (this != other) {
            if (other instanceof InspectionReportAnswer) {
                InspectionReportAnswer answer2 = (InspectionReportAnswer) other;
                if (!o.a((Object) this.answer, (Object) answer2.answer) || !o.a(this.answers, answer2.answers) || !o.a(this.question, answer2.question) || !o.a(this.dictionaryEntry, answer2.dictionaryEntry)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.answer;
        // equals and hashCode cover the same four fields. The result is h1*29791 + h2*961 + h3*31
        // + h4, with 0 for null; for example, 59582 when only answer hashes to 2 and the rest hash
        // to 0.
        int hashXCode = (str != null ? str.hashCode() : 0) * 31;
        List<InspectionReportAnswer> list = this.answers;
        int hashXCode2 = (hashXCode + (list != null ? list.hashCode() : 0)) * 31;
        Option option = this.question;
        int hashXCode3 = (hashXCode2 + (option != null ? option.hashCode() : 0)) * 31;
        Option option2 = this.dictionaryEntry;
        return hashXCode3 + (option2 != null ? option2.hashCode() : 0);
    }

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
