/*
 * Immutable role entry made of an int id, an account id, a role name and a code. The three strings
 * are checked non-null. Equality and hashing cover all four fields, and the int id enters the hash
 * directly instead of through hashCode.
 */
package app.domain.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserRoleDomainModel {
    private final String accountId;
    private final String code;
    private final int id;
    private final String roleName;

    /**
     * Being a primitive, id needs no null check and takes any int, including 0 and negative
     * values.
     */
    public UserRoleDomainModel(int id, String accountId, String roleName, String code) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountId, "accountId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roleName, "roleName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        this.id = id;
        this.accountId = accountId;
        this.roleName = roleName;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UserRoleDomainModel)) {
                return false;
            }
            UserRoleDomainModel other = (UserRoleDomainModel) obj;
            if (!(this.id == other.id && Intrinsics.areEqual((Object) this.accountId, (Object) other.accountId) && Intrinsics.areEqual((Object) this.roleName, (Object) other.roleName) && Intrinsics.areEqual((Object) this.code, (Object) other.code))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: id 1, accountId "a" (97), roleName "b" (98) and code "c" (99) give ((31 + 97)*31 +
     * 98)*31 + 99 = 126145.
     */
    public int hashCode() {
        int result = this.id * 31;
        String accountId = this.accountId;
        int lastHash = 0;
        result = (result + (accountId != null ? accountId.hashCode() : 0)) * 31;
        String roleName = this.roleName;
        result = (result + (roleName != null ? roleName.hashCode() : 0)) * 31;
        String code = this.code;
        if (code != null) {
            lastHash = code.hashCode();
        }
        return result + lastHash;
    }

    /**
     * Prints the id as a decimal number, followed by the three strings in constructor order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("UserRoleDomainModel(id=");
        builder.append(this.id);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", roleName=");
        builder.append(this.roleName);
        builder.append(", code=");
        return builder.append(this.code).append(")").toString();
    }
}
