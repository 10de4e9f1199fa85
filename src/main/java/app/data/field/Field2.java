package app.data.field;

import android.os.Parcel;
import android.os.Parcelable;

import app.attrs.MapperKt;
import m.a.a.d.m.geometry.ArrayCoordinates;
import m.a.a.d.m.geometry.Coordinates;
import m.a.a.d.m.geometry.Polygon;
import app.field.domain.FieldDomain;
import app.field.domain.SowingDomain;
import app.geometry.ArrayCoordinatesDomain;
import app.geometry.CoordinatesDomain;
import app.geometry.PolygonDomain;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;

public final class Field2 implements Parcelable {

    /**
     * Android looks up this public static field by name to rebuild a Field2 from a Parcel; the
     * null only fills the marker parameter of Creator's constructor.
     */
    public static final Creator CREATOR = new Creator(null);
    private final long id;
    private final String accountId;
    private final String name;
    private final double area;
    private final Polygon polygon;
    private final Coordinates center;
    private final String cultureColor;
    private final Sowing2 sowing;
    private final String geoHash;
    private final boolean isNew;
    private final Pair<Double, Double> indexImageStat;
    /**
     * The only field that can change after construction, via setClickable; it still takes part in
     * equals and hashCode.
     */
    private boolean clickable;

    public final FieldDomain toDomain() {
        long id = this.id;
        String name = this.name;
        double area = this.area;
        Polygon polygon = this.polygon;
        PolygonDomain polygonDomain;
        if (polygon != null) {
            Intrinsics.checkNotNullParameter(polygon, "$this$toDomain");
            Iterable<ArrayCoordinates> rings = polygon.getCoordinates();
            // collectionSizeOrDefault presizes to the ring count when rings is a Collection and to
            // 10 otherwise; it sets capacity only.
            ArrayList<ArrayCoordinatesDomain> ringDomains = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rings, 10));
            // Rings, and points within each ring, keep their order, so the domain polygon has the
            // same vertex sequence as the source.
            for (ArrayCoordinates ring : rings) {
                Intrinsics.checkNotNullParameter(ring, "$this$toDomain");
                Iterable<Coordinates> points = ring.getCoordinates();
                ArrayList<CoordinatesDomain> pointDomains = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                for (Coordinates point : points) {
                    pointDomains.add(MapperKt.toPresentationItem(point));
                }
                ringDomains.add(new ArrayCoordinatesDomain(pointDomains));
            }
            polygonDomain = new PolygonDomain(ringDomains, null, 2);
        } else {
            polygonDomain = null;
        }

        Sowing2 sowing = this.sowing;
        SowingDomain sowingDomain = sowing != null ? sowing.toDomain() : null;
        String accountId = this.accountId;
        Coordinates center = this.center;
        CoordinatesDomain centerDomain = center != null ? MapperKt.toPresentationItem(center) : null;
        boolean isNew = this.isNew;
        // A fresh Date is taken on every call, so two conversions of the same Field2 carry
        // different creation times.
        Date creationDate = new Date();
        return new FieldDomain(id, name, area, polygonDomain, null, sowingDomain, accountId, centerDomain, null, null, null, isNew, creationDate, 1808);
    }

    public Field2(long id, String accountId, String name, double area, Polygon polygon, Coordinates center, String cultureColor, Sowing2 sowing, String geoHash, boolean isNew, Pair<Double, Double> indexImageStat, boolean clickable) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.accountId = accountId;
        this.name = name;
        this.area = area;
        this.polygon = polygon;
        this.center = center;
        this.cultureColor = cultureColor;
        this.sowing = sowing;
        this.geoHash = geoHash;
        this.isNew = isNew;
        this.indexImageStat = indexImageStat;
        this.clickable = clickable;
    }

    // Uses the default value of every argument whose bit is set in mask.
    public Field2(long id, String accountId, String name, double area, Polygon polygon, Coordinates center, String cultureColor, Sowing2 sowing, String geoHash, boolean isNew, Pair indexImageStat, boolean clickable, int mask) {
        // Bits: 1 id to 0, 4 name to "", 16 polygon, 32 center, 64 cultureColor, 128 sowing, 256
        // geoHash and 1024 indexImageStat to null, 512 isNew to false, 2048 clickable to true.
        // Bits 2 and 8 have no default here, so accountId and area are always taken as passed.
        this((mask & 1) != 0 ? 0L : id, accountId, (mask & 4) != 0 ? "" : name, area, (mask & 16) != 0 ? null : polygon, (mask & 32) != 0 ? null : center, (mask & 64) != 0 ? null : cultureColor, (mask & 128) != 0 ? null : sowing, (mask & 256) != 0 ? null : geoHash, (mask & 512) != 0 ? false : isNew, (mask & 1024) != 0 ? null : indexImageStat, (mask & 2048) != 0 ? true : clickable);
    }

    /** The Kotlin name of the static copy: each set bit of mask keeps the field's own value. */
    public static Field2 copy$default(Field2 field, long id, String accountId, String name, double area, Polygon polygon, Coordinates center, String cultureColor, Sowing2 sowing, String geoHash, boolean isNew, Pair indexImageStat, boolean clickable, int mask) {
        return copy(field, id, accountId, name, area, polygon, center, cultureColor, sowing, geoHash, isNew, indexImageStat, clickable, mask);
    }

    /**
     * Each set bit takes that property from field instead of the argument, in the mask
     * constructor's bit order from 1 for id to 2048 for clickable. Example: mask 2047 sets bits 1
     * through 1024, so only clickable comes from the argument and the result equals field apart
     * from that flag.
     */
    public static Field2 copy(Field2 field, long id, String accountId, String name, double area, Polygon polygon, Coordinates center, String cultureColor, Sowing2 sowing, String geoHash, boolean isNew, Pair indexImageStat, boolean clickable, int mask) {
        if ((mask & 1) != 0) {
            id = field.id;
        }

        if ((mask & 2) != 0) {
            accountId = field.accountId;
        }

        if ((mask & 4) != 0) {
            name = field.name;
        }

        if ((mask & 8) != 0) {
            area = field.area;
        }

        if ((mask & 16) != 0) {
            polygon = field.polygon;
        }

        if ((mask & 32) != 0) {
            center = field.center;
        }

        if ((mask & 64) != 0) {
            cultureColor = field.cultureColor;
        }

        if ((mask & 128) != 0) {
            sowing = field.sowing;
        }

        if ((mask & 256) != 0) {
            geoHash = field.geoHash;
        }

        if ((mask & 512) != 0) {
            isNew = field.isNew;
        }

        if ((mask & 1024) != 0) {
            indexImageStat = field.indexImageStat;
        }

        if ((mask & 2048) != 0) {
            clickable = field.clickable;
        }

        // The null checks in the instance copy run after the mask is applied, so a null accountId
        // or name only throws when bit 2 or 4 is clear.
        return field.copy(id, accountId, name, area, polygon, center, cultureColor, sowing, geoHash, isNew, indexImageStat, clickable);
    }

    public final Field2 copy(long id, String accountId, String name, double area, Polygon polygon, Coordinates center, String cultureColor, Sowing2 sowing, String geoHash, boolean isNew, Pair<Double, Double> indexImageStat, boolean clickable) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(name, "name");
        return new Field2(id, accountId, name, area, polygon, center, cultureColor, sowing, geoHash, isNew, indexImageStat, clickable);
    }

    /**
     * Since clickable is part of equals and hashCode, changing it on an instance held as a hash
     * key or set element changes its hash while it is stored.
     */
    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Field2) {
                Field2 field = (Field2) other;
                // Double.compare makes two NaN areas equal and 0.0 differ from -0.0; hashCode uses
                // doubleToLongBits, which agrees with that.
                if (this.id == field.id && Intrinsics.areEqual(this.accountId, field.accountId) && Intrinsics.areEqual(this.name, field.name) && Double.compare(this.area, field.area) == 0 && Intrinsics.areEqual(this.polygon, field.polygon) && Intrinsics.areEqual(this.center, field.center) && Intrinsics.areEqual(this.cultureColor, field.cultureColor) && Intrinsics.areEqual(this.sowing, field.sowing) && Intrinsics.areEqual(this.geoHash, field.geoHash) && this.isNew == field.isNew && Intrinsics.areEqual(this.indexImageStat, field.indexImageStat) && this.clickable == field.clickable) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    public final double getArea() {
        return this.area;
    }

    public final Coordinates getCenter() {
        return this.center;
    }

    public final boolean isClickable() {
        return this.clickable;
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

    public final Polygon getPolygon() {
        return this.polygon;
    }

    public final Sowing2 getSowing() {
        return this.sowing;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    /** The sowing, under the name the field sheet reads it by. */
    public final Sowing2 getSowing2() {
        return getSowing();
    }

    /** Whether the field is not yet on the server, under the name the field sheet reads it by. */
    public final boolean getNew() {
        return this.isNew;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        String accountId = this.accountId;
        // Each step multiplies by 31 and adds the next field's hash in the order equals checks
        // them; (int) (id ^ id >>> 32) folds the 64-bit id into 32 bits as Long.hashCode does.
        int result = ((int) (id ^ id >>> 32) * 31 + (accountId != null ? accountId.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        long areaBits = Double.doubleToLongBits(this.area);
        Polygon polygon = this.polygon;
        result = ((result + (int) (areaBits ^ areaBits >>> 32)) * 31 + (polygon != null ? polygon.hashCode() : 0)) * 31;
        Coordinates center = this.center;
        result = (result + (center != null ? center.hashCode() : 0)) * 31;
        String cultureColor = this.cultureColor;
        result = (result + (cultureColor != null ? cultureColor.hashCode() : 0)) * 31;
        Sowing2 sowing = this.sowing;
        result = (result + (sowing != null ? sowing.hashCode() : 0)) * 31;
        String geoHash = this.geoHash;
        result = (result + (geoHash != null ? geoHash.hashCode() : 0)) * 31;
        result = (result + (this.isNew ? 1 : 0)) * 31;
        Pair<Double, Double> indexImageStat = this.indexImageStat;
        result = (result + (indexImageStat != null ? indexImageStat.hashCode() : 0)) * 31;
        return result + (this.clickable ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Field(id=");
        builder.append(this.id).append(", accountId=").append(this.accountId).append(", name=").append(this.name).append(", area=").append(this.area).append(", polygon=").append(this.polygon).append(", center=").append(this.center).append(", cultureColor=").append(this.cultureColor).append(", sowing=").append(this.sowing).append(", geoHash=").append(this.geoHash).append(", isNew=").append(this.isNew).append(", indexImageStat=").append(this.indexImageStat).append(", clickable=");
        builder.append(this.clickable).append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.accountId);
        parcel.writeString(this.name);
        parcel.writeDouble(this.area);
        // Null values are written too, so the reader stays in step with the fields that follow.
        parcel.writeParcelable(this.polygon, flags);
        parcel.writeString(this.cultureColor);
        parcel.writeParcelable(this.sowing, flags);
        // isNew goes as 1 or 0; the reader takes any value above 0 as true.
        parcel.writeInt(this.isNew ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        public Creator(DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            long id = parcel.readLong();
            String accountId = parcel.readString();
            if (accountId == null) {
                // A null string falls back to an empty one so the non-null check in the Field2
                // constructor does not throw.
                accountId = "";
            }

            Intrinsics.checkNotNullExpressionValue(accountId, "parcel.readString() ?: \"\"");
            String name = parcel.readString();
            if (name == null) {
                name = "";
            }

            Intrinsics.checkNotNullExpressionValue(name, "parcel.readString() ?: \"\"");
            double area = parcel.readDouble();
            // Polygon's class loader is passed so readParcelable can resolve the stored class.
            Polygon polygon = (Polygon) parcel.readParcelable(Polygon.class.getClassLoader());
            String cultureColor = parcel.readString();
            Sowing2 sowing = (Sowing2) parcel.readParcelable(Sowing2.class.getClassLoader());
            boolean isNew = parcel.readInt() > 0;
            // Mask 3360 is 2048 + 1024 + 256 + 32, so center, geoHash and indexImageStat come back
            // null and clickable true despite the false passed; a field written with clickable
            // false and a center reads back clickable with no center.
            return new Field2(id, accountId, name, area, polygon, null, cultureColor, sowing, null, isNew, null, false, 3360);
        }

        @Override
        public Object[] newArray(int size) {
            // The array has the requested size and its slots start as null.
            return new Field2[size];
        }
    }
}
