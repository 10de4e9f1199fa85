/*
 * Holds an immutable user record made of an id, first and last name, email and a main flag. The
 * four strings must be non-null, and the constructor throws on the first null in declaration
 * order. A second constructor takes an extra mask and delegates to the first, choosing the value
 * of main from that mask. equals, hashCode and toString cover all five fields in declaration
 * order.
 */
package ru.ralvovia.digitalagro.core.data.db.model.user;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    private final String id;
    private final String firstName;
    private final String lastName;
    private final String email;
    /**
     * A primitive, so it needs no null check. The mask constructor can replace the value passed
     * in.
     */
    private final boolean main;

    public User(String id, String firstName, String lastName, String email, boolean main) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(firstName, "firstName");
        Intrinsics.checkParameterIsNotNull(lastName, "lastName");
        Intrinsics.checkParameterIsNotNull(email, "email");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.main = main;
    }

    // Bit 0x10 of mask makes main fall back to false.
    public User(String id, String firstName, String lastName, String email, boolean main, int mask) {
        // Only bit 16 is read. Mask 15 keeps the passed main, while mask 16 with main true still
        // yields false. The null checks run in the delegated constructor.
        this(id, firstName, lastName, email, (mask & 16) != 0 ? false : main);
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

    public final boolean getMain() {
        return this.main;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof User) {
                User user = (User)other;
                // main compares with ==, and the four strings compare null-safely, with email
                // checked before main.
                if(Intrinsics.areEqual(this.id, user.id) && Intrinsics.areEqual(this.firstName, user.firstName) && Intrinsics.areEqual(this.lastName, user.lastName) && Intrinsics.areEqual(this.email, user.email) && this.main == user.main) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String text = this.id;
        int emailHash = 0;
        int idHash;
        if(text != null) {
            idHash = text.hashCode();
        } else {
            idHash = 0;
        }

        text = this.firstName;
        int firstNameHash;
        if(text != null) {
            firstNameHash = text.hashCode();
        } else {
            firstNameHash = 0;
        }

        text = this.lastName;
        int lastNameHash;
        if(text != null) {
            lastNameHash = text.hashCode();
        } else {
            lastNameHash = 0;
        }

        text = this.email;
        if(text != null) {
            emailHash = text.hashCode();
        }

        // true hashes as 1 and false as 0, and this is the last term of the fold. Two users that
        // differ only in main therefore have hashes exactly one apart.
        int mainHash = this.main ? 1 : 0;
        return ((lastNameHash + (firstNameHash + idHash * 31) * 31) * 31 + emailHash) * 31 + mainHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("User(id=");
        builder.append(this.id);
        builder.append(", firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", main=");
        builder.append(this.main);
        builder.append(")");
        return builder.toString();
    }
}
