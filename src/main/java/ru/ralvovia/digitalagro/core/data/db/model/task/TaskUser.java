/*
 * Links a user and an account to a record as an immutable value whose three string fields must all
 * be non-null. equals compares all three fields, and hashCode and toString use the same fields in
 * the same order, so equal instances always hash alike.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskUser {
    private final String id;
    private final String userId;
    private final String accountId;

    public TaskUser(String id, String userId, String accountId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.id = id;
        this.userId = userId;
        this.accountId = accountId;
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

    /**
     * Returns true for the same instance or for another TaskUser whose id, userId and accountId
     * all match; any other object, including null, gives false.
     */
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof TaskUser) {
                TaskUser user = (TaskUser) other;
                if (Intrinsics.areEqual((Object) this.id, (Object) user.id) &&
                        Intrinsics.areEqual((Object) this.userId, (Object) user.userId) &&
                        Intrinsics.areEqual((Object) this.accountId, (Object) user.accountId)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Works out to 961 * id hash + 31 * userId hash + accountId hash; with hashes 1, 2 and 3 that
     * is 961 + 62 + 3 = 1026.
     */
    public int hashCode() {
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.userId != null ? this.userId.hashCode() : 0)) * 31;
        return result + (this.accountId != null ? this.accountId.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TaskUser(id=").append(this.id).append(", userId=").append(this.userId).append(", accountId=")
                .append(this.accountId).append(")");
        return builder.toString();
    }
}
