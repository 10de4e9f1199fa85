/*
 * Immutable outcome holding a success flag, a completed flag and an error message. The message is
 * never null, because the three-argument constructor checks it and the masked constructor can swap
 * in an empty string. The no-argument form gives success false, completed false and an empty
 * message.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserCreationResultDomainModel {
    private final boolean completed;
    private final String errorMessage;
    private final boolean success;

    public UserCreationResultDomainModel() {
        // Mask 7 sets all three bits, so each argument passed here is replaced by its default.
        this(false, false, null, 7);
    }

    public UserCreationResultDomainModel(boolean success, boolean completed, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.success = success;
        this.completed = completed;
        this.errorMessage = errorMessage;
    }

    public final boolean getCompleted() {
        return this.completed;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserCreationResultDomainModel)) {
                return false;
            }
            UserCreationResultDomainModel other = (UserCreationResultDomainModel) obj;
            if (!(this.success == other.success && this.completed == other.completed && Intrinsics.areEqual((Object) this.errorMessage, (Object) other.errorMessage))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: success true, completed false and message "x" (hash 120) give (1*31 + 0)*31 + 120 =
     * 1081.
     */
    public int hashCode() {
        int result = (this.success ? 1 : 0) * 31;
        result = (result + (this.completed ? 1 : 0)) * 31;
        String errorMessage = this.errorMessage;
        return result + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UserCreationResultDomainModel(success=");
        builder.append(this.success);
        builder.append(", completed=");
        builder.append(this.completed);
        builder.append(", errorMessage=");
        return builder.append(this.errorMessage).append(")").toString();
    }

    /**
     * Bit 1 forces success to false, bit 2 forces completed to false, and bit 4 forces the message
     * to the empty string. So mask 4 with a null message still passes the null check.
     */
    public UserCreationResultDomainModel(boolean success, boolean completed, String errorMessage, int mask) {
        this((mask & 1) != 0 ? false : success, (mask & 2) != 0 ? false : completed, (mask & 4) != 0 ? "" : errorMessage);
    }
}
