/*
 * Immutable registration data made of first name, last name, email, phone and password, all
 * required to be non-null. The values are stored exactly as given. Equality and hashing compare
 * all five fields, and toString lists every field in constructor order.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserRegistrationDomainModel {
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String password;
    private final String phone;

    /**
     * A null argument throws before any field is assigned. No emptiness or format check is made,
     * so an empty email or phone is accepted.
     */
    public UserRegistrationDomainModel(String firstName, String lastName, String email, String phone, String password) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phone, "phone");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.phone = phone;
        this.password = password;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * Compares the fields in constructor order and stops at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserRegistrationDomainModel)) {
                return false;
            }
            UserRegistrationDomainModel other = (UserRegistrationDomainModel) obj;
            if (!(Intrinsics.areEqual((Object) this.firstName, (Object) other.firstName) && Intrinsics.areEqual((Object) this.lastName, (Object) other.lastName) && Intrinsics.areEqual((Object) this.email, (Object) other.email) && Intrinsics.areEqual((Object) this.phone, (Object) other.phone) && Intrinsics.areEqual((Object) this.password, (Object) other.password))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Works out to h(firstName)*31^4 + h(lastName)*31^3 + h(email)*31^2 + h(phone)*31 +
     * h(password), wrapping on int overflow.
     */
    public int hashCode() {
        String firstName = this.firstName;
        int lastHash = 0;
        int result = (firstName != null ? firstName.hashCode() : 0) * 31;
        String lastName = this.lastName;
        result = (result + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String password = this.password;
        if (password != null) {
            lastHash = password.hashCode();
        }
        return result + lastHash;
    }

    /**
     * The output names all five fields in constructor order, the password among them.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("UserRegistrationDomainModel(firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", password=");
        return builder.append(this.password).append(")").toString();
    }
}
