package app.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.attrs.MapperKt;
import app.domain.model.FieldType;
import app.domain.model.field.InspectionQuestionAnswerDomain;
import app.domain.model.field.InspectionTemplateQuestionDomain;
import app.model.entity.DictionaryEntry;

/**
 * A question of the inspection template as the questions screen edits it. A question with a
 * dictionary code (pests, weeds, plant diseases) is answered by picking dictionary entries, each
 * with answers to the children questions.
 */
public final class InspectionTemplateQuestion implements Parcelable {
    public static final Parcelable.Creator<InspectionTemplateQuestion> CREATOR = new Parcelable.Creator<InspectionTemplateQuestion>() {
        @Override
        public InspectionTemplateQuestion createFromParcel(Parcel parcel) {
            // Each read here mirrors one write in writeToParcel, in the same position. A change to
            // one side must be made on the other as well, since the parcel carries no field names.
            int id = parcel.readInt();
            String name = parcel.readString();
            String description = parcel.readString();
            DictionaryEntry measure = parcel.readParcelable(DictionaryEntry.class.getClassLoader());
            // The answer type travels as its enum constant name, and null stands for no type.
            // valueOf throws IllegalArgumentException for a name that no constant has, for example
            // after a constant is renamed.
            String type = parcel.readString();
            // readValue pairs with writeValue, which tags the value with its type, so a null
            // average comes back as null and not as false.
            Boolean average = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
            List<String> variants = parcel.createStringArrayList();
            String dictionaryCode = parcel.readString();
            String dictionaryName = parcel.readString();
            // The children are read with this same CREATOR, so nesting of any depth is rebuilt
            // recursively. createTypedArrayList returns null when a null list was written.
            List<InspectionTemplateQuestion> children = parcel.createTypedArrayList(CREATOR);
            // The answers go into a fresh mutable ArrayList, which the screens can then edit in
            // place.
            List<InspectionQuestionAnswer> answers = new ArrayList<>();
            parcel.readTypedList(answers, InspectionQuestionAnswer.CREATOR);
            return new InspectionTemplateQuestion(id, name, description, measure, type != null ? FieldType.valueOf(type) : null,
                    average, variants, dictionaryCode, dictionaryName, children, answers);
        }

        @Override
        public InspectionTemplateQuestion[] newArray(int size) {
            return new InspectionTemplateQuestion[size];
        }
    };

    private final int id;
    private final String name;
    private final String description;
    private final DictionaryEntry measure;
    private final FieldType answerType;
    private final Boolean average;
    private final List<String> answerVariants;
    private final String dictionaryCode;
    private final String dictionaryName;
    private final List<InspectionTemplateQuestion> childrenQuestions;
    private final List<InspectionQuestionAnswer> answers;

    /**
     * The lists are stored as given, without copying. Edits made through getAnswers therefore show
     * in the list the caller passed.
     */
    public InspectionTemplateQuestion(int id, String name, String description, DictionaryEntry measure, FieldType answerType,
            Boolean average, List<String> answerVariants, String dictionaryCode, String dictionaryName,
            List<InspectionTemplateQuestion> childrenQuestions, List<InspectionQuestionAnswer> answers) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.measure = measure;
        this.answerType = answerType;
        this.average = average;
        this.answerVariants = answerVariants;
        this.dictionaryCode = dictionaryCode;
        this.dictionaryName = dictionaryName;
        this.childrenQuestions = childrenQuestions;
        this.answers = answers;
    }

    /** Each set bit i of mask leaves argument i at its default (0, "", null or a new empty list). */
    public InspectionTemplateQuestion(int id, String name, String description, DictionaryEntry measure, FieldType answerType,
            Boolean average, List<String> answerVariants, String dictionaryCode, String dictionaryName,
            List<InspectionTemplateQuestion> childrenQuestions, List<InspectionQuestionAnswer> answers, int mask) {
        // The bit values run 1, 2, 4 up to 1024 in argument order. For example, mask 1536 (512 +
        // 1024) keeps the given scalars but gives an immutable empty children list and a new
        // mutable empty answers list. The name defaults to an empty string, not null.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? null : measure, (mask & 16) != 0 ? null : answerType, (mask & 32) != 0 ? null : average,
                (mask & 64) != 0 ? Collections.<String>emptyList() : answerVariants, (mask & 128) != 0 ? null : dictionaryCode,
                (mask & 256) != 0 ? null : dictionaryName,
                (mask & 512) != 0 ? Collections.<InspectionTemplateQuestion>emptyList() : childrenQuestions,
                (mask & 1024) != 0 ? new ArrayList<InspectionQuestionAnswer>() : answers);
    }

    /** Each set bit i of mask keeps field i of the question instead of argument i. */
    public static InspectionTemplateQuestion copy$default(InspectionTemplateQuestion question, int id, String name, String description,
            DictionaryEntry measure, FieldType answerType, Boolean average, List<String> answerVariants, String dictionaryCode,
            String dictionaryName, List<InspectionTemplateQuestion> childrenQuestions, List<InspectionQuestionAnswer> answers, int mask) {
        // For example, mask 2046 (every bit but 1) copies the question with only a new id. The
        // kept lists are shared with the source question, not copied.
        return new InspectionTemplateQuestion((mask & 1) != 0 ? question.id : id, (mask & 2) != 0 ? question.name : name,
                (mask & 4) != 0 ? question.description : description, (mask & 8) != 0 ? question.measure : measure,
                (mask & 16) != 0 ? question.answerType : answerType, (mask & 32) != 0 ? question.average : average,
                (mask & 64) != 0 ? question.answerVariants : answerVariants,
                (mask & 128) != 0 ? question.dictionaryCode : dictionaryCode,
                (mask & 256) != 0 ? question.dictionaryName : dictionaryName,
                (mask & 512) != 0 ? question.childrenQuestions : childrenQuestions, (mask & 1024) != 0 ? question.answers : answers);
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    /** The unit the answer is given in. */
    public final DictionaryEntry getMeasure() {
        return measure;
    }

    public final FieldType getAnswerType() {
        return answerType;
    }

    /** For several numbers: whether their average is the answer. */
    public final Boolean getAverage() {
        return average;
    }

    public final List<String> getAnswerVariants() {
        return answerVariants;
    }

    public final String getDictionaryCode() {
        return dictionaryCode;
    }

    public final String getDictionaryName() {
        return dictionaryName;
    }

    public final List<InspectionTemplateQuestion> getChildrenQuestions() {
        return childrenQuestions;
    }

    /** The answers, edited in place by the questions and harmful-objects screens. */
    public final List<InspectionQuestionAnswer> getAnswers() {
        return answers;
    }

    /**
     * The loop stops at the first answer whose hasAnswer is true. An empty answers list gives
     * false.
     */
    public final boolean isAnswered() {
        for (InspectionQuestionAnswer answer : answers) {
            if (answer.hasAnswer()) {
                return true;
            }
        }
        return false;
    }

    public final InspectionTemplateQuestionDomain toDomain() {
        List<InspectionTemplateQuestionDomain> children = new ArrayList<>();
        for (InspectionTemplateQuestion child : childrenQuestions) {
            children.add(child.toDomain());
        }
        List<InspectionQuestionAnswerDomain> answerDomains = new ArrayList<>();
        for (InspectionQuestionAnswer answer : answers) {
            answerDomains.add(answer.toQuestionAnswer());
        }
        return new InspectionTemplateQuestionDomain(id, name, description, measure != null ? MapperKt.toDomainRef(measure) : null,
                answerType, average, answerVariants, dictionaryCode, dictionaryName, children, answerDomains);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeParcelable(measure, flags);
        // The enum is written by name, so the parceled form depends on constant names and not on
        // their order.
        parcel.writeString(answerType != null ? answerType.name() : null);
        parcel.writeValue(average);
        // writeStringList and createStringArrayList keep a null variants list as null.
        parcel.writeStringList(answerVariants);
        parcel.writeString(dictionaryCode);
        parcel.writeString(dictionaryName);
        // Each child is written through its own writeToParcel, nested inside this question's data,
        // before this question's answers.
        parcel.writeTypedList(childrenQuestions);
        parcel.writeTypedList(answers);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InspectionTemplateQuestion)) {
            return false;
        }
        InspectionTemplateQuestion that = (InspectionTemplateQuestion) other;
        // answerType is an enum, so == compares it. The lists compare element by element, which
        // recurses into the children questions.
        return id == that.id && Objects.equals(name, that.name) && Objects.equals(description, that.description)
                && Objects.equals(measure, that.measure) && answerType == that.answerType && Objects.equals(average, that.average)
                && Objects.equals(answerVariants, that.answerVariants) && Objects.equals(dictionaryCode, that.dictionaryCode)
                && Objects.equals(dictionaryName, that.dictionaryName) && Objects.equals(childrenQuestions, that.childrenQuestions)
                && Objects.equals(answers, that.answers);
    }

    @Override
    public int hashCode() {
        // This hashes the same eleven fields that equals compares, so equal questions hash alike.
        // Editing the answers in place changes the hash, so a question kept as a hash key must not
        // be edited while it is stored there.
        return Objects.hash(id, name, description, measure, answerType, average, answerVariants, dictionaryCode, dictionaryName,
                childrenQuestions, answers);
    }

    @Override
    public String toString() {
        // Only the id, name, answer type, dictionary code and answers are shown. The answers print
        // through their own toString.
        return "InspectionTemplateQuestion(id=" + id + ", name=" + name + ", answerType=" + answerType + ", dictionaryCode="
                + dictionaryCode + ", answers=" + answers + ")";
    }
}
