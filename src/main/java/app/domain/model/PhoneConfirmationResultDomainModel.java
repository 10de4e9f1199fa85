package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class which represents the entity that is used in the domain layer. It's used to interact with
 * the application logic.
 *
 * @property success - indicates if confirmation code was successfully sent to user's phone
 * @property uCallerId - unique session id
 * @property code - confirmation code received from phone
 */
public final class PhoneConfirmationResultDomainModel {
    /**
     * Constructor for data class which represents the entity that is used in the domain layer. It's used to interact with
     * the application logic. Creates an object with default values.
     */
    public PhoneConfirmationResultDomainModel() {this(false, 0L, (String) null, 7);}

    /**
     * Code must be non-null. To get an empty string in its place, use the mask constructor.
     */
    public PhoneConfirmationResultDomainModel(boolean success, long uCallerId, String code) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        this.success = success;
        this.uCallerId = uCallerId;
        this.code = code;
    }

    // Bits of defaultMask select the arguments that take their default values.
    public PhoneConfirmationResultDomainModel(boolean success, long uCallerId, String code, int defaultMask) {
        // Defaults are substituted before delegating, so with bit 4 set a null code becomes an
        // empty string and passes the check. Mask 7, used by the no-argument constructor, gives
        // success false, id 0 and an empty code.
        this((defaultMask & 1) != 0 ? false : success, (defaultMask & 2) != 0 ? 0L : uCallerId, (defaultMask & 4) != 0 ? "" : code);
    }

    /**
     * @return indicates if confirmation code was successfully sent to user's phone
     */
    public final boolean getSuccess() {
        return this.success;
    }

    private final boolean success;
    /**
     * @return unique session id
     */
    public final long getUCallerId() {
        return this.uCallerId;
    }

    private final long uCallerId;
    /**
     * @return confirmation code received from phone
     */
    public final String getCode() {
        return this.code;
    }

    private final String code;

    @Override
	public boolean equals(Object other) {if (this != other) {if (other instanceof PhoneConfirmationResultDomainModel) {PhoneConfirmationResultDomainModel another = (PhoneConfirmationResultDomainModel) other; if (this.success == another.success && this.uCallerId == another.uCallerId && Intrinsics.areEqual((Object) this.code, (Object) another.code)) return true; else return false;} else return false;} else return true;}

    /**
     * The long id is folded to an int as (int)(id ^ (id >>> 32)), the same as Long.hashCode. For
     * id 1 it contributes 1.
     */
    @Override
	public int hashCode() {return (((((this.success ? 1 : 0) * 31) + (int) (this.uCallerId ^ (this.uCallerId >>> 32))) * 31 + (this.code != null ? this.code.hashCode() : 0)));}

    @Override
	public String toString() {return new StringBuilder().append("PhoneConfirmationResultDomainModel(").append("success=").append(this.success).append(", ").append("uCallerId=").append(this.uCallerId).append(", ").append("code=").append(this.code).append(")").toString();}

}
