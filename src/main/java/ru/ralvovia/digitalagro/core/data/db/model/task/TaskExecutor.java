/*
 * Groups a list of User objects under one executor guid. Both values are required, and equals,
 * hashCode and toString all use the pair.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.core.data.db.model.user.User;

import java.util.List;

public final class TaskExecutor {
    private final String executorGuid;
    
    /**
     * Stored by reference, so changes the caller makes to this list later alter equality and the
     * hash.
     */
    private final List<User> users;
    
    public TaskExecutor(String executorGuid, List<User> users) {
        Intrinsics.checkNotNullParameter(executorGuid, "executorGuid");
        Intrinsics.checkNotNullParameter(users, "users");
        this.executorGuid = executorGuid;
        this.users = users;
    }
    
    public final String getExecutorGuid() {
        return this.executorGuid;
    }
    
    public final List<User> getUsers() {
        return this.users;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskExecutor) {
                TaskExecutor that = (TaskExecutor) other;
                // Order matters: the same users in a different order make two executors unequal.
                if (Intrinsics.areEqual((Object) this.executorGuid, (Object) that.executorGuid) && Intrinsics.areEqual(this.users, that.users)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        String executorGuid = this.executorGuid;
        int hash = (executorGuid != null ? executorGuid.hashCode() : 0) * 31;
        List<User> users = this.users;
        // List.hashCode depends on element order and each User hash; an empty list hashes to 1.
        return hash + (users != null ? users.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return new StringBuilder("TaskExecutor(executorGuid=").append(this.executorGuid).append(", users=").append(this.users).append(")").toString();
    }
}
