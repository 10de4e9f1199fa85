/*
 * Holds an inspection template: a numeric id, a name, its list of questions, and a report id and
 * comment from an inspection point. The no-argument constructor gives id 0, an empty name, an
 * empty question list and two null report fields. Equality, hashing and the text form cover all
 * five fields.
 */
package app.domain.model.field;

/**
 * Contains information of inspection template
 */
public final class InspectionTemplateDomain {
    private final int id;
    private final String name;
    private final java.util.List<InspectionTemplateQuestionDomain> questions;
    private final String inspectionPointReportId;
    private final String inspectionPointReportComment;


    public InspectionTemplateDomain() {
        // Collections.emptyList is immutable and shared, so a default template's questions cannot
        // be modified.
        this(0, "", java.util.Collections.emptyList(), null, null);
    }

    /**
     * References are stored as given; the questions list is the caller's own object, not a copy.
     */
    public InspectionTemplateDomain(int id, String name, java.util.List<InspectionTemplateQuestionDomain> questions, String inspectionPointReportId, String inspectionPointReportComment) {
        this.id = id;
        this.name = name;
        this.questions = questions;
        this.inspectionPointReportId = inspectionPointReportId;
        this.inspectionPointReportComment = inspectionPointReportComment;
    }

    public final int getId() {
        return this.id;
    }

    public final String getInspectionPointReportComment() {
        return this.inspectionPointReportComment;
    }

    public final String getInspectionPointReportId() {
        return this.inspectionPointReportId;
    }

    public final String getName() {
        return this.name;
    }

    public final java.util.List<InspectionTemplateQuestionDomain> getQuestions() {
        return this.questions;
    }

    public boolean equals(Object var1) {
        if(this != var1) {
            if(var1 instanceof InspectionTemplateDomain) {
                InspectionTemplateDomain var2 = (InspectionTemplateDomain)var1;
                // id is a primitive int and compares with ==, while the other fields go through
                // areEqual, which accepts nulls.
                if(this.id == var2.id && kotlin.jvm.internal.Intrinsics.areEqual(this.name, var2.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.questions, var2.questions) && kotlin.jvm.internal.Intrinsics.areEqual(this.inspectionPointReportId, var2.inspectionPointReportId) && kotlin.jvm.internal.Intrinsics.areEqual(this.inspectionPointReportComment, var2.inspectionPointReportComment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The int id seeds the fold directly; for example id 2 with every other field null hashes
        // to ((((2*31)*31)*31)*31) = 1847042.
        int var1 = this.id * 31;
        String var2 = this.name;
        var1 = (var1 + (var2 != null?var2.hashCode():0)) * 31;
        java.util.List var3 = this.questions;
        var1 = (var1 + (var3 != null?var3.hashCode():0)) * 31;
        var2 = this.inspectionPointReportId;
        var1 = (var1 + (var2 != null?var2.hashCode():0)) * 31;
        var2 = this.inspectionPointReportComment;
        return var1 + (var2 != null?var2.hashCode():0);
    }

    public String toString() {
        StringBuilder var1 = new StringBuilder();
        var1.append("InspectionTemplateDomain(id=").append(this.id).append(", name=").append(this.name).append(", questions=").append(this.questions).append(", inspectionPointReportId=").append(this.inspectionPointReportId).append(", inspectionPointReportComment=").append(this.inspectionPointReportComment).append(")");
        return var1.toString();
    }
}
