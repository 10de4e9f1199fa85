/*
 * Holds a filter choice with a string id, a display name and a mutable selected flag, and
 * implements Selectable so it can be passed between Android components as a Parcelable. The mask
 * constructor fills in defaults before the Kotlin null checks run, and the no-argument constructor
 * uses it to build an empty, unselected item. Parcelling writes only id and name, and
 * FilterItemCreator reads them back in the same order, so every restored item starts unselected.
 */
package app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilterItem implements Selectable
{
    /**
     * Android looks up this static field by name to rebuild items from a Parcel.
     */
    public static final FilterItemCreator CREATOR = new FilterItemCreator(null);
    @NotNull
    private final String id;
    @NotNull
    private final String name;
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @NotNull
    public String getId() {
        return this.id;
    }

    @NotNull
    public String getName() {
        return this.name;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if(this != other) {
            if(other instanceof FilterItem) {
                FilterItem item = (FilterItem)other;
                // Equality covers selected as well as id and name, so the same filter compares
                // unequal once its selection changes.
                if(Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.name, item.name) && this.selected == item.selected) {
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
        String value = this.id;
        int result = (value != null?value.hashCode():0) * 31;
        value = this.name;
        // Computes (id.hashCode() * 31 + name.hashCode()) * 31 + (selected ? 1 : 0); two empty
        // strings give 0, or 1 when selected.
        return ((result + (value != null?value.hashCode():0)) * 31 + (this.selected?1:0));
    }

    public boolean isSelected() {
        return this.selected;
    }

    @NotNull
    public String toString() {
        return "FilterItem(id=" + this.id + ", name=" + this.name + ", selected=" + this.selected + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        // selected is not written, and createFromParcel must read exactly these two strings in
        // this order.
        parcel.writeString(this.name);
    }

    public FilterItem(String id, String name, boolean selected, int defaultsMask) {
        // Bits of defaultsMask select the default value for id (1), name (2) and selected (4)
        if((defaultsMask & 1) != 0) {
            id = "";
        }
        if((defaultsMask & 2) != 0) {
            name = "";
        }
        // A null id or name that its mask bit did not replace throws here.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.selected = (defaultsMask & 4) != 0 ? false : selected;
    }

    public FilterItem() {
        // Mask 7 sets bits 1, 2 and 4, so this yields id "", name "" and selected false.
        this(null, null, false, 7);
    }

    public static final class FilterItemCreator implements Parcelable.Creator {
        @NotNull
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String value = parcel.readString();
            String id = value != null?value:"";
            Intrinsics.checkNotNullExpressionValue(id, "parcel.readString() ?: \"\"");
            value = parcel.readString();
            String name = value != null?value:"";
            Intrinsics.checkNotNullExpressionValue(name, "parcel.readString() ?: \"\"");
            return new FilterItem(id, name, false, 4);
        }

        @NotNull
        public Object[] newArray(int size) {
            return new FilterItem[size];
        }

        public FilterItemCreator(DefaultConstructorMarker marker) {
        }
    }
}
