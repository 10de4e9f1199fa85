/*
 * Binds an int id to an organization id and a Role imported from the auth dto package, forming an
 * immutable value with equality over all three fields. The constructor rejects a null
 * organizationId or role, and the int id needs no check. There is no copy method, so any change
 * means constructing a new instance.
 */
package ru.ralvovia.digitalagro.core.data.db.model.user;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.agro.auth.dto.Role;

public final class UserRole {
    private final int id;
    private final String organizationId;
    private final Role role;

    public UserRole(int id, String organizationId, Role role) {
        Intrinsics.checkParameterIsNotNull(organizationId, "organizationId");
        Intrinsics.checkParameterIsNotNull(role, "role");
        this.id = id;
        this.organizationId = organizationId;
        this.role = role;
    }

    public final int getId() {
        return this.id;
    }

    public final String getOrganizationId() {
        return this.organizationId;
    }

    public final Role getRole() {
        return this.role;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof UserRole) {
                UserRole userRole = (UserRole)other;
                // The id is compared with ==, and role goes through Intrinsics.areEqual, so its
                // result depends on Role's own equals.
                if(this.id == userRole.id && Intrinsics.areEqual(this.organizationId, userRole.organizationId) && Intrinsics.areEqual(this.role, userRole.role)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The id is multiplied by 31 up front so the return line only adds the organization hash.
        // Id 2 with hashes 5 and 7 gives (62 + 5) * 31 + 7 = 2084.
        int idPart = this.id * 31;
        String organization = this.organizationId;
        int roleHash = 0;
        int organizationHash;
        if(organization != null) {
            organizationHash = organization.hashCode();
        } else {
            organizationHash = 0;
        }

        Role currentRole = this.role;
        if(currentRole != null) {
            roleHash = currentRole.hashCode();
        }

        return (idPart + organizationHash) * 31 + roleHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserRole(id=");
        builder.append(this.id);
        builder.append(", organizationId=");
        builder.append(this.organizationId);
        builder.append(", role=");
        builder.append(this.role);
        builder.append(")");
        return builder.toString();
    }
}
