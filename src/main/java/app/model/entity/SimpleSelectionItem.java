/*
 * Holds a generic selectable entry with a string id, a display name and a mutable selected flag,
 * exposed through SelectionItem so lists can read getItemId and getDisplayName. Both constructors
 * require a non-null id and name, and the mask constructor only decides whether selected takes its
 * default. Parcelling writes id then name; SimpleSelectionItemCreator reads them in that order and
 * rebuilds each item unselected.
 */
package app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Simple item class which implements SelectionItem
 */
public final class SimpleSelectionItem implements SelectionItem
{
    /**
     * Android finds this static CREATOR field by name when unparcelling.
     */
    public static final SimpleSelectionItemCreator CREATOR = new SimpleSelectionItemCreator(null);
    @NotNull
    private final String id;
    @NotNull
    private final String name;
    private boolean selected;

    @Override
    public String getItemId() {
        return id;
    }

    @Override
    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @NotNull
    public final String getName()
    {
        return this.name;
    }

    public int describeContents()
    {
        return 0;
    }

    public boolean equals(@Nullable Object other)
    {
        if(this != other)
        {
            if(other instanceof SimpleSelectionItem)
            {
                SimpleSelectionItem item = (SimpleSelectionItem)other;
                // Comparison includes selected, so toggling an item changes the results of both
                // equals and hashCode.
                if(Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.name, item.name) && this.selected == item.selected)
                {
                    return true;
                }

                return false;
            }

            return false;
        } else
        {
            return true;
        }
    }

    public int hashCode()
    {
        String value = this.id;
        int result = (value != null?value.hashCode():0) * 31;
        value = this.name;
        // Hash is (id.hashCode() * 31 + name.hashCode()) * 31, plus 1 when selected; for id "" and
        // name "" that is 0 or 1.
        return ((result + (value != null?value.hashCode():0)) * 31 + (this.selected?1:0));
    }

    public boolean isSelected()
    {
        return this.selected;
    }

    @NotNull
    public String toString()
    {
        return "SimpleSelectionItem(id=" + this.id + ", name=" + this.name + ", selected=" + this.selected + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags)
    {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        // Only two strings are written and selected is dropped, so the creator must read them in
        // this same order.
        parcel.writeString(this.name);
    }

    public SimpleSelectionItem(@NotNull String id, @NotNull String name)
    {
        // Mask 4 makes the new item start unselected.
        this(id, name, false, 4);
    }

    public SimpleSelectionItem(@NotNull String id, @NotNull String name, boolean selected, int defaultsMask)
    {
        // Unlike FilterItem and User, no mask bit replaces a null id or name here, so a null
        // argument throws.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        // Bit 4 of defaultsMask resets selected to its default value
        this.selected = (defaultsMask & 4) != 0 ? false : selected;
    }

    public static final class SimpleSelectionItemCreator implements Parcelable.Creator {
        @NotNull
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String value = parcel.readString();
            // A null string read from the parcel becomes "" so the constructor's non-null checks
            // pass.
            String id = value != null?value:"";
            Intrinsics.checkNotNullExpressionValue(id, "parcel.readString() ?: \"\"");
            value = parcel.readString();
            String name = value != null?value:"";
            Intrinsics.checkNotNullExpressionValue(name, "parcel.readString() ?: \"\"");
            // Mask 4 forces selected to false, so parcelled copies always arrive unselected.
            return new SimpleSelectionItem(id, name, false, 4);
        }

        @NotNull
        public Object[] newArray(int size) {
            return new SimpleSelectionItem[size];
        }

        public SimpleSelectionItemCreator(DefaultConstructorMarker marker) {
        }
    }
}
