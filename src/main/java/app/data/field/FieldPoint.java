/*
 * Ties a field id to one coordinate so the field can be placed as an item in the maps clustering
 * library; the position is rebuilt from the stored coordinate on each request, and equality rests
 * on both the id and the point.
 */
package app.data.field;

import com.google.android.gms.maps.model.LatLng;

import m.a.a.d.m.geometry.Coordinates;

import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class FieldPoint implements ClusterItem {
    private final long fieldId;
    private final Coordinates point;

    public FieldPoint(long fieldId, Coordinates point) {
        Intrinsics.checkNotNullParameter(point, "point");
        this.fieldId = fieldId;
        this.point = point;
    }

    public final long getFieldId() {
        return this.fieldId;
    }

    /**
     * A new LatLng is created on every call, so callers never share one; the point itself is fixed
     * at construction.
     */
    public LatLng getPosition() {
        return new LatLng(this.point.getLatitude(), this.point.getLongitude());
    }

    /**
     * Title and snippet are null, so the item supplies no text of its own.
     */
    public String getTitle() {
        return null;
    }

    public String getSnippet() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldPoint) {
                FieldPoint fieldPoint = (FieldPoint) other;
                if (this.fieldId == fieldPoint.fieldId && Intrinsics.areEqual(this.point, fieldPoint.point)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        long fieldId = this.fieldId;
        int result = (int) (fieldId ^ fieldId >>> 32);
        Coordinates point = this.point;
        return result * 31 + (point != null ? point.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FieldPoint(fieldId=");
        builder.append(this.fieldId).append(", point=").append(this.point).append(")");
        return builder.toString();
    }
}
