/*
 * Immutable filter record made of a required id plus optional administrators and regions strings.
 * Equality, hashing and text use all three values in declaration order.
 */
package ru.ralvovia.digitalagro.core.data.db.model.account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountFilter {
    private final String id;

    /**
     * May be null. A null value equals only another null, hashes as 0 and prints as null.
     */
    private final String administrators;

    private final String regions;

    /**
     * Only the id is null-checked; administrators and regions are stored as given, null included.
     */
    public AccountFilter(String id, String administrators, String regions) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.administrators = administrators;
        this.regions = regions;
    }

    public final String getAdministrators() {
        return this.administrators;
    }

    public final String getId() {
        return this.id;
    }

    public final String getRegions() {
        return this.regions;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountFilter) {
                AccountFilter that = (AccountFilter)other;
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual((Object) this.administrators, (Object) that.administrators) && Intrinsics.areEqual((Object) this.regions, (Object) that.regions)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes (id*31 + administrators)*31 + regions, with null counting as 0. For example, id "a"
     * with both optional values null gives (97*31 + 0)*31 + 0 = 93217.
     */
    @Override
    public int hashCode() {
        String value = this.id;
        int emptyHash = 0;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.administrators;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.regions;
        // Resets hash to 0 so that a null regions value adds nothing, instead of adding the
        // administrators hash again.
        hash = emptyHash;
        if (value != null) {
            hash = value.hashCode();
        }

        return result + hash;
    }

    @Override
    public String toString() {
        // Null optional values are written as the text null, so a filter with no regions prints
        // regions=null.
        StringBuilder builder = new StringBuilder();
        builder.append("AccountFilter(id=");
        builder.append(this.id);
        builder.append(", administrators=");
        builder.append(this.administrators);
        builder.append(", regions=");
        builder.append(this.regions);
        builder.append(")");
        return builder.toString();
    }
}
