/*
 * Holds one question of an inspection template: id, name, description, a measure item, the answer
 * type, an average flag, allowed answer variants, a dictionary code and name, child questions of
 * this same type, and recorded answers. The mask constructor turns per-bit defaults into a call to
 * the plain constructor, which stores every value as given. Child questions make the type a tree,
 * and equality, hashing and the text form recurse through it.
 */
package app.domain.model.field;

import app.domain.model.DictionaryItemDomain;
import app.domain.model.FieldType;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains information of questions in a templates
 */
public final class InspectionTemplateQuestionDomain {
    private final int id;
    private final String name;
    private final String description;
    private final DictionaryItemDomain measure;
    private final FieldType answerType;
    private final Boolean average;
    private final java.util.List<String> answerVariants;
    private final String dictionaryCode;
    private final String dictionaryName;
    private final java.util.List<InspectionTemplateQuestionDomain> childrenQuestions;
    /**
     * Of all defaults, only this list is created fresh as an ArrayList; the other list defaults
     * are shared immutable empty lists.
     */
    private final java.util.List<InspectionQuestionAnswerDomain> answers;

    // Each set bit of mask replaces the matching parameter with its default value
    public InspectionTemplateQuestionDomain(int id, String name, String description, DictionaryItemDomain measure,
                                            FieldType answerType, Boolean average, java.util.List<String> answerVariants,
                                            String dictionaryCode, String dictionaryName,
                                            java.util.List<InspectionTemplateQuestionDomain> childrenQuestions,
                                            List<InspectionQuestionAnswerDomain> answers, int mask) {
        // Bits 1 to 0x400 map to the eleven parameters in order. Defaults are 0 for id, an empty
        // name, FieldType.TEXT for answerType and empty lists for the three lists, with null
        // elsewhere. The dictionaryName test is written inverted, == 0, but still yields null when
        // bit 0x100 is set.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? null : description,
                (mask & 8) != 0 ? null : measure, (mask & 0x10) != 0 ? FieldType.TEXT : answerType,
                (mask & 0x20) != 0 ? null : average,
                (mask & 0x40) != 0 ? java.util.Collections.<String>emptyList() : answerVariants,
                (mask & 0x80) != 0 ? null : dictionaryCode, (mask & 0x100) == 0 ? dictionaryName : null,
                (mask & 0x200) != 0 ? java.util.Collections.<InspectionTemplateQuestionDomain>emptyList() : childrenQuestions,
                (mask & 0x400) != 0 ? new ArrayList<InspectionQuestionAnswerDomain>() : answers);
    }

    /**
     * No defaults or checks happen here; nulls pass straight into the fields.
     */
    public InspectionTemplateQuestionDomain(int id, String name, String description, DictionaryItemDomain measure,
                                            FieldType answerType, Boolean average, java.util.List<String> answerVariants,
                                            String dictionaryCode, String dictionaryName,
                                            java.util.List<InspectionTemplateQuestionDomain> childrenQuestions,
                                            List<InspectionQuestionAnswerDomain> answers) {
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

    public InspectionTemplateQuestionDomain() {
        // 2047 is 0x7FF, all eleven bits, so every argument here is replaced; the question gets id
        // 0, an empty name, TEXT type, empty lists and a new ArrayList for answers.
        this(0, null, null, null, null, null, null, null, null, null, null, 2047);
    }

    /**
     * Gives type of answer
     *
     * @return {@link FieldType}
     */
    public final FieldType getAnswerType() {
        return this.answerType;
    }

    /**
     * Gives answer variants
     *
     * @return list of variants
     */
    public final java.util.List<String> getAnswerVariants() {
        return this.answerVariants;
    }

    /**
     * Gives question answers
     *
     * @return list of question answer
     */
    public final List<InspectionQuestionAnswerDomain> getAnswers() {
        // Returns the stored list itself, not a copy, so changes made through it show in this
        // question's equals and hashCode.
        return this.answers;
    }

    public final Boolean getAverage() {
        return this.average;
    }

    public final java.util.List<InspectionTemplateQuestionDomain> getChildrenQuestions() {
        return this.childrenQuestions;
    }

    public boolean equals(Object var1) {
        if(this != var1) {
            if(var1 instanceof InspectionTemplateQuestionDomain) {
                InspectionTemplateQuestionDomain var2 = (InspectionTemplateQuestionDomain)var1;
                // childrenQuestions compare through List.equals, which calls this method on each
                // child, so two trees match only when every nested question matches.
                if(this.id == var2.id && kotlin.jvm.internal.Intrinsics.areEqual(this.name, var2.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, var2.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.measure, var2.measure) && kotlin.jvm.internal.Intrinsics.areEqual(this.answerType, var2.answerType) && kotlin.jvm.internal.Intrinsics.areEqual(this.average, var2.average) && kotlin.jvm.internal.Intrinsics.areEqual(this.answerVariants, var2.answerVariants) && kotlin.jvm.internal.Intrinsics.areEqual(this.dictionaryCode, var2.dictionaryCode) && kotlin.jvm.internal.Intrinsics.areEqual(this.dictionaryName, var2.dictionaryName) && kotlin.jvm.internal.Intrinsics.areEqual(this.childrenQuestions, var2.childrenQuestions) && kotlin.jvm.internal.Intrinsics.areEqual(this.answers, var2.answers)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final java.lang.String getDescription() {
        return this.description;
    }

    /**
     * Gives dictionary code
     *
     * @return code
     */
    public final String getDictionaryCode() {
        return this.dictionaryCode;
    }

    /**
     * Gives dictionary name
     *
     * @return name
     */
    public final String getDictionaryName() {
        return this.dictionaryName;
    }

    public final int getId() {
        return this.id;
    }

    public final DictionaryItemDomain getMeasure() {
        return this.measure;
    }

    /**
     * Gives name of question
     *
     * @return name
     */
    public final String getName() {
        return this.name;
    }

    public int hashCode() {
        // The fold covers the same eleven fields as equals; children's hashes come from
        // List.hashCode, which calls this method on each child, so a deep tree is hashed in full
        // on every call.
        int var1 = this.id * 31;
        String var2 = this.name;
        var1 = (var1 + (var2 != null?var2.hashCode():0)) * 31;
        java.lang.String var3 = this.description;
        var1 = (var1 + (var3 != null?var3.hashCode():0)) * 31;
        DictionaryItemDomain var4 = this.measure;
        var1 = (var1 + (var4 != null?var4.hashCode():0)) * 31;
        FieldType var5 = this.answerType;
        var1 = (var1 + (var5 != null?var5.hashCode():0)) * 31;
        Boolean var6 = this.average;
        var1 = (var1 + (var6 != null?var6.hashCode():0)) * 31;
        java.util.List var7 = this.answerVariants;
        var1 = (var1 + (var7 != null?var7.hashCode():0)) * 31;
        var2 = this.dictionaryCode;
        var1 = (var1 + (var2 != null?var2.hashCode():0)) * 31;
        var2 = this.dictionaryName;
        var1 = (var1 + (var2 != null?var2.hashCode():0)) * 31;
        java.util.List var8 = this.childrenQuestions;
        var1 = (var1 + (var8 != null?var8.hashCode():0)) * 31;
        java.util.List var9 = this.answers;
        return var1 + (var9 != null?var9.hashCode():0);
    }

    public String toString() {
        StringBuilder var1 = new StringBuilder();
        // The text form includes children and answers, so printing a question prints its whole
        // subtree.
        var1.append("InspectionTemplateQuestionDomain(id=").append(this.id).append(", name=").append(this.name).append(", description=").append(this.description).append(", measure=").append(this.measure).append(", answerType=").append(this.answerType).append(", average=").append(this.average).append(", answerVariants=").append(this.answerVariants).append(", dictionaryCode=").append(this.dictionaryCode).append(", dictionaryName=").append(this.dictionaryName).append(", childrenQuestions=").append(this.childrenQuestions).append(", answers=").append(this.answers).append(")");
        return var1.toString();
    }
}
