/*
 * An immutable value describing one image record: its own numeric id, the object it belongs to (by
 * id and type), the moment it refers to, and an optional file path and polygon. It also carries a
 * processing state drawn from a closed set of four singleton states. The constructor and copy both
 * reject a null objectId, objectType, moment or state, while filePath and polygon may be null.
 * copyWithDefaults picks each field from either the old image or the arguments by a bit mask, then
 * goes through copy to build a new instance. equals and hashCode use all seven fields, so two
 * images match only when every field matches.
 */
package app.agro.mobile.data.model.image;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import m.a.a.d.m.geometry.Polygon;

public final class IndexImage2 {
    private final long id;
    private final String objectId;
    private final String objectType;
    /**
     * The constructor stores the caller's Date reference as given, so changing that Date
     * afterwards also changes this image's equals and hashCode results.
     */
    private final Date moment;
    /**
     * No null check is made here, so a record may exist without a file on disk.
     */
    private final String filePath;
    /**
     * Nullable; an image built without an outline keeps null here rather than an empty Polygon.
     */
    private final Polygon polygon;
    private final ImageState state;

    /**
     * The only subclasses are the four nested singletons, each with a private constructor and one
     * INSTANCE. No equals is overridden, so two states compare equal only when they are the same
     * singleton object.
     */
    public static abstract class ImageState {
        private ImageState() {
        }

        /**
         * Lets the nested subclasses call super(null); the marker argument is ignored and only
         * selects this overload.
         */
        public /* synthetic */ ImageState(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class Pending extends ImageState {
            public static final Pending INSTANCE = new Pending();
            private Pending() {
                super(null);
            }
        }

        public static final class Ready extends ImageState {
            public static final Ready INSTANCE = new Ready();
            private Ready() {
                super(null);
            }
        }

        public static final class Failed extends ImageState {
            public static final Failed INSTANCE = new Failed();
            private Failed() {
                super(null);
            }
        }

        public static final class Completed extends ImageState {
            public static final Completed INSTANCE = new Completed();
            private Completed() {
                super(null);
            }
        }
    }

    /**
     * Each checkNotNullParameter call throws, naming the parameter, when that argument is null;
     * the checks run in field order, so objectId is reported before moment.
     */
    public IndexImage2(long id, String objectId, String objectType, Date moment, String filePath, Polygon polygon, ImageState state) {
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(moment, "moment");
        Intrinsics.checkNotNullParameter(state, "state");
        this.id = id;
        this.objectId = objectId;
        this.objectType = objectType;
        this.moment = moment;
        this.filePath = filePath;
        this.polygon = polygon;
        this.state = state;
    }

    // Each set bit of mask keeps the corresponding value of indexImage instead of the argument
    /** The Kotlin name of copyWithDefaults: each set bit of mask keeps the image's own value. */
    public static IndexImage2 copy$default(IndexImage2 indexImage, long id, String objectId, String objectType, Date date, String filePath, Polygon polygon, ImageState imageState, int mask) {
        return copyWithDefaults(indexImage, id, objectId, objectType, date, filePath, polygon, imageState, mask);
    }

    /**
     * Bit values are 1 id, 2 objectId, 4 objectType, 8 moment, 16 filePath, 32 polygon, 64 state.
     * For example, mask 80 (64 + 16) keeps the old state and filePath and takes the other five
     * from the arguments; mask 127 yields an image equal to the original. Because the result is
     * built by copy, a null passed for a checked field whose bit is clear still throws.
     */
    public static IndexImage2 copyWithDefaults(IndexImage2 indexImage, long id, String objectId, String objectType, Date date, String filePath, Polygon polygon, ImageState imageState, int mask) {
        return indexImage.copy((mask & 1) != 0 ? indexImage.id : id, (mask & 2) != 0 ? indexImage.objectId : objectId, (mask & 4) != 0 ? indexImage.objectType : objectType, (mask & 8) != 0 ? indexImage.moment : date, (mask & 16) != 0 ? indexImage.filePath : filePath, (mask & 32) != 0 ? indexImage.polygon : polygon, (mask & 64) != 0 ? indexImage.state : imageState);
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final IndexImage2 copy(long id, String objectId, String objectType, Date moment, String filePath, Polygon polygon, ImageState state) {
        Intrinsics.checkNotNullParameter(objectId, "objectId");
        Intrinsics.checkNotNullParameter(objectType, "objectType");
        Intrinsics.checkNotNullParameter(moment, "moment");
        Intrinsics.checkNotNullParameter(state, "state");
        return new IndexImage2(id, objectId, objectType, moment, filePath, polygon, state);
    }

    public final long getId() {
        return this.id;
    }

    public final Date getMoment() {
        return this.moment;
    }

    public final Polygon getPolygon() {
        return this.polygon;
    }

    public final ImageState getState() {
        return this.state;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual is a null-safe equals, so the nullable filePath and polygon
            // compare correctly when one or both are null.
            return (obj instanceof IndexImage2) && this.id == ((IndexImage2) obj).id && Intrinsics.areEqual((Object) this.objectId, (Object) ((IndexImage2) obj).objectId) && Intrinsics.areEqual((Object) this.objectType, (Object) ((IndexImage2) obj).objectType) && Intrinsics.areEqual(this.moment, ((IndexImage2) obj).moment) && Intrinsics.areEqual((Object) this.filePath, (Object) ((IndexImage2) obj).filePath) && Intrinsics.areEqual(this.polygon, ((IndexImage2) obj).polygon) && Intrinsics.areEqual(this.state, ((IndexImage2) obj).state);
        } else {
            return true;
        }
    }

    public int hashCode() {
        long id = this.id;
        String str = this.objectId;
        int stateHash = 0;
        // The long id is folded into an int by XOR-ing its high and low 32 bits; for example, id
        // 0x100000001 folds to 1 ^ 1 = 0. Each later field is added and the running total
        // multiplied by 31, with int overflow wrapping silently.
        int hashCode = ((((int) (id ^ (id >>> 32))) * 31) + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.objectType;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Date date = this.moment;
        int hashCode3 = (hashCode2 + (date != null ? date.hashCode() : 0)) * 31;
        String str3 = this.filePath;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Polygon polygon = this.polygon;
        int hashCode5 = (hashCode4 + (polygon != null ? polygon.hashCode() : 0)) * 31;
        ImageState imageState = this.state;
        // Since the constructor forbids a null state, this branch always runs for instances built
        // through it.
        if (imageState != null) {
            stateHash = imageState.hashCode();
        }
        return hashCode5 + stateHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IndexImage(id=");
        sb.append(this.id);
        sb.append(", objectId=");
        sb.append(this.objectId);
        sb.append(", objectType=");
        sb.append(this.objectType);
        sb.append(", moment=");
        sb.append(this.moment);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", polygon=");
        sb.append(this.polygon);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }
}
