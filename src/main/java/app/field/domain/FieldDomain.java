/*
 * Describes one field as an immutable value: its id, name, area, outline polygon, culture colour,
 * sowing details, owning account, centre point, geohash, an index image with a pair of statistics,
 * a new flag and a creation date. Only name and accountId are required: the main constructor
 * rejects null for them, and every other object value may be null. The mask constructor and
 * copy$default both end in that main constructor, the second by way of copy, so the two null
 * checks run on every path. equals, hashCode and toString cover all thirteen values in constructor
 * order.
 */
package app.field.domain;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.geometry.CoordinatesDomain;
import app.geometry.PolygonDomain;
import app.index.IndexImageDomain;

public final class FieldDomain {
    private final String accountId;
    private final double area;
    private final CoordinatesDomain center;
    private final String cultureColor;
    /**
     * Nullable; the Date reference passed in is stored as is, and it is compared and hashed
     * through Date's own methods.
     */
    private final Date creationDate;
    private final String geoHash;
    private final long id;
    private final IndexImageDomain indexImage;
    /**
     * A pair of Double values kept alongside the index image; it takes part in equals and hashCode
     * through Pair's own equality.
     */
    private final Pair<Double, Double> indexImageStat;
    private final boolean isNew;
    private final String name;
    private final PolygonDomain polygon;
    private final SowingDomain sowing;

    public FieldDomain(long id, String name, double area, PolygonDomain polygonDomain, String cultureColor, SowingDomain sowingDomain, String accountId, CoordinatesDomain coordinatesDomain, String geoHash, IndexImageDomain indexImage, Pair<Double, Double> indexImageStat, boolean isNew, Date creationDate) {
        // checkNotNullParameter throws if name or accountId is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Stores each argument as given; polygonDomain becomes polygon and coordinatesDomain
        // becomes center.
        this.id = id;
        this.name = name;
        this.area = area;
        this.polygon = polygonDomain;
        this.cultureColor = cultureColor;
        this.sowing = sowingDomain;
        this.accountId = accountId;
        this.center = coordinatesDomain;
        this.geoHash = geoHash;
        this.indexImage = indexImage;
        this.indexImageStat = indexImageStat;
        this.isNew = isNew;
        this.creationDate = creationDate;
    }

    // Each set bit of mask replaces the matching parameter with its default value.
    public FieldDomain(long id, String name, double area, PolygonDomain polygonDomain, String cultureColor, SowingDomain sowingDomain, String accountId, CoordinatesDomain coordinatesDomain, String geoHash, IndexImageDomain indexImageDomain, Pair indexImageStat, boolean isNew, Date creationDate, int mask) {
        // Bit values follow parameter position: 1 id, 4 area, 8 polygon, 16 cultureColor, 32
        // sowing, 128 center, 256 geoHash, 512 indexImage, 1024 indexImageStat, 2048 isNew and
        // 4096 creationDate. Bits 2 and 64 are not read, so name and accountId always come from
        // the arguments and still pass through the main constructor's null checks.
        this((mask & 1) != 0 ? 0 : id, name, (mask & 4) != 0 ? 0.0d : area, (mask & 8) != 0 ? null : polygonDomain, (mask & 16) != 0 ? null : cultureColor, (mask & 32) != 0 ? null : sowingDomain, accountId, (mask & 128) != 0 ? null : coordinatesDomain, (mask & 256) != 0 ? null : geoHash, (mask & 512) != 0 ? null : indexImageDomain, (mask & 1024) != 0 ? null : indexImageStat, (mask & 2048) != 0 ? false : isNew, (mask & 4096) != 0 ? null : creationDate);
    }

    // Each set bit of mask keeps the value of fieldDomain instead of the matching parameter.
    public static FieldDomain copy$default(FieldDomain fieldDomain, long id, String name, double area, PolygonDomain polygonDomain, String cultureColor, SowingDomain sowingDomain, String accountId, CoordinatesDomain coordinatesDomain, String geoHash, IndexImageDomain indexImageDomain, Pair indexImageStat, boolean isNew, Date creationDate, int mask) {
        // Bit values match the mask constructor, with 2 for name and 64 for accountId added. For
        // example, mask 8189 (all thirteen bits except 2) keeps every value of fieldDomain and
        // takes only the new name, while mask 0 takes every argument.
        long newId = (mask & 1) != 0 ? fieldDomain.id : id;
        String newName = (mask & 2) != 0 ? fieldDomain.name : name;
        double newArea = (mask & 4) != 0 ? fieldDomain.area : area;
        PolygonDomain newPolygon = (mask & 8) != 0 ? fieldDomain.polygon : polygonDomain;
        String newCultureColor = (mask & 16) != 0 ? fieldDomain.cultureColor : cultureColor;
        SowingDomain newSowing = (mask & 32) != 0 ? fieldDomain.sowing : sowingDomain;
        String newAccountId = (mask & 64) != 0 ? fieldDomain.accountId : accountId;
        CoordinatesDomain newCenter = (mask & 128) != 0 ? fieldDomain.center : coordinatesDomain;
        String newGeoHash = (mask & 256) != 0 ? fieldDomain.geoHash : geoHash;
        IndexImageDomain newIndexImage = (mask & 512) != 0 ? fieldDomain.indexImage : indexImageDomain;
        Pair<Double, Double> newIndexImageStat = (mask & 1024) != 0 ? fieldDomain.indexImageStat : indexImageStat;
        boolean newIsNew = (mask & 2048) != 0 ? fieldDomain.isNew : isNew;
        Date newCreationDate = (mask & 4096) != 0 ? fieldDomain.creationDate : creationDate;
        // copy checks name and accountId again before building a new instance, so a null passed
        // for either with its bit clear throws instead of producing a record; fieldDomain itself
        // is left unchanged.
        return fieldDomain.copy(newId, newName, newArea, newPolygon, newCultureColor, newSowing, newAccountId, newCenter, newGeoHash, newIndexImage, newIndexImageStat, newIsNew, newCreationDate);
    }

    public final String getAccountId() {
        return this.accountId;
    }

    /**
     * Returns a new instance built from exactly the given values and reads nothing from this
     * object; merging old and new values is done by copy$default.
     */
    public final FieldDomain copy(long id, String name, double area, PolygonDomain polygonDomain, String cultureColor, SowingDomain sowingDomain, String accountId, CoordinatesDomain coordinatesDomain, String geoHash, IndexImageDomain indexImage, Pair<Double, Double> indexImageStat, boolean isNew, Date creationDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        return new FieldDomain(id, name, area, polygonDomain, cultureColor, sowingDomain, accountId, coordinatesDomain, geoHash, indexImage, indexImageStat, isNew, creationDate);
    }

    public final double getArea() {
        return this.area;
    }

    public final CoordinatesDomain getCenter() {
        return this.center;
    }

    public final Date getCreationDate() {
        return this.creationDate;
    }

    public final String getCultureColor() {
        return this.cultureColor;
    }

    public final String getGeoHash() {
        return this.geoHash;
    }

    public final long getId() {
        return this.id;
    }

    public final Pair<Double, Double> getIndexImageStat() {
        return this.indexImageStat;
    }

    public final String getName() {
        return this.name;
    }

    public final PolygonDomain getPolygon() {
        return this.polygon;
    }

    public final SowingDomain getSowing() {
        return this.sowing;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FieldDomain) {
                FieldDomain fieldDomain = (FieldDomain) other;
                // area goes through Double.compare rather than ==, so two NaN areas are equal and
                // 0.0 differs from -0.0, which matches the doubleToLongBits hashing below; the
                // other references compare through Intrinsics.areEqual, which treats two nulls as
                // equal.
                if (!(this.id == fieldDomain.id) || !Intrinsics.areEqual(this.name, fieldDomain.name) || Double.compare(this.area, fieldDomain.area) != 0 || !Intrinsics.areEqual(this.polygon, fieldDomain.polygon) || !Intrinsics.areEqual(this.cultureColor, fieldDomain.cultureColor) || !Intrinsics.areEqual(this.sowing, fieldDomain.sowing) || !Intrinsics.areEqual(this.accountId, fieldDomain.accountId) || !Intrinsics.areEqual(this.center, fieldDomain.center) || !Intrinsics.areEqual(this.geoHash, fieldDomain.geoHash) || !Intrinsics.areEqual(this.indexImage, fieldDomain.indexImage) || !Intrinsics.areEqual(this.indexImageStat, fieldDomain.indexImageStat) || this.isNew != fieldDomain.isNew || !Intrinsics.areEqual(this.creationDate, fieldDomain.creationDate)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long id = this.id;
        String name = this.name;
        int creationDateHash = 0;
        // Starts the 31-multiplier fold with id reduced from 64 to 32 bits by XOR of its halves,
        // then adds name.
        int hash = ((((int) (id ^ (id >>> 32))) * 31) + (name != null ? name.hashCode() : 0)) * 31;
        // Uses the raw bit pattern of area so that values Double.compare treats as equal also hash
        // alike; for example, area 0.0 has all bits zero and contributes 0.
        long areaBits = Double.doubleToLongBits(this.area);
        PolygonDomain polygonDomain = this.polygon;
        int hash2 = (((hash + ((int) (areaBits ^ (areaBits >>> 32)))) * 31) + (polygonDomain != null ? polygonDomain.hashCode() : 0)) * 31;
        String cultureColor = this.cultureColor;
        int hash3 = (hash2 + (cultureColor != null ? cultureColor.hashCode() : 0)) * 31;
        SowingDomain sowingDomain = this.sowing;
        int hash4 = (hash3 + (sowingDomain != null ? sowingDomain.hashCode() : 0)) * 31;
        String accountId = this.accountId;
        int hash5 = (hash4 + (accountId != null ? accountId.hashCode() : 0)) * 31;
        CoordinatesDomain coordinatesDomain = this.center;
        int hash6 = (hash5 + (coordinatesDomain != null ? coordinatesDomain.hashCode() : 0)) * 31;
        String geoHash = this.geoHash;
        int hash7 = (hash6 + (geoHash != null ? geoHash.hashCode() : 0)) * 31;
        IndexImageDomain indexImage = this.indexImage;
        int hash8 = (hash7 + (indexImage != null ? indexImage.hashCode() : 0)) * 31;
        Pair<Double, Double> indexImageStat = this.indexImageStat;
        int hash9 = (hash8 + (indexImageStat != null ? indexImageStat.hashCode() : 0)) * 31;
        // isNew counts as 1 or 0; each null reference value in the fold contributes 0 before the
        // next multiplication.
        int hash10 = (hash9 + (this.isNew ? 1 : 0)) * 31;
        Date date = this.creationDate;
        if (date != null) {
            creationDateHash = date.hashCode();
        }
        return hash10 + creationDateHash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists all thirteen values in constructor order; nested objects print through their own
        // toString, and null values print as null.
        StringBuilder builder = new StringBuilder("FieldDomain(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", area=");
        builder.append(this.area);
        builder.append(", polygon=");
        builder.append(this.polygon);
        builder.append(", cultureColor=");
        builder.append(this.cultureColor);
        builder.append(", sowing=");
        builder.append(this.sowing);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", center=");
        builder.append(this.center);
        builder.append(", geoHash=");
        builder.append(this.geoHash);
        builder.append(", indexImage=");
        builder.append(this.indexImage);
        builder.append(", indexImageStat=");
        builder.append(this.indexImageStat);
        builder.append(", isNew=");
        builder.append(this.isNew);
        builder.append(", creationDate=");
        builder.append(this.creationDate);
        builder.append(")");
        return builder.toString();
    }
}
