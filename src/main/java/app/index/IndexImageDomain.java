/*
 * Records one indexed image: a numeric id, the object it belongs to (its id and type), a numeric
 * value, a date, an optional file path and an optional polygon. copy builds a new validated
 * instance. copy$default lets a caller keep any field of an existing instance by setting that
 * field's bit in a mask, then passes the result to copy. Equality, hashing and text cover all
 * seven fields in constructor order.
 */
package app.index;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.geometry.PolygonDomain;

public final class IndexImageDomain {
    private final Date date;
    /**
     * Unlike the other fields, filePath is not final, though nothing in this class reassigns it.
     * It may be null.
     */
    private String filePath;
    private final long id;
    private final String objectId;
    private final String objectType;
    /**
     * This may be null. When present, it is compared and hashed by the polygon's own value
     * equality.
     */
    private final PolygonDomain polygon;
    private final double value;

    public IndexImageDomain(long id, String objectId, String objectType, double value, Date date, String filePath, PolygonDomain polygon) {
        // objectId, objectType and date must be non-null, and each check throws before any field
        // is assigned. filePath and polygon may be null.
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.objectId = objectId;
        this.objectType = objectType;
        this.value = value;
        this.date = date;
        this.filePath = filePath;
        this.polygon = polygon;
    }

    /**
     * Each set bit keeps the source's value for that position: 1 id, 2 objectId, 4 objectType, 8
     * value, 16 date, 32 filePath, 64 polygon. For example, mask 95 (127 minus 32) copies
     * everything except filePath, which comes from the argument. Whatever is chosen still goes
     * through copy's null checks.
     */
    public static IndexImageDomain copy$default(IndexImageDomain indexImageDomain, long id, String objectId, String objectType, double value, Date date, String filePath, PolygonDomain polygon, int i) {
        return indexImageDomain.copy((i & 1) != 0 ? indexImageDomain.id : id, (i & 2) != 0 ? indexImageDomain.objectId : objectId, (i & 4) != 0 ? indexImageDomain.objectType : objectType, (i & 8) != 0 ? indexImageDomain.value : value, (i & 16) != 0 ? indexImageDomain.date : date, (i & 32) != 0 ? indexImageDomain.filePath : filePath, (i & 64) != 0 ? indexImageDomain.polygon : polygon);
    }

    public final Date getDate() {
        return this.date;
    }

    public final IndexImageDomain copy(long id, String objectId, String objectType, double value, Date date, String filePath, PolygonDomain polygon) {
        // This repeats the constructor's checks, so a bad argument fails here, before construction
        // starts.
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(date, "date");
        return new IndexImageDomain(id, objectId, objectType, value, date, filePath, polygon);
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final long getId() {
        return this.id;
    }

    public final String getObjectId() {
        return this.objectId;
    }

    public final String getObjectType() {
        return this.objectType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // value is compared with Double.compare, so NaN equals NaN. Dates compare by their
            // millisecond instant. Fields are checked in constructor order, and the check stops at
            // the first mismatch.
            return (obj instanceof IndexImageDomain) && this.id == ((IndexImageDomain) obj).id && Intrinsics.areEqual((Object) this.objectId, (Object) ((IndexImageDomain) obj).objectId) && Intrinsics.areEqual((Object) this.objectType, (Object) ((IndexImageDomain) obj).objectType) && Double.compare(this.value, ((IndexImageDomain) obj).value) == 0 && Intrinsics.areEqual((Object) this.date, (Object) ((IndexImageDomain) obj).date) && Intrinsics.areEqual((Object) this.filePath, (Object) ((IndexImageDomain) obj).filePath) && Intrinsics.areEqual((Object) this.polygon, (Object) ((IndexImageDomain) obj).polygon);
        }
        return true;
    }

    public final PolygonDomain getPolygon() {
        return this.polygon;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // This is a 31-multiplier chain over the fields in constructor order: each step adds one
        // field's hash to the running total and multiplies by 31. The last field, polygon, is
        // added without a final multiply. A null filePath or polygon contributes 0, and int
        // overflow simply wraps.
        int afterId = ((int) (id ^ (id >>> 32))) * 31;
        String objectId = this.objectId;
        int polygonHash = 0;
        int afterObjectId = (afterId + (objectId != null ? objectId.hashCode() : 0)) * 31;
        String objectType = this.objectType;
        int afterObjectType = (afterObjectId + (objectType != null ? objectType.hashCode() : 0)) * 31;
        long valueBits = Double.doubleToLongBits(this.value);
        // The double value is hashed through its raw bit pattern, folded from 64 to 32 bits the
        // same way as id. This matches equals, which compares value with Double.compare.
        int afterValue = (afterObjectType + ((int) (valueBits ^ (valueBits >>> 32)))) * 31;
        Date date = this.date;
        int afterDate = (afterValue + (date != null ? date.hashCode() : 0)) * 31;
        String filePath = this.filePath;
        int afterFilePath = (afterDate + (filePath != null ? filePath.hashCode() : 0)) * 31;
        PolygonDomain polygon = this.polygon;
        if (polygon != null) {
            polygonHash = polygon.hashCode();
        }
        return afterFilePath + polygonHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("IndexImageDomain(id=");
        builder.append(this.id);
        builder.append(", objectId=");
        builder.append(this.objectId);
        builder.append(", objectType=");
        builder.append(this.objectType);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", polygon=");
        builder.append(this.polygon);
        builder.append(")");
        return builder.toString();
    }
}
