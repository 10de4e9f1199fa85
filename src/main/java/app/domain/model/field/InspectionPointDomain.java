/*
 * Models one inspection point: ids tying it to an inspection and a template task field, its
 * coordinates, an optional comment and order, and a mutable hasReport flag. A point is built
 * directly, through a mask constructor that resets the optional values, or from an existing point
 * with copyWithDefaults, which merges values and then goes through copy. Equality and hashing
 * cover all seven fields, including hasReport.
 */
package app.domain.model.field;

import app.geometry.CoordinatesDomain;

/**
 * Inspection task point domain model
 *
 * @property id point unique id
 * @property inspectionId inspection task unique id
 * @property taskFieldId connected template task field id
 * @property coordinates point coordinates
 * @property comment point comment
 * @property order point order
 * @property hasReport point has report
 */
public final class InspectionPointDomain {
    /**
     * Point unique id
     */
    private final String id;
    /**
     * Connected inspection task id
     */
    private final String inspectionId;
    /**
     * Template task field id
     */
    private final String taskFieldId;
    /**
     * Point coordinates
     */
    private final CoordinatesDomain coordinates;
    /**
     * Point comment
     */
    private final String comment;
    /**
     * Point order
     */
    private final Integer order;
    /**
     * Point has report
     */
    private boolean hasReport;

    /**
     * The four identifying values are required non-null; comment and order may be null.
     */
    public InspectionPointDomain(String id, String inspectionId, String taskFieldId, CoordinatesDomain coordinates, String comment, Integer order, boolean hasReport) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inspectionId, "inspectionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskFieldId, "taskFieldId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.id = id;
        this.inspectionId = inspectionId;
        this.taskFieldId = taskFieldId;
        this.coordinates = coordinates;
        this.comment = comment;
        this.order = order;
        this.hasReport = hasReport;
    }

    /**
     * Mask bits 16, 32 and 64 replace comment with null, order with null and hasReport with false.
     * Lower bits are not read here. For example, mask 48 clears comment and order but keeps
     * hasReport as passed.
     */
    public InspectionPointDomain(String id, String inspectionId, String taskFieldId, CoordinatesDomain coordinates, String comment, Integer order, boolean hasReport, int mask) {
        this(id, inspectionId, taskFieldId, coordinates, ((mask & 16) != 0 ? null : comment), ((mask & 32) != 0 ? null : order), ((mask & 64) != 0 ? false : hasReport));
    }

    /**
     * Runs the same null checks as the constructor and always returns a new instance; none of the
     * receiver's fields are read.
     */
    public final InspectionPointDomain copy(String id, String inspectionId, String taskFieldId, CoordinatesDomain coordinates, String comment, Integer order, boolean hasReport) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inspectionId, "inspectionId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taskFieldId, "taskFieldId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        return new InspectionPointDomain(id, inspectionId, taskFieldId, coordinates, comment, order, hasReport);
    }

    /**
     * Each set mask bit takes one value from the source point, in constructor order from bit 1
     * (id) to bit 0x40 (hasReport); each clear bit uses the argument. For example, mask 0x7E keeps
     * every field but id, giving a copy with a new id. The source is dereferenced for every set
     * bit and by the final copy call, so it must not be null.
     */
    public static InspectionPointDomain copyWithDefaults(InspectionPointDomain inspectionPointDomain, String id, String inspectionId, String taskFieldId, CoordinatesDomain coordinates, String comment, Integer order, boolean hasReport, int mask) {
        if((mask & 1) != 0) {
            id = inspectionPointDomain.id;
        }
        if((mask & 2) != 0) {
            inspectionId = inspectionPointDomain.inspectionId;
        }
        if((mask & 4) != 0) {
            taskFieldId = inspectionPointDomain.taskFieldId;
        }
        if((mask & 8) != 0) {
            coordinates = inspectionPointDomain.coordinates;
        }
        if((mask & 16) != 0) {
            comment = inspectionPointDomain.comment;
        }
        if((mask & 0x20) != 0) {
            order = inspectionPointDomain.order;
        }
        if((mask & 0x40) != 0) {
            hasReport = inspectionPointDomain.hasReport;
        }

        // copy checks the merged values, so a null passed for a required parameter whose bit is
        // clear throws here.
        return inspectionPointDomain.copy(id, inspectionId, taskFieldId, coordinates, comment, order, hasReport);
    }

    public final String getComment() {
        return this.comment;
    }

    public final CoordinatesDomain getCoordinates() {
        return this.coordinates;
    }

    public final boolean getHasReport() {
        return this.hasReport;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInspectionId() {
        return this.inspectionId;
    }

    public final Integer getOrder() {
        return this.order;
    }

    public final String getTaskFieldId() {
        return this.taskFieldId;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof InspectionPointDomain) {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((InspectionPointDomain)other).id) && kotlin.jvm.internal.Intrinsics.areEqual(this.inspectionId, ((InspectionPointDomain)other).inspectionId) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.taskFieldId, ((InspectionPointDomain)other).taskFieldId) && kotlin.jvm.internal.Intrinsics.areEqual(this.coordinates, ((InspectionPointDomain)other).coordinates) &&
                        kotlin.jvm.internal.Intrinsics.areEqual(this.comment, ((InspectionPointDomain)other).comment) && kotlin.jvm.internal.Intrinsics.areEqual(this.order, ((InspectionPointDomain)other).order) &&
                        this.hasReport == ((InspectionPointDomain)other).hasReport;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int reportHash = 0;
        // Folds the six object fields with a multiplier of 31, then multiplies once more to make
        // room for hasReport.
        int result = ((((((((this.id == null ? 0 : this.id.hashCode())) * 0x1F + (this.inspectionId == null ? 0 : this.inspectionId.hashCode())) * 0x1F + (this.taskFieldId == null ? 0 : this.taskFieldId.hashCode())) * 0x1F + (this.coordinates == null ? 0 : this.coordinates.hashCode())) * 0x1F + (this.comment == null ? 0 : this.comment.hashCode())) * 0x1F + (this.order == null ? 0 : this.order.hashCode())) * 0x1F);
        // hasReport adds 1 when true and 0 otherwise.
        if(this.hasReport) {
            reportHash = 1;
        }

        return result + reportHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InspectionPointDomain(id=");
        builder.append(this.id);
        builder.append(", inspectionId=");
        builder.append(this.inspectionId);
        builder.append(", taskFieldId=");
        builder.append(this.taskFieldId);
        builder.append(", coordinates=");
        builder.append(this.coordinates);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(", hasReport=");
        builder.append(this.hasReport);
        builder.append(")");
        return builder.toString();
    }

    /**
     * hasReport is the only mutable field, and it takes part in equals and hashCode, so changing
     * it changes the point's hash code and which points it equals.
     */
    public final void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }
}
