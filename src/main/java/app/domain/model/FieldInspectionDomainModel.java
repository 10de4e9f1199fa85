package app.domain.model;

import app.domain.model.field.InspectionPointDomain;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property id - identifier
 * @property comment - user's comment
 * @property fieldId - the field identifier to which the inspection belongs
 * @property points - the points of the inspection
 */
public final class FieldInspectionDomainModel {
    // Bits of defaultMask select the arguments that take their default values.
    public FieldInspectionDomainModel(String id, long fieldId, List points, String comment, int defaultMask) {
        // Only bits 4 and 8 are read here: bit 4 replaces points with an empty list, and bit 8
        // sets comment to null. Bits 1 and 2 change nothing, so id and fieldId always come from
        // the caller. Mask 12 keeps id and fieldId and yields empty points and no comment.
        points = (defaultMask & 4) != 0 ? EmptyList.INSTANCE : points;
        comment = (defaultMask & 8) != 0 ? null : comment;
        // These checks run after the defaults, so a null points list passes only when bit 4 is
        // set. Comment is never checked and may stay null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(points, "points");
        this.id = id;
        this.fieldId = fieldId;
        this.points = points;
        this.comment = comment;
    }

    /**
     * @return the identifier
     */
    public final String getId() {
        return this.id;
    }

    private final String id;
    /**
     * @return the field identifier to which the inspection belongs
     */
    public final long getFieldId() {
        return this.fieldId;
    }

    private final long fieldId;
    /**
     * @return the points of the inspection
     */
    public final List<InspectionPointDomain> getPoints() {
        return this.points;
    }

    private final List<InspectionPointDomain> points;
    /**
     * @return the user's comment
     */
    public final String getComment() {
        return this.comment;
    }

    private final String comment;

    /**
     * Two inspections are equal only when id, fieldId, every point in list order and comment all
     * match. The hash uses the same four fields.
     */
    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof FieldInspectionDomainModel) {FieldInspectionDomainModel another = (FieldInspectionDomainModel) other; if (Intrinsics.areEqual((Object) this.id, (Object) another.id) && this.fieldId == another.fieldId && Intrinsics.areEqual(this.points, another.points) && Intrinsics.areEqual((Object) this.comment, (Object) another.comment)) return true; else return false;} else return false;} else return true;}

    @Override
	public int hashCode() {return (((((this.id != null ? this.id.hashCode() : 0) * 31) + (int) (this.fieldId ^ (this.fieldId >>> 32))) * 31 + (this.points != null ? this.points.hashCode() : 0)) * 31 + (this.comment != null ? this.comment.hashCode() : 0));}

    @Override
	public String toString() {return new StringBuilder().append("FieldInspectionDomain(").append("id=").append(this.id).append(", ").append("fieldId=").append(this.fieldId).append(", ").append("points=").append(this.points).append(", ").append("comment=").append(this.comment).append(")").toString();}

}
