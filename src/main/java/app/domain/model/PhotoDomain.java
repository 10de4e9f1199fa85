package app.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Date;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property id - identifier
 * @property fileUri - uri of the photo file
 * @property taskId - identifier of the task to which the photo belongs
 * @property taskName - name of the task to which the photo belongs
 * @property fieldId - the field identifier to which the photo belongs
 * @property pointId - the point identifier to which the photo belongs
 * @property comment - the user's comment
 * @property creationDate - the photo creation date
 */
public final class PhotoDomain implements Parcelable, Serializable {
    @Override
	public int describeContents() {return 0;}

    /**
     * Constructor for data class which represents the entity that is used in the domain layer. It's used to interact with
     * the application logic. Creates an object with default values.
     */
    public PhotoDomain() {this((String) null, (String) null, (String) null, (String) null, (Long) null, (String) null, (String) null, (Date) null, 255);}

    /**
     * Id, fileUri, taskId, taskName and comment must be non-null. FieldId, pointId and
     * creationDate may be null.
     */
    public PhotoDomain(String id, String fileUri, String taskId, String taskName, Long fieldId, String pointId, String comment, Date creationDate) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(fileUri, "fileUri");
        Intrinsics.checkParameterIsNotNull(taskId, "taskId");
        Intrinsics.checkParameterIsNotNull(taskName, "taskName");
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        this.id = id;
        this.fileUri = fileUri;
        this.taskId = taskId;
        this.taskName = taskName;
        this.fieldId = fieldId;
        this.pointId = pointId;
        this.comment = comment;
        this.creationDate = creationDate;
    }

    // Bits of defaultMask select the arguments that take their default values.
    public PhotoDomain(String id, String fileUri, String taskId, String taskName, Long fieldId, String pointId, String comment, Date creationDate, int defaultMask) {
        // Bits 0x01 to 0x80 follow the argument order. Mask 255, used by the no-argument
        // constructor, gives empty strings for id, fileUri, taskId, taskName and comment, fieldId
        // 0, and a null pointId and creationDate. The substitution happens before the null checks,
        // so a set bit lets a null argument through.
        this((defaultMask & 1) != 0 ? "" : id, (defaultMask & 2) != 0 ? "" : fileUri, (defaultMask & 4) != 0 ? "" : taskId,
                (defaultMask & 8) != 0 ? "" : taskName, (defaultMask & 0x10) != 0 ? Long.valueOf(0L) : fieldId,
                (defaultMask & 0x20) != 0 ? null : pointId, (defaultMask & 0x40) != 0 ? "" : comment,
                (defaultMask & 0x80) != 0 ? null : creationDate);
    }

    // Copies photo, keeping its own value for each argument whose bit is set in defaultMask.
    public static PhotoDomain copyWithDefaults(PhotoDomain photo, String id, String fileUri, String taskId, String taskName, Long fieldId, String pointId, String comment, Date creationDate, int defaultMask) {
        // Here a set bit keeps the value photo already holds instead of a fixed default. For
        // example, mask 0xBF clears only bit 0x40, so the copy takes the new comment and keeps
        // every other field.
        return photo.copy((defaultMask & 1) != 0 ? photo.id : id, (defaultMask & 2) != 0 ? photo.fileUri : fileUri,
                (defaultMask & 4) != 0 ? photo.taskId : taskId, (defaultMask & 8) != 0 ? photo.taskName : taskName,
                (defaultMask & 0x10) != 0 ? photo.fieldId : fieldId, (defaultMask & 0x20) != 0 ? photo.pointId : pointId,
                (defaultMask & 0x40) != 0 ? photo.comment : comment, (defaultMask & 0x80) != 0 ? photo.creationDate : creationDate);
    }

    /**
     * @return a new photo with the given values
     */
    public final PhotoDomain copy(String id, String fileUri, String taskId, String taskName, Long fieldId, String pointId, String comment, Date creationDate) {
        // The same non-null rules as the constructor apply, so a copy never holds a null id,
        // fileUri, taskId, taskName or comment.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(fileUri, "fileUri");
        Intrinsics.checkParameterIsNotNull(taskId, "taskId");
        Intrinsics.checkParameterIsNotNull(taskName, "taskName");
        Intrinsics.checkParameterIsNotNull(comment, "comment");
        return new PhotoDomain(id, fileUri, taskId, taskName, fieldId, pointId, comment, creationDate);
    }

    /**
     * @return identifier
     */
    public final String getId() {
        return this.id;
    }

    private final String id;
    /**
     * @return uri of the photo file
     */
    public final String getFileUri() {
        return this.fileUri;
    }

    private final String fileUri;
    /**
     * @return identifier of the task to which the photo belongs
     */
    public final String getTaskId() {
        return this.taskId;
    }

    private final String taskId;
    /**
     * This field has no getter. It is still written to the parcel and compared in equals.
     */
    private final String taskName;
    /**
     * @return the field identifier to which the photo belongs
     */
    public final Long getFieldId() {
        return this.fieldId;
    }

    private final Long fieldId;
    /**
     * @return the point identifier to which the photo belongs
     */
    public final String getPointId() {
        return this.pointId;
    }

    private final String pointId;
    /**
     * @return the user's comment
     */
    public final String getComment() {
        return this.comment;
    }

    private String comment;
    /**
     * @return the photo creation date
     */
    public final Date getCreationDate() {
        return this.creationDate;
    }

    private final Date creationDate;

    /**
     * All eight fields take part, creationDate included.
     */
    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof PhotoDomain) {PhotoDomain another = (PhotoDomain) other; if (Intrinsics.areEqual((Object) this.id, (Object) another.id) && Intrinsics.areEqual((Object) this.fileUri, (Object) another.fileUri) && Intrinsics.areEqual((Object) this.taskId, (Object) another.taskId) && Intrinsics.areEqual((Object) this.taskName, (Object) another.taskName) && Intrinsics.areEqual(this.fieldId, another.fieldId) && Intrinsics.areEqual((Object) this.pointId, (Object) another.pointId) && Intrinsics.areEqual((Object) this.comment, (Object) another.comment) && Intrinsics.areEqual(this.creationDate, another.creationDate)) return true; else return false;} else return false;} else return true;}

    @Override
	public int hashCode() {return ((((((((this.id != null ? this.id.hashCode() : 0) * 31 + (this.fileUri != null ? this.fileUri.hashCode() : 0)) * 31 + (this.taskId != null ? this.taskId.hashCode() : 0)) * 31 + (this.taskName != null ? this.taskName.hashCode() : 0)) * 31 + (this.fieldId != null ? this.fieldId.hashCode() : 0)) * 31 + (this.pointId != null ? this.pointId.hashCode() : 0)) * 31 + (this.comment != null ? this.comment.hashCode() : 0)) * 31 + (this.creationDate != null ? this.creationDate.hashCode() : 0));}

    @Override
	public String toString() {return new StringBuilder().append("PhotoDomain(").append("id=").append(this.id).append(", ").append("fileUri=").append(this.fileUri).append(", ").append("taskId=").append(this.taskId).append(", ").append("taskName=").append(this.taskName).append(", ").append("fieldId=").append(this.fieldId).append(", ").append("pointId=").append(this.pointId).append(", ").append("comment=").append(this.comment).append(", ").append("creationDate=").append(this.creationDate).append(")").toString();}

    /**
     * Android looks up this public static field named CREATOR to rebuild photos from a parcel.
     */
    public static final PhotoDomain.PhotoCreator CREATOR = new PhotoDomain.PhotoCreator((DefaultConstructorMarker) null);
    /**
     * The write order must match the read order in PhotoCreator.createFromParcel: id, fileUri,
     * taskId, taskName, fieldId, pointId, comment, creationDate. FieldId goes through writeValue so that a null
     * Long is kept as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {Intrinsics.checkParameterIsNotNull(parcel, "parcel");parcel.writeString(this.id);parcel.writeString(this.fileUri);parcel.writeString(this.taskId);parcel.writeString(this.taskName);parcel.writeValue(this.fieldId);parcel.writeString(this.pointId);parcel.writeString(this.comment);parcel.writeSerializable(this.creationDate);}

    public static final class PhotoCreator implements Parcelable.Creator<PhotoDomain> {
		public PhotoCreator(DefaultConstructorMarker defaultConstructorMarker) {
		}

		@Override
		public PhotoDomain createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "parcel");
			String id = parcel.readString();
			// A null string read back becomes empty, which keeps the constructor's non-null checks
			// from failing.
			if (id == null) {
				id = "";
			}
			String fileUri = parcel.readString();
			if (fileUri == null) {
				fileUri = "";
			}
			String taskId = parcel.readString();
			if (taskId == null) {
				taskId = "";
			}
			String taskName = parcel.readString();
			if (taskName == null) {
				taskName = "";
			}
			// Any value that is not a Long, including a written null, yields a null fieldId.
			Object fieldIdValue = parcel.readValue(long.class.getClassLoader());
			Long fieldId = (Long) (!(fieldIdValue instanceof Long) ? null : fieldIdValue);
			// PointId is nullable and is kept as read, with no empty-string fallback.
			String pointId = parcel.readString();
			String comment = parcel.readString();
			if (comment == null) {
				comment = "";
			}
			// The creation date is nullable and is kept as read.
			Date creationDate = (Date) parcel.readSerializable();
			return new PhotoDomain(id, fileUri, taskId, taskName, fieldId, pointId, comment, creationDate, 0);
		}

		@Override
		public PhotoDomain[] newArray(int size) {
			return new PhotoDomain[size];
		}
	}

}
