/*
 * Record of one account's region link: a string id, the account id and an integer region id. It
 * provides value equality, hashing and text over all three.
 */
package ru.ralvovia.digitalagro.core.data.db.model.account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRegion {
    private String id;

    private String accountId;

    /**
     * A primitive int, so equals compares it with == and hashCode adds it directly, without a null
     * branch.
     */
    private int regionId;

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getId() {
        return this.id;
    }

    public final int getRegionId() {
        return this.regionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountRegion) {
                AccountRegion that = (AccountRegion)other;
                // The two strings compare null-safely and regionId compares by value; all three
                // must match.
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id)
                        && Intrinsics.areEqual((Object) this.accountId, (Object) that.accountId)
                        && this.regionId == that.regionId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes (id*31 + accountId)*31 + regionId, with null strings counting as 0. For example, id
     * "a", accountId "b" and regionId 5 give (3007 + 98)*31 + 5 = 96260.
     */
    @Override
    public int hashCode() {
        String value = this.id;
        int accountIdHash = 0;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.accountId;
        if (value != null) {
            accountIdHash = value.hashCode();
        }

        return (result + accountIdHash) * 31 + this.regionId;
    }

    @Override
    public String toString() {
        // regionId is printed as a decimal number after the two strings.
        StringBuilder builder = new StringBuilder();
        builder.append("AccountRegion(id=");
        builder.append(this.id);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", regionId=");
        builder.append(this.regionId);
        builder.append(")");
        return builder.toString();
    }
}
