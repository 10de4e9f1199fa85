/*
 * Pairs a NorroriaWorkType with a display name and a selected flag, exposing them through
 * SelectionItem as an item id, a display name and a toggle. Parcels hold the type's string form,
 * then the name, then the flag as an int. The Creator reads them back in that order and falls back
 * to PLOWING when the type string is missing or fromName does not recognise it.
 */
package app.norroria;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.entity.SelectionItem;
import app.norroria.domain.NorroriaWorkType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selectable norroria work type with a display name. Only selected can change after construction.
 */
public final class TypeOfWork implements SelectionItem {

    /**
     * Android's Parcelable contract requires this public static CREATOR field.
     */
    public static final Creator CREATOR = new Creator(null);

    private final NorroriaWorkType typeOfWork;
    private final String name;
    /**
     * Changed by both setSelected and updateSelected, and counted in equals and hashCode.
     */
    private boolean selected;

    // "selected" falls back to false when bit 4 of mask is set
    public TypeOfWork(NorroriaWorkType typeOfWork, String name, boolean selected, int mask) {
        super();
        Intrinsics.checkNotNullParameter(typeOfWork, "typeOfWork");
        Intrinsics.checkNotNullParameter(name, "name");
        // For example, mask 6 has bit 4 set, so selected becomes false whatever was passed, while
        // mask 0 keeps the argument.
        selected = (mask & 4) != 0 ? false : selected;
        this.typeOfWork = typeOfWork;
        this.name = name;
        this.selected = selected;
    }

    /** Not selected. */
    public TypeOfWork(NorroriaWorkType typeOfWork, String name) {
        this(typeOfWork, name, false);
    }

    public TypeOfWork(NorroriaWorkType typeOfWork, String name, boolean selected) {
        super();
        Intrinsics.checkNotNullParameter(typeOfWork, "typeOfWork");
        Intrinsics.checkNotNullParameter(name, "name");
        this.typeOfWork = typeOfWork;
        this.name = name;
        this.selected = selected;
    }

    @Override
    public String getItemId() {
        // The id is the same string that writeToParcel stores for the type.
        return this.typeOfWork.toString();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getDisplayName() {
        return this.name;
    }

    /**
     * Same effect as setSelected.
     */
    public final void updateSelected(boolean selected) {
        this.selected = selected;
    }

    public final String getName() {
        return this.name;
    }

    public final NorroriaWorkType getTypeOfWork() {
        return this.typeOfWork;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TypeOfWork) {
                TypeOfWork work = (TypeOfWork) other;
                // Selection state counts, so two entries with the same type and name but different
                // selection are unequal.
                if (Intrinsics.areEqual(this.typeOfWork, work.typeOfWork) && Intrinsics.areEqual(this.name, work.name) && this.selected == work.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes (31 * typeHash + nameHash) * 31 + 1 when selected, or + 0 when not.
     */
    public int hashCode() {
        NorroriaWorkType workType = this.typeOfWork;
        int typeHash = (workType != null ? workType.hashCode() : 0) * 31;
        String nameValue = this.name;
        int result = (typeHash + (nameValue != null ? nameValue.hashCode() : 0)) * 31;
        boolean selectedValue = this.selected;
        int selectedHash = selectedValue ? 1 : 0;
        if (selectedValue) {
            selectedHash = 1;
        }

        return result + selectedHash;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TypeOfWork(typeOfWork=").append(this.typeOfWork).append(", name=").append(this.name).append(", selected=").append(this.selected).append(")");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The write order here must match the read order in createFromParcel.
        parcel.writeString(typeOfWork.toString());
        parcel.writeString(name);
        parcel.writeInt(selected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {

        public Creator(DefaultConstructorMarker marker) {
        }

        public TypeOfWork createFromParcel(Parcel parcel) {
            NorroriaWorkType typeOfWork;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string or an unrecognised name falls through to the PLOWING branch. The name
            // and flag are still read there, so later reads stay aligned.
            String typeName = parcel.readString();
            if (typeName != null) {
                String it = typeName;
                NorroriaWorkType parsedType = NorroriaWorkType.fromName(it);
                if (parsedType != null) {
                    typeOfWork = parsedType;
                    String name = parcel.readString();
                    if (name == null) {
                        name = "";
                    }

                    Intrinsics.checkNotNullExpressionValue(name, "parcel.readString() ?: \"\"");
                    // Any positive int counts as selected; writeToParcel only writes 1 or 0.
                    boolean selected = parcel.readInt() > 0;
                    return new TypeOfWork(typeOfWork, name, selected);
                }
            }

            typeOfWork = NorroriaWorkType.PLOWING;
            String name = parcel.readString();
            if (name == null) {
                name = "";
            }

            Intrinsics.checkNotNullExpressionValue(name, "parcel.readString() ?: \"\"");
            boolean selected = parcel.readInt() > 0;
            return new TypeOfWork(typeOfWork, name, selected);
        }

        /**
         * Slots start as null.
         */
        public TypeOfWork[] newArray(int size) {
            return new TypeOfWork[size];
        }
    }
}
