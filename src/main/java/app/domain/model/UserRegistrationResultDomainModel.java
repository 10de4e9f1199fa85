/*
 * Immutable result holding a success flag, a non-null message and an exists flag. The no-argument
 * form gives success false, an empty message and exists false. All three fields take part in
 * equality, hashing and toString.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserRegistrationResultDomainModel {
    private final boolean exists;
    private final String message;
    private final boolean success;

    public UserRegistrationResultDomainModel() {
        // Mask 7 replaces all three arguments with their defaults.
        this(false, null, false, 7);
    }

    /**
     * Only the message is checked for null; the two booleans accept any value.
     */
    public UserRegistrationResultDomainModel(boolean success, String message, boolean exists) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.message = message;
        this.exists = exists;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserRegistrationResultDomainModel)) {
                return false;
            }
            UserRegistrationResultDomainModel other = (UserRegistrationResultDomainModel) obj;
            if (!(this.success == other.success && Intrinsics.areEqual((Object) this.message, (Object) other.message) && this.exists == other.exists)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: success true, message "a" (97) and exists true give (31 + 97)*31 + 1 = 3969.
     */
    public int hashCode() {
        int result = (this.success ? 1 : 0) * 31;
        String message = this.message;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        return result + (this.exists ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UserRegistrationResultDomainModel(success=");
        builder.append(this.success);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", exists=");
        return builder.append(this.exists).append(")").toString();
    }

    /**
     * Bit 1 forces success to false, bit 2 the message to the empty string and bit 4 exists to
     * false. So mask 2 with a null message passes the null check.
     */
    public UserRegistrationResultDomainModel(boolean success, String message, boolean exists, int mask) {
        this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? "" : message, (mask & 4) != 0 ? false : exists);
    }
}
