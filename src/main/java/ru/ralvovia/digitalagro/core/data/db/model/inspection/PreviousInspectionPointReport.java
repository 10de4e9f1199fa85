/*
 * Holds a previously recorded inspection point report: its id, field and organization, the
 * inspection point, the report point and a version number. No constructor or setter is declared,
 * so the code here only reads the fields through getters; equals, hashCode and toString all use
 * all six fields, version included.
 */
package ru.ralvovia.digitalagro.core.data.db.model.inspection;

import kotlin.jvm.internal.Intrinsics;
import ru.ralvovia.agro.nsi.task.inspection.InspectionPoint;
import ru.ralvovia.agro.nsi.task.inspection.InspectionReportPoint;

public final class PreviousInspectionPointReport {

    /**
     * Fields are not final and no constructor assigns them, so a plainly constructed instance
     * holds null for the references and 0 for fieldId and version.
     */
    private  String id;
    private  long fieldId;
    private String organizationId;
    private InspectionPoint inspectionPoint;
    private InspectionReportPoint inspectionReportPoint;
    private long version;

    public final long getFieldId() {
        return this.fieldId;
    }

    public final String getId() {
        return this.id;
    }

    public final InspectionPoint getInspectionPoint() {
        return this.inspectionPoint;
    }

    public final InspectionReportPoint getInspectionReportPoint() {
        return this.inspectionReportPoint;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreviousInspectionPointReport) {
                PreviousInspectionPointReport that = (PreviousInspectionPointReport) obj;
                // The two long fields compare with == and the rest null-safely; version takes part
                // too, so otherwise matching instances with different versions are unequal.
                if (Intrinsics.areEqual(this.id, that.id) && this.fieldId == that.fieldId && Intrinsics.areEqual(this.organizationId, that.organizationId) && Intrinsics.areEqual(this.inspectionPoint, that.inspectionPoint) && Intrinsics.areEqual(this.inspectionReportPoint, that.inspectionReportPoint) && this.version == that.version) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final long getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        // A long is folded to int by XOR-ing its high and low halves; for fieldId equal to 2^32
        // that gives 2^32 ^ 1, which truncates to 1.
        result = result * 31 + (int) (this.fieldId ^ (this.fieldId >>> 32));
        result = result * 31 + (this.organizationId != null ? this.organizationId.hashCode() : 0);
        result = result * 31 + (this.inspectionPoint != null ? this.inspectionPoint.hashCode() : 0);
        result = result * 31 + (this.inspectionReportPoint != null ? this.inspectionReportPoint.hashCode() : 0);
        result = result * 31 + (int) (this.version ^ (this.version >>> 32));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PreviousInspectionPointReport(id=").append(this.id)
                .append(", fieldId=").append(this.fieldId).append(", organizationId=").append(this.organizationId)
                .append(", inspectionPoint=").append(this.inspectionPoint).append(", inspectionReportPoint=")
                .append(this.inspectionReportPoint).append(", version=");
        return sb.append(version).append(")").toString();
    }
}
