/*
 * Immutable user record of id, last name, first name and email that Android can pass between
 * components as a Parcelable. writeToParcel writes the four strings in a fixed order. The nested
 * creator reads them back in that same order and turns any null it reads into an empty string
 * before calling the checked constructor. The no-argument form fills every field with an empty
 * string. Equality and hashing cover all four fields.
 */
package app.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserDomain implements Parcelable {
    /**
     * Android locates this factory through the public static field named CREATOR, so its name and
     * modifiers must stay as they are.
     */
    public static final UserDomainCreator CREATOR = new UserDomainCreator(null);
    private final String email;
    private final String firstName;
    private final String id;
    private final String lastName;

    /**
     * Holds no state; the marker argument is ignored.
     */
    public static final class UserDomainCreator implements Parcelable.Creator<UserDomain> {
        public UserDomainCreator(DefaultConstructorMarker marker) {
        }

        /**
         * The reads must follow writeToParcel's order exactly. If two reads were swapped, the
         * fields would silently trade values, for example lastName and firstName.
         */
        public UserDomain createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            // readString can return null; replacing it with an empty string keeps the
            // constructor's null checks from throwing.
            if (id == null) {
                id = "";
            }
            Intrinsics.checkNotNullExpressionValue(id, "parcel.readString() ?: \"\"");
            String lastName = parcel.readString();
            if (lastName == null) {
                lastName = "";
            }
            Intrinsics.checkNotNullExpressionValue(lastName, "parcel.readString() ?: \"\"");
            String firstName = parcel.readString();
            if (firstName == null) {
                firstName = "";
            }
            Intrinsics.checkNotNullExpressionValue(firstName, "parcel.readString() ?: \"\"");
            String email = parcel.readString();
            if (email == null) {
                email = "";
            }
            Intrinsics.checkNotNullExpressionValue(email, "parcel.readString() ?: \"\"");
            return new UserDomain(id, lastName, firstName, email);
        }

        /**
         * Returns an array of the requested size whose entries all start as null.
         */
        public UserDomain[] newArray(int size) {
            return new UserDomain[size];
        }
    }

    public UserDomain() {
        // Mask 15 sets all four bits, so every field becomes the empty string.
        this(null, null, null, null, 15);
    }

    public UserDomain(String id, String lastName, String firstName, String email) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.email = email;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLastName() {
        return this.lastName;
    }

    /**
     * This write order (id, lastName, firstName, email) fixes the read order in createFromParcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.lastName);
        parcel.writeString(this.firstName);
        parcel.writeString(this.email);
    }

    /**
     * Bit 1 stands for id, 2 for lastName, 4 for firstName and 8 for email. A set bit replaces
     * that argument with the empty string, so mask 12 keeps id and lastName and blanks firstName
     * and email.
     */
    public UserDomain(String id, String lastName, String firstName, String email, int mask) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : lastName, (mask & 4) != 0 ? "" : firstName, (mask & 8) != 0 ? "" : email);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserDomain)) {
                return false;
            }
            UserDomain other = (UserDomain) obj;
            if (!(Intrinsics.areEqual((Object) this.id, (Object) other.id) && Intrinsics.areEqual((Object) this.lastName, (Object) other.lastName) && Intrinsics.areEqual((Object) this.firstName, (Object) other.firstName) && Intrinsics.areEqual((Object) this.email, (Object) other.email))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums h(id)*31^3 + h(lastName)*31^2 + h(firstName)*31 + h(email), wrapping on int overflow;
     * the order matches equals.
     */
    public int hashCode() {
        String id = this.id;
        int lastHash = 0;
        int result = (id != null ? id.hashCode() : 0) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String firstName = this.firstName;
        result = (result + (firstName != null ? firstName.hashCode() : 0)) * 31;
        String email = this.email;
        if (email != null) {
            lastHash = email.hashCode();
        }
        return result + lastHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UserDomain(id=");
        builder.append(this.id);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", email=");
        return builder.append(this.email).append(")").toString();
    }
}
