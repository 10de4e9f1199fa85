/*
 * Pairs a PhotoQualityType with a display label and presents it as a SelectionItem whose selection
 * is fixed: setSelected does nothing and isSelected returns false. The item id is the enum
 * constant's name, and parcelling writes that name followed by the label. CREATOR reads them back
 * in the same order, parses the name through PhotoQualityType.fromString, and falls back to LOW
 * when the string read is null.
 */
package app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoQuality implements SelectionItem
{
    public static final CREATOR CREATOR = new CREATOR(null);
    @NotNull
    private final PhotoQualityType photoQualityType;
    @NotNull
    private final String label;

    @Override
    public String getItemId() {
        // Enum toString gives the constant name, for example HIGH, because PhotoQualityType does
        // not override it.
        return photoQualityType.toString();
    }

    @Override
    public void setSelected(boolean selected) {
        // Photo quality items keep no selection state
    }

    @Override
    public String getDisplayName() {
        return label;
    }

    @NotNull
    public final PhotoQualityType getPhotoQualityType() {
        return this.photoQualityType;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if(this != other) {
            if(other instanceof PhotoQuality) {
                PhotoQuality quality = (PhotoQuality)other;
                if(Intrinsics.areEqual(this.photoQualityType, quality.photoQualityType) && Intrinsics.areEqual(this.label, quality.label)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        PhotoQualityType type = this.photoQualityType;
        int result = (type != null?type.hashCode():0) * 31;
        String labelValue = this.label;
        // Result is type.hashCode() * 31 + label.hashCode(); enum hash codes are identity-based,
        // so this value is not stable across processes.
        return result + (labelValue != null?labelValue.hashCode():0);
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @NotNull
    public String toString() {
        return "PhotoQuality(photoQualityType=" + this.photoQualityType + ", label=" + this.label + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The constant name is written as text so createFromParcel can map it back with
        // fromString.
        parcel.writeString(this.photoQualityType.toString());
        parcel.writeString(this.label);
    }

    public PhotoQuality(@NotNull PhotoQualityType photoQualityType, @NotNull String label) {
        // Both arguments are required; passing null throws before any field is set.
        Intrinsics.checkNotNullParameter(photoQualityType, "photoQualityType");
        Intrinsics.checkNotNullParameter(label, "label");
        this.photoQualityType = photoQualityType;
        this.label = label;
    }

    public static final class CREATOR implements Parcelable.Creator {
        @NotNull
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            PhotoQualityType type;
            // A null string in the parcel takes the LOW default instead of reaching fromString.
            String it = parcel.readString();
            if(it != null) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                PhotoQualityType typeValue = PhotoQualityType.fromString(it);
                if(typeValue != null) {
                    type = typeValue;
                } else {
                    type = PhotoQualityType.LOW;
                }
            } else {
                type = PhotoQualityType.LOW;
            }

            // The label must be read second to match the write order; a null label becomes an
            // empty string so the constructor's non-null check passes.
            String label = parcel.readString();
            if(label == null) {
                label = "";
            }

            Intrinsics.checkNotNullExpressionValue(label, "parcel.readString() ?: \"\"");
            return new PhotoQuality(type, label);
        }

        @NotNull
        public Object[] newArray(int size) {
            return new PhotoQuality[size];
        }

        public CREATOR(DefaultConstructorMarker marker) {
        }
    }
}
