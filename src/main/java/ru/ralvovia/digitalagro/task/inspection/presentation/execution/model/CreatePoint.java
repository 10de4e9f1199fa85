/*
 * Immutable value object pairing a flag, an optional field id and a map coordinate, compared by
 * all three values. The isSuccess, getResult and getPosition methods return the same fields as
 * getEnabled, getFieldId and getPoint, so callers may use either set of names.
 */
package ru.ralvovia.digitalagro.task.inspection.presentation.execution.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public final class CreatePoint {
    private final boolean enabled;
    /**
     * Boxed, so it may be null. Equality and hashing both treat null as a valid value.
     */
    private final Long fieldId;
    private final LatLng point;

    public CreatePoint(boolean enabled, Long fieldId, LatLng point) {
        this.enabled = enabled;
        this.fieldId = fieldId;
        this.point = point;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final Long getFieldId() {
        return fieldId;
    }

    public final LatLng getPoint() {
        return point;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatePoint)) {
            return false;
        }
        CreatePoint that = (CreatePoint) other;
        // All three fields must match. Objects.equals lets two null field ids or two null points
        // compare equal.
        return enabled == that.enabled && Objects.equals(fieldId, that.fieldId) && Objects.equals(point, that.point);
    }

    @Override
    public int hashCode() {
        // The 31-based hash is consistent with equals. For example, enabled=true with a null id
        // and a null point gives 1, then 1*31+0=31, then 31*31+0=961.
        int result = enabled ? 1 : 0;
        result = result * 31 + (fieldId != null ? fieldId.hashCode() : 0);
        result = result * 31 + (point != null ? point.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CreatePoint(enabled=" + enabled + ", fieldId=" + fieldId + ", point=" + point + ")";
    }

    /** Whether the tap fell inside a field. */
    public final boolean isSuccess() {
        return enabled;
    }

    /** The field the tap fell in, or null. */
    public final Long getResult() {
        return fieldId;
    }

    /** Where the map was tapped. */
    public final LatLng getPosition() {
        return point;
    }
}
