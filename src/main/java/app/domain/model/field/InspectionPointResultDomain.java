/*
 * Serializable result recorded at an inspection point: an id, a description, the attached photos,
 * the point as a PointDomainModel and a photo count. The data constructor computes the count from
 * the photo list, and the blank default sets it to zero. The count takes part in equality and
 * hashing alongside the other four fields.
 */
package app.domain.model.field;

import java.io.Serializable;
import java.util.List;

import app.domain.model.PhotoDomain;
import app.domain.model.PointDomainModel;

/**
 * Inspection field domain model
 *
 * @property id inspection unique id
 * @property description inspection comment
 * @property photos list of attached inspection photos
 * @property point point where photo and description was taken
 * @property photosCount photos count
 */
public final class InspectionPointResultDomain implements Serializable {
    /**
     * Inspection unique id
     */
    private final String id;
    /**
     * Inspection comment
     */
    private final String description;
    /**
     * List of inspection photos
     */
    private final List<PhotoDomain> photos;
    /**
     * Inspection point coordinates
     */
    private final PointDomainModel point;
    /**
     * Photos count
     */
    private final int photosCount;

    /**
     * Blank result: empty id and description, Kotlin's shared empty photo list, a point built by
     * PointDomainModel's two-argument constructor with null and 1, and a count of 0 that matches
     * the empty list.
     */
    public InspectionPointResultDomain() {
        List<PhotoDomain> photos = kotlin.collections.EmptyList.INSTANCE;
        PointDomainModel point = new PointDomainModel(null, 1);
        // These checks act on constants and on values built just above, so none of them can throw.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("", "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("", "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photos, "photos");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(point, "point");

        this.id = "";
        this.description = "";
        this.photos = photos;
        this.point = point;
        this.photosCount = 0;
    }

    /** A point's result as read from the database; photosCount is the number of photos. */
    public InspectionPointResultDomain(String id, String description, List<PhotoDomain> photos, PointDomainModel point) {
        // This constructor runs no null checks, so id, description and point may be null.
        this.id = id;
        this.description = description;
        this.photos = photos;
        this.point = point;
        // The count is read once, here, so it reflects the list's size at construction; a null
        // photos list throws NullPointerException at this call. For example, a list of three
        // photos gives photosCount 3.
        this.photosCount = photos.size();
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final List<PhotoDomain> getPhotos() {
        return this.photos;
    }

    public final PointDomainModel getPoint() {
        return this.point;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof InspectionPointResultDomain) {
                // photosCount is compared along with the photos list itself.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.id, ((InspectionPointResultDomain)other).id) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, ((InspectionPointResultDomain)other).description)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.photos, ((InspectionPointResultDomain)other).photos) && kotlin.jvm.internal.Intrinsics.areEqual(this.point, ((InspectionPointResultDomain)other).point) &&
                        this.photosCount == ((InspectionPointResultDomain)other).photosCount;
            }
            else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, description, photos and point with a multiplier of 31, then adds photosCount
        // last as its raw value.
        return ((((((this.id == null ? 0 : this.id.hashCode())) * 0x1F + (this.description == null ? 0 : this.description.hashCode())) * 0x1F + (this.photos == null ? 0 : this.photos.hashCode())) * 0x1F + (this.point == null ? 0 : this.point.hashCode())) * 0x1F) + this.photosCount;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InspectionPointResultDomain(id=");
        builder.append(this.id);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", photos=");
        builder.append(this.photos);
        builder.append(", point=");
        builder.append(this.point);
        builder.append(", photosCount=");
        builder.append(this.photosCount);
        builder.append(")");
        return builder.toString();
    }
}
