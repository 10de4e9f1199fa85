/*
 * Holds an inspection template: a numeric id, a name, its list of questions and an optional
 * inspection-point report id and comment. It is not Parcelable and has no copy or conversion
 * methods. It gives read access to the questions and the report fields and compares instances
 * field by field in equals and hashCode.
 */
package app.inspection;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InspectionTemplate {
    private final int id;
    private final String inspectionPointReportComment;
    private final String inspectionPointReportId;
    private final String name;
    private final List<InspectionTemplateQuestion> questions;

    public InspectionTemplate() {
        // The empty template has id 0, an empty name, no questions and a null report id and
        // comment.
        this(0, "", EmptyList.INSTANCE, null, null);
    }

    public InspectionTemplate(int i2, String str, List list, String str2, String str3) {
        // name and questions must be non-null; the two report fields may be null.
        Intrinsics.checkParameterIsNotNull(str, "name");
        Intrinsics.checkParameterIsNotNull(list, "questions");
        this.id = i2;
        this.name = str;
        this.questions = list;
        this.inspectionPointReportId = str2;
        this.inspectionPointReportComment = str3;
    }

    public final String getInspectionPointReportComment() {
        return this.inspectionPointReportComment;
    }

    public final String getInspectionPointReportId() {
        return this.inspectionPointReportId;
    }

    public final List<InspectionTemplateQuestion> getQuestions() {
        return this.questions;
    }

    @Override
    public int hashCode() {
        int i2;
        // Hash example for the empty template: id 0 and the empty name give 0, the empty list adds
        // 1, and multiplying by 31 gives 31; each null report field then adds 0 after another
        // multiply by 31, giving 961.
        int i3 = this.id * 31;
        String str = this.name;
        int i4 = 0;
        if (str != null) {
            i2 = str.hashCode();
        } else {
            i2 = 0;
        }
        int i5 = (i3 + i2) * 31;
        List<InspectionTemplateQuestion> list = this.questions;
        int hashCode = (i5 + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.inspectionPointReportId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.inspectionPointReportComment;
        if (str3 != null) {
            i4 = str3.hashCode();
        }
        return hashCode2 + i4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InspectionTemplate(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", inspectionPointReportId=");
        sb.append(this.inspectionPointReportId);
        sb.append(", inspectionPointReportComment=");
        sb.append(this.inspectionPointReportComment);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InspectionTemplate)) {
                return false;
            }
            InspectionTemplate inspectionTemplate = (InspectionTemplate) obj;
            // Two templates are equal only when id, name, questions, report id and report comment
            // all match; the int id is compared directly and the rest with null-aware equality.
            if (this.id != inspectionTemplate.id || !Intrinsics.areEqual((Object) this.name, (Object) inspectionTemplate.name) || !Intrinsics.areEqual(this.questions, inspectionTemplate.questions) || !Intrinsics.areEqual((Object) this.inspectionPointReportId, (Object) inspectionTemplate.inspectionPointReportId) || !Intrinsics.areEqual((Object) this.inspectionPointReportComment, (Object) inspectionTemplate.inspectionPointReportComment)) {
                return false;
            }
        }
        return true;
    }
}
