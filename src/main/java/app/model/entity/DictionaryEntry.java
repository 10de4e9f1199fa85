/*
 * Represents a dictionary entry as an int id, a code and a name, plus a mutable selection flag,
 * for use in Selectable and SelectionItem lists. Both interfaces see the id as its decimal string.
 * The mask constructor fills defaults, and equals and hashCode cover all four fields. Parceling
 * carries id, code and name but not selected.
 */
package app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DictionaryEntry implements Parcelable, Selectable,
        SelectionItem {

    public static final DictionaryEntryCreator CREATOR = new DictionaryEntryCreator(null);

    private final int id;

    private final String code;

    private final String name;

    /**
     * selected is the only mutable field; a change also alters equals and hashCode.
     */
    private boolean selected;

    public DictionaryEntry() {
        // Mask 15 sets all four bits, so the result has id 0, empty code and name, and is not
        // selected.
        this(0, null, null, false, 15);
    }

    /**
     * Mask bits: 1 sets id to 0, 2 sets code to "", 4 sets name to "" and 8 sets selected to
     * false. The null checks run after the defaults, so a null string is accepted only when its
     * bit is set.
     */
    public DictionaryEntry(int id, String code, String name, boolean selected, int mask) {
        if ((mask & 1) != 0) {
            id = 0;
        }

        if ((mask & 2) != 0) {
            code = "";
        }

        if ((mask & 4) != 0) {
            name = "";
        }

        if ((mask & 8) != 0) {
            selected = false;
        }
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.code = code;
        this.name = name;
        this.selected = selected;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Both string ids are id in decimal, so 42 gives "42"; getIntId returns the int itself.
     */
    @Override
    public String getId() {
        return String.valueOf(id);
    }

    @Override
    public String getItemId() {
        return String.valueOf(id);
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    public final int getIntId() {
        return id;
    }

    /**
     * Returns the same field as getName and getDisplayName.
     */
    public final String getName3() {
        return name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean value) {
        selected = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Selection takes part in equality, so the same entry selected and unselected compares
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DictionaryEntry) {
                DictionaryEntry other = (DictionaryEntry) obj;
                if ((this.id == other.id) && Intrinsics.areEqual((Object) this.code, (Object) other.code) && Intrinsics
                        .areEqual((Object) this.name, (Object) other.name) && this.selected == other.selected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }


    /**
     * Example: id 2, empty code and name, selected true gives ((2·31 + 0)·31 + 0)·31 + 1 = 59583.
     */
    @Override
    public int hashCode() {
        int i = this.id;

        String str = this.code;
        i = (i * 31) + (str != null ? str.hashCode() : 0);

        str = this.name;
        i = (i * 31) + (str != null ? str.hashCode() : 0);

        i = (i * 31) + (this.selected ? 1 : 0);
        return i;
    }


    @Override
    public String toString() {
        return "DictionaryEntry(id=" + this.id + ", code=" + this.code + ", name=" + this.name + ", selected=" + this.selected + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order id, code, name must match the reads in createFromParcel; selected is not
        // written.
        parcel.writeInt(this.id);
        parcel.writeString(this.code);
        parcel.writeString(this.name);
    }

    public static final class DictionaryEntryCreator implements Creator<DictionaryEntry> {

        public DictionaryEntryCreator(DefaultConstructorMarker marker) {
        }

        @Override
        public DictionaryEntry createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            String code = parcel.readString();
            if (code == null) {
                code = "";
            }
            String name = parcel.readString();
            if (name == null) {
                name = "";
            }
            // Mask 8 only forces selected to false, so an entry always comes back from a parcel
            // unselected.
            return new DictionaryEntry(id, code, name, false, 8);
        }

        @Override
        public DictionaryEntry[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return new DictionaryEntry[i];
        }
    }
}
