/*
 * Immutable report for one inspected field: its report id, the field id, a comment and the point
 * reports, each an InspectionPointReportDomain. All four values are required non-null. Equality,
 * hashing and the text form cover every field, so two reports built from the same data are
 * interchangeable in maps and sets.
 */
package app.domain.model.field;

import java.util.List;


/**
 * Field inspection report data
 *
 * @property id report id
 * @property inspectionFieldId field inspection id
 * @property comment report comment
 * @property points list of field inspection points
 */
public final class InspectionFieldReportDomain {
    /**
     * Inspection field report id
     */
    private final String id;
    /**
     * Inspection field id
     */
    private final String inspectionFieldId;
    /**
     * Field comment
     */
    private final String comment;
    /**
     * List of inspection points with data
     */
    private final List<InspectionPointReportDomain> points;

    /**
     * Blank report made of three empty strings and Kotlin's shared empty list, which passes the
     * non-null checks in the full constructor.
     */
    public InspectionFieldReportDomain() {
        this("", "", "", kotlin.collections.EmptyList.INSTANCE);
    }

    /**
     * Each argument is checked for null by name before assignment, so a null id, field id, comment
     * or points list throws here rather than surfacing later through a getter.
     */
    public InspectionFieldReportDomain(String id, String inspectionFieldId, String comment, List<InspectionPointReportDomain> points) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inspectionFieldId, "inspectionFieldId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comment, "comment");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(points, "points");

        this.id = id;
        this.inspectionFieldId = inspectionFieldId;
        this.comment = comment;
        this.points = points;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof InspectionFieldReportDomain) {
                // The points lists are compared element by element through their own equals, so
                // two reports with the same points in a different order are not equal.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((InspectionFieldReportDomain)other).id) && kotlin.jvm.internal.Intrinsics.areEqual(this.inspectionFieldId, ((InspectionFieldReportDomain)other).inspectionFieldId) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.comment, ((InspectionFieldReportDomain)other).comment) && kotlin.jvm.internal.Intrinsics.areEqual(this.points, ((InspectionFieldReportDomain)other).points);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order: id, inspectionFieldId,
        // comment, points. The null guards never apply, because the constructor rejects nulls and
        // the fields are final.
        return ((((this.id == null ? 0 : this.id.hashCode())) * 0x1F + (this.inspectionFieldId == null ? 0 : this.inspectionFieldId.hashCode())) * 0x1F + (this.comment == null ? 0 : this.comment.hashCode())) * 0x1F + (this.points == null ? 0 : this.points.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InspectionFieldReportDomain(id=");
        builder.append(this.id);
        builder.append(", inspectionFieldId=");
        builder.append(this.inspectionFieldId);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(")");
        return builder.toString();
    }

    public String getId() {
        return id;
    }

    public String getInspectionFieldId() {
        return inspectionFieldId;
    }

    public String getComment() {
        return comment;
    }

    public List<InspectionPointReportDomain> getPoints() {
        return points;
    }
}
