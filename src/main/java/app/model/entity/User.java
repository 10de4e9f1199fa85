/*
 * Models a user with an id, last name, first name, email and a mutable selected flag, and
 * implements both Selectable and SelectionItem so the same object fits lists built on either
 * contract. Both id accessors return the id, and both name accessors return getFullName, which
 * puts the last name first. The mask constructor substitutes empty strings for masked fields
 * before the null checks run, and the no-argument constructor masks every field. Parcelling writes
 * the four strings in a fixed order, and UserCreator reads them back in that order, rebuilding
 * each user unselected.
 */
package app.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * User entity model
 */
public final class User implements Selectable, SelectionItem, Parcelable
{
    /**
     * Static CREATOR that Android looks up by name to rebuild User instances from a Parcel.
     */
    public static final UserCreator CREATOR = new UserCreator(null);
    @NotNull
    private final String id;
    @NotNull
    private final String lastName;
    @NotNull
    private final String firstName;
    @NotNull
    private final String email;
    private boolean selected;

    @Override
    public String getItemId() {
        return id;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String getDisplayName() {
        // The SelectionItem display name and the Selectable name both come from getFullName, so
        // both contracts show the same text.
        return getFullName();
    }

    @NotNull
    public final String getUserId()
    {
        return this.id;
    }

    @Override
    public String getId() {
        return getUserId();
    }

    @NotNull
    public final String getLastName()
    {
        return this.lastName;
    }

    @Override
    public String getName() {
        return getFullName();
    }

    @NotNull
    public final String getFirstName()
    {
        return this.firstName;
    }

    @NotNull
    public final String getEmail()
    {
        return this.email;
    }

    public int describeContents()
    {
        return 0;
    }

    public boolean equals(@Nullable Object other)
    {
        if(this != other)
        {
            if(other instanceof User)
            {
                User userVar = (User)other;
                // All five fields count, including selected, so the same user compares unequal
                // once its selection changes.
                if(Intrinsics.areEqual(this.id, userVar.id) && Intrinsics.areEqual(this.lastName, userVar.lastName) && Intrinsics.areEqual(this.firstName, userVar.firstName) && Intrinsics.areEqual(this.email, userVar.email) && this.selected == userVar.selected)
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
        int idHash = (value != null?value.hashCode():0) * 31;
        value = this.lastName;
        int lastNameHash = (idHash + (value != null?value.hashCode():0)) * 31;
        value = this.firstName;
        int firstNameHash = (lastNameHash + (value != null?value.hashCode():0)) * 31;
        value = this.email;
        // Folds the five fields as h = h * 31 + next, starting from id; selected adds 1 when true.
        return (firstNameHash + (value != null?value.hashCode():0)) * 31 + (this.selected?1:0);
    }

    @NotNull
    public final String getFullName()
    {
        // Puts lastName before firstName with one space between them: lastName "Last" and
        // firstName "First" give "Last First", and two empty names give a single space.
        return this.lastName + " " + this.firstName;
    }

    public boolean isSelected()
    {
        return this.selected;
    }

    @NotNull
    public String toString()
    {
        return "User(id=" + this.id + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", email=" + this.email + ", selected=" + this.selected + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.lastName);
        parcel.writeString(this.firstName);
        // selected is not written, and UserCreator must read these four strings in exactly this
        // order.
        parcel.writeString(this.email);
    }

    public User(String id, String lastName, String firstName, String email, boolean selected, int defaultsMask) {
        // Bits of defaultsMask select the default value for id (1), lastName (2), firstName (4), email (8) and selected (16)
        if((defaultsMask & 1) != 0) {
            id = "";
        }
        if((defaultsMask & 2) != 0) {
            lastName = "";
        }
        if((defaultsMask & 4) != 0) {
            firstName = "";
        }
        if((defaultsMask & 8) != 0) {
            email = "";
        }
        // A null argument whose mask bit was clear throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.email = email;
        this.selected = (defaultsMask & 0x10) != 0 ? false : selected;
    }

    public User() {
        // Mask 31 sets all five bits, giving empty strings for every text field and selected
        // false.
        this(null, null, null, null, false, 31);
    }

    public static final class UserCreator implements Parcelable.Creator {
        @NotNull
        public Object createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String value = parcel.readString();
            // Each null string read from the parcel becomes "", so the constructor's non-null
            // checks pass.
            String id = value != null?value:"";
            Intrinsics.checkNotNullExpressionValue(id, "parcel.readString() ?: \"\"");
            value = parcel.readString();
            String lastName = value != null?value:"";
            Intrinsics.checkNotNullExpressionValue(lastName, "parcel.readString() ?: \"\"");
            value = parcel.readString();
            String firstName = value != null?value:"";
            Intrinsics.checkNotNullExpressionValue(firstName, "parcel.readString() ?: \"\"");
            value = parcel.readString();
            String email = value != null?value:"";
            Intrinsics.checkNotNullExpressionValue(email, "parcel.readString() ?: \"\"");
            // Mask 16 defaults only selected, so the four strings read are kept and the user
            // starts unselected.
            return new User(id, lastName, firstName, email, false, 16);
        }

        @NotNull
        public Object[] newArray(int size) {
            return new User[size];
        }

        public UserCreator(DefaultConstructorMarker marker) {
        }
    }
}
