/*
 * Pairs a user id with a list of User records, and compares, hashes and prints both. Only the list
 * has a getter; the id is read only by equals, hashCode and toString.
 */
package ru.ralvovia.digitalagro.core.data.db.model.account;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.ralvovia.digitalagro.core.data.db.model.user.User;

public final class AccountAdministratorFull {
    private final String userId;

    private final List<User> users;

    /**
     * Both arguments must be non-null. The list reference is stored as passed, not copied, so
     * whatever the caller later does to that list shows through getUsers and affects equality and
     * hashing.
     */
    public AccountAdministratorFull(String userId, List<User> users) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(users, "users");
        this.userId = userId;
        this.users = users;
    }

    public final List<User> getUsers() {
        return this.users;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AccountAdministratorFull) {
                AccountAdministratorFull that = (AccountAdministratorFull)other;
                // The lists are compared with their own equals, which for java.util.List means the
                // same elements in the same order.
                if (Intrinsics.areEqual((Object) this.userId, (Object) that.userId) && Intrinsics.areEqual(this.users, that.users)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Computes userId*31 plus the list hash. An empty list hashes to 1 under the List contract, so
     * user id "a" with no users gives 97*31 + 1 = 3008.
     */
    @Override
    public int hashCode() {
        String value = this.userId;
        int usersHash = 0;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        List<User> list = this.users;
        if (list != null) {
            usersHash = list.hashCode();
        }

        return result + usersHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountAdministratorFull(userId=");
        builder.append(this.userId);
        builder.append(", users=");
        builder.append(this.users);
        builder.append(")");
        return builder.toString();
    }
}
