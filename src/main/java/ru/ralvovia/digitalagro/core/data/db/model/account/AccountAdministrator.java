/*
 * Immutable record that ties a user id to an account id under its own id. All three strings are
 * required, and equality, hashing and text each cover all three.
 */
package ru.ralvovia.digitalagro.core.data.db.model.account;

import kotlin.jvm.internal.Intrinsics;

public final class AccountAdministrator {
    private final String id;

    private final String accountId;

    private final String userId;

    /**
     * Rejects a null id, accountId or userId before any field is assigned, so a built instance
     * never holds null.
     */
    public AccountAdministrator(String id, String accountId, String userId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.id = id;
        this.accountId = accountId;
        this.userId = userId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountAdministrator) {
                AccountAdministrator that = (AccountAdministrator)other;
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual((Object) this.accountId, (Object) that.accountId) && Intrinsics.areEqual((Object) this.userId, (Object) that.userId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * The result is (id*31 + accountId)*31 + userId. For example, ids "a", "b" and "c" give (97*31
     * + 98)*31 + 99 = 96354. Since the constructor forbids nulls, the null branches never run for
     * a constructed object.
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
        value = this.accountId;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = this.userId;
        // Resets hash to 0 so that a null userId adds nothing, instead of adding the accountId
        // hash a second time.
        hash = emptyHash;
        if (value != null) {
            hash = value.hashCode();
        }

        return result + hash;
    }

    @Override
    public String toString() {
        // The text lists the fields in declaration order, the same order used by equals and
        // hashCode.
        StringBuilder builder = new StringBuilder();
        builder.append("AccountAdministrator(id=");
        builder.append(this.id);
        builder.append(", accountId=");
        builder.append(this.accountId);
        builder.append(", userId=");
        builder.append(this.userId);
        builder.append(")");
        return builder.toString();
    }
}
