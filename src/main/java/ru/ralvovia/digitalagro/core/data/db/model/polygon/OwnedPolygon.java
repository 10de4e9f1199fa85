/*
 * Pairs a Polygon from the geojson library with the owner id it belongs to and a long id.
 * Construction and copy both refuse a null ownerId or polygon. Equality and hashing cover all
 * three fields, so the Polygon's own equals and hashCode decide whether two owned polygons match.
 * copy$default rebuilds an instance, keeping the fields picked by a bit mask.
 */
package ru.ralvovia.digitalagro.core.data.db.model.polygon;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.agro.nsi.geojson.Polygon;

public final class OwnedPolygon {
    private long id;
    
    private final String ownerId;
    
    /**
     * Stored as the reference passed in. Its equals and hashCode feed directly into this object's
     * own.
     */
    private final Polygon polygon;
    
    public OwnedPolygon(long id, String ownerId, Polygon polygon) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(polygon, "polygon");
        this.id = id;
        this.ownerId = ownerId;
        this.polygon = polygon;
    }
    
    public final long getId() {
        return this.id;
    }
    
    public final OwnedPolygon copy(long id, String ownerId, Polygon polygon) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(polygon, "polygon");
        return new OwnedPolygon(id, ownerId, polygon);
    }
    
    public final String getOwnerId() {
        return this.ownerId;
    }
    
    public final Polygon getPolygon() {
        return this.polygon;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OwnedPolygon) {
                OwnedPolygon that = (OwnedPolygon) other;
                // The polygon is compared with its own equals through a null-safe check, so
                // whether two owned polygons match depends on how that type defines equality.
                if (this.id == that.id && Intrinsics.areEqual((Object) this.ownerId, (Object) that.ownerId) && Intrinsics.areEqual(this.polygon, that.polygon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        long id = this.id;
        String ownerId = this.ownerId;
        // The id is folded as high 32 bits XOR low 32 bits, added to nothing, and multiplied by
        // 31. The owner hash is added and the total multiplied by 31 again, and finally the
        // polygon hash is added.
        int hash = ((int) (id ^ (id >>> 32)) * 31 + (ownerId != null ? ownerId.hashCode() : 0)) * 31;
        Polygon polygon = this.polygon;
        return hash + (polygon != null ? polygon.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return new StringBuilder("Polygon(id=").append(this.id).append(", ownerId=").append(this.ownerId).append(", polygon=").append(this.polygon).append(")").toString();
    }
    
    // Each set bit in mask keeps the original value of the matching field.
    public static OwnedPolygon copy$default(OwnedPolygon ownedPolygon, long id, String ownerId, Polygon polygon, int mask) {
        if ((mask & 1) != 0) {
            id = ownedPolygon.id;
        }
        if ((mask & 2) != 0) {
            ownerId = ownedPolygon.ownerId;
        }
        if ((mask & 4) != 0) {
            polygon = ownedPolygon.polygon;
        }
        // Example: mask 6 keeps the owner and the polygon and takes only the new id argument,
        // giving the same shape and owner a different id.
        return ownedPolygon.copy(id, ownerId, polygon);
    }
}
