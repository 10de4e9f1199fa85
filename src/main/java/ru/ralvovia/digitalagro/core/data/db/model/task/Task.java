/*
 * Describes one task in an account: a name, type, status, required comment and optional
 * phenophase, plus start and end dates, optional completion and deletion dates, executor and
 * author ids, an approval flag and a version. Eight references must be non-null and are checked in
 * both the constructor and copy. phenophaseId, completedDate and deletedDate may be null. equals
 * and hashCode cover all sixteen fields, version included, so two snapshots of the same task id at
 * different versions are unequal. copy$default changes a few fields and keeps the rest through a
 * sixteen-bit mask, always ending in copy so the null checks run again.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

import kotlin.jvm.internal.Intrinsics;

public final class Task {
    private final String id;
    
    private final String accountId;
    
    private final String name;
    
    private final TaskType type;
    
    private final TaskStatus status;
    
    private final String comment;
    
    /**
     * Optional. A null value is a distinct value in equals and adds 0 to the hash.
     */
    private final Integer phenophaseId;
    
    private final long startDate;
    
    private final long endDate;
    
    /**
     * Null when no completion date is recorded. Because it is a boxed Long, equality uses
     * Long.equals rather than reference comparison.
     */
    private final Long completedDate;
    
    private final long creationDate;
    
    /**
     * Nullable like completedDate, and it takes part in equality the same way.
     */
    private final Long deletedDate;
    
    private final String executorId;
    
    private final String authorId;
    
    /**
     * Takes part in equality and adds 1 or 0 to the hash.
     */
    private final boolean needApproval;
    
    /**
     * Part of equality, so a changed version alone makes two otherwise identical tasks unequal.
     */
    private final long version;
    
    /**
     * The checks run in argument order, so the exception names the first null among id, accountId,
     * name, type, status, comment, executorId and authorId. comment must be non-null even when it
     * is empty.
     */
    public Task(String id, String accountId, String name, TaskType type, TaskStatus status, String comment, Integer phenophaseId, long startDate, long endDate, Long completedDate, long creationDate, Long deletedDate, String executorId, String authorId, boolean needApproval, long version) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(executorId, "executorId");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        this.id = id;
        this.accountId = accountId;
        this.name = name;
        this.type = type;
        this.status = status;
        this.comment = comment;
        this.phenophaseId = phenophaseId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.completedDate = completedDate;
        this.creationDate = creationDate;
        this.deletedDate = deletedDate;
        this.executorId = executorId;
        this.authorId = authorId;
        this.needApproval = needApproval;
        this.version = version;
    }
    
    public final String getId() {
        return this.id;
    }
    
    /**
     * Applies the same null rules as the constructor and returns a fresh Task, leaving this one
     * unchanged.
     */
    public final Task copy(String id, String accountId, String name, TaskType type, TaskStatus status, String comment, Integer phenophaseId, long startDate, long endDate, Long completedDate, long creationDate, Long deletedDate, String executorId, String authorId, boolean needApproval, long version) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(executorId, "executorId");
        Intrinsics.checkNotNullParameter(authorId, "authorId");
        return new Task(id, accountId, name, type, status, comment, phenophaseId, startDate, endDate, completedDate, creationDate, deletedDate, executorId, authorId, needApproval, version);
    }
    
    public final String getAccountId() {
        return this.accountId;
    }
    
    public final String getAuthorId() {
        return this.authorId;
    }
    
    public final String getComment() {
        return this.comment;
    }
    
    public final Long getCompletedDate() {
        return this.completedDate;
    }
    
    public final long getCreationDate() {
        return this.creationDate;
    }
    
    public final Long getDeletedDate() {
        return this.deletedDate;
    }
    
    public final long getEndDate() {
        return this.endDate;
    }
    
    public final String getExecutorId() {
        return this.executorId;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final boolean isNeedApproval() {
        return this.needApproval;
    }
    
    public final Integer getPhenophaseId() {
        return this.phenophaseId;
    }
    
    public final long getStartDate() {
        return this.startDate;
    }
    
    public final TaskStatus getStatus() {
        return this.status;
    }
    
    public final TaskType getType() {
        return this.type;
    }
    
    public final long getVersion() {
        return this.version;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Task) {
                Task that = (Task) other;
                // TaskType and TaskStatus values are compared through their own equals via a
                // null-safe check.
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual((Object) this.accountId, (Object) that.accountId) && Intrinsics.areEqual((Object) this.name, (Object) that.name) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual((Object) this.comment, (Object) that.comment) && Intrinsics.areEqual(this.phenophaseId, that.phenophaseId)) {
                    if (this.startDate == that.startDate && this.endDate == that.endDate && Intrinsics.areEqual(this.completedDate, that.completedDate)) {
                        if (this.creationDate == that.creationDate && Intrinsics.areEqual(this.deletedDate, that.deletedDate) && Intrinsics.areEqual((Object) this.executorId, (Object) that.executorId) && Intrinsics.areEqual((Object) this.authorId, (Object) that.authorId)) {
                            if (this.needApproval == that.needApproval) {
                                if (this.version == that.version) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        String id = this.id;
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String accountId = this.accountId;
        int hash1 = (hash + (accountId != null ? accountId.hashCode() : 0)) * 31;
        String name = this.name;
        int hash2 = (hash1 + (name != null ? name.hashCode() : 0)) * 31;
        Object type = this.type;
        int hash3 = (hash2 + (type != null ? type.hashCode() : 0)) * 31;
        Object status = this.status;
        int hash4 = (hash3 + (status != null ? status.hashCode() : 0)) * 31;
        String comment = this.comment;
        int hash5 = (hash4 + (comment != null ? comment.hashCode() : 0)) * 31;
        Object phenophaseId = this.phenophaseId;
        int hash6 = (hash5 + (phenophaseId != null ? phenophaseId.hashCode() : 0)) * 31;
        long startDate = this.startDate;
        long endDate = this.endDate;
        Long completedDate = this.completedDate;
        // Each primitive long is folded as high 32 bits XOR low 32 bits before the multiply by 31.
        // The boxed completedDate uses Long.hashCode, which gives the same fold, or 0 when null.
        int hash7 = (((hash6 + (int) (startDate ^ (startDate >>> 32))) * 31 + (int) (endDate ^ (endDate >>> 32))) * 31 + (completedDate != null ? completedDate.hashCode() : 0)) * 31;
        long creationDate = this.creationDate;
        Long deletedDate = this.deletedDate;
        int hash8 = ((hash7 + (int) (creationDate ^ (creationDate >>> 32))) * 31 + (deletedDate != null ? deletedDate.hashCode() : 0)) * 31;
        String executorId = this.executorId;
        int hash9 = (hash8 + (executorId != null ? executorId.hashCode() : 0)) * 31;
        String authorId = this.authorId;
        int hash10 = (hash9 + (authorId != null ? authorId.hashCode() : 0)) * 31;
        // The flag adds 1 when true and 0 when false.
        int needApproval = this.needApproval ? 1 : 0;
        long version = this.version;
        // The int arithmetic overflows and wraps, so different tasks can share a hash. equals
        // remains the final test of equality.
        return (hash10 + needApproval) * 31 + (int) (version ^ (version >>> 32));
    }
    
    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order, with nullable ones printed as "null".
        return new StringBuilder("Task(id=").append(this.id).append(", accountId=").append(this.accountId).append(", name=").append(this.name).append(", type=").append(this.type).append(", status=").append(this.status).append(", comment=").append(this.comment).append(", phenophaseId=").append(this.phenophaseId).append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate).append(", completedDate=").append(this.completedDate).append(", creationDate=").append(this.creationDate).append(", deletedDate=").append(this.deletedDate).append(", executorId=").append(this.executorId).append(", authorId=").append(this.authorId).append(", needApproval=").append(this.needApproval).append(", version=").append(this.version).append(")").toString();
    }
    
    // Each set bit in mask keeps the original value of the matching field.
    public static Task copy$default(Task task, String id, String accountId, String name, TaskType type, TaskStatus status, String comment, Integer phenophaseId, long startDate, long endDate, Long completedDate, long creationDate, Long deletedDate, String executorId, String authorId, boolean needApproval, long version, int mask) {
        if ((mask & 1) != 0) {
            id = task.id;
        }
        if ((mask & 2) != 0) {
            accountId = task.accountId;
        }
        if ((mask & 4) != 0) {
            name = task.name;
        }
        if ((mask & 8) != 0) {
            type = task.type;
        }
        if ((mask & 16) != 0) {
            status = task.status;
        }
        if ((mask & 32) != 0) {
            comment = task.comment;
        }
        if ((mask & 64) != 0) {
            phenophaseId = task.phenophaseId;
        }
        if ((mask & 128) != 0) {
            startDate = task.startDate;
        }
        if ((mask & 256) != 0) {
            endDate = task.endDate;
        }
        if ((mask & 512) != 0) {
            completedDate = task.completedDate;
        }
        if ((mask & 1024) != 0) {
            creationDate = task.creationDate;
        }
        if ((mask & 2048) != 0) {
            deletedDate = task.deletedDate;
        }
        if ((mask & 4096) != 0) {
            executorId = task.executorId;
        }
        if ((mask & 8192) != 0) {
            authorId = task.authorId;
        }
        if ((mask & 16384) != 0) {
            needApproval = task.needApproval;
        }
        if ((mask & 32768) != 0) {
            version = task.version;
        }
        // Example: to change only the status, pass mask 65519, which is all sixteen bits (65535)
        // minus 16. Every field except status then comes from this task, and only the status
        // argument is used.
        return task.copy(id, accountId, name, type, status, comment, phenophaseId, startDate, endDate, completedDate, creationDate, deletedDate, executorId, authorId, needApproval, version);
    }
}
