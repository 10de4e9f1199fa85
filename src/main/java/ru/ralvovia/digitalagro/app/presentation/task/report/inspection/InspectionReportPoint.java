/*
 * Immutable holder whose three fields are set once in the constructor. equals, hashCode and
 * toString all read the fields in the same order (marker, point, pointReport), so equal holders
 * hash alike, and any field may be null.
 */
package ru.ralvovia.digitalagro.app.presentation.task.report.inspection;

import com.google.android.gms.maps.model.Marker;

import app.inspection.InspectionPoint;
import app.inspection.InspectionPointReport;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a map marker together with its inspection point and that point's report. Equality covers
 * all three values, including the marker.
 */
public final class InspectionReportPoint {
    private final Marker marker;
    private final InspectionPoint point;
    private final InspectionPointReport pointReport;

    public InspectionReportPoint(Marker marker, InspectionPoint point, InspectionPointReport pointReport) {
        this.marker = marker;
        this.point = point;
        this.pointReport = pointReport;
    }

    public final Marker getMarker() {
        return marker;
    }

    public final InspectionPoint getPoint() {
        return point;
    }

    public final InspectionPointReport getPointReport() {
        return pointReport;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once; otherwise other must be an InspectionReportPoint,
        // which also makes null unequal.
        if (this != other) {
            if (other instanceof InspectionReportPoint) {
                InspectionReportPoint that = (InspectionReportPoint) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
                // holders with distinct Marker objects match only if Marker's own equals says so.
                if (Intrinsics.areEqual(marker, that.marker) && Intrinsics.areEqual(point, that.point)
                        && Intrinsics.areEqual(pointReport, that.pointReport)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combination, with null counted as 0. For example, hashes 1, 2 and 3
     * give (1*31 + 2)*31 + 3 = 1026.
     */
    @Override
    public int hashCode() {
        Marker marker = this.marker;
        // Each step adds a field's hash and then multiplies by 31, so the last field is added
        // without a multiply.
        int result = (marker != null ? marker.hashCode() : 0) * 31;
        InspectionPoint point = this.point;
        int result2 = (result + (point != null ? point.hashCode() : 0)) * 31;
        InspectionPointReport pointReport = this.pointReport;
        return result2 + (pointReport != null ? pointReport.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as null through StringBuilder.append.
        return new StringBuilder("InspectionReportPoint(marker=").append(marker).append(", point=").append(point)
                .append(", pointReport=").append(pointReport).append(")").toString();
    }
}
