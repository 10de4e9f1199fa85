/*
 * Links a task, by its string id, to a field, by its long id, with a comment; the link also has
 * its own string id. The primary constructor rejects a null id, taskId or comment. A second
 * constructor takes an int mask, substitutes an empty comment when bit 8 is set, and then
 * delegates to the first.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskField {
    private final String id;
    
    private final String taskId;
    
    /**
     * A primitive long, so it can never be null, and it enters the hash folded as high 32 bits XOR
     * low 32 bits.
     */
    private long fieldId;
    
    private final String comment;
    
    public TaskField(String id, String taskId, long fieldId, String comment) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.taskId = taskId;
        this.fieldId = fieldId;
        this.comment = comment;
    }
    
    // Bit 8 of mask replaces the comment with an empty string.
    public TaskField(String id, String taskId, long fieldId, String comment, int mask) {
        // Only bit 8 is read. Mask 8 with a null comment yields "" and passes the null check. Mask
        // 7 passes the comment through unchanged, so a null comment still throws.
        this(id, taskId, fieldId, (mask & 8) != 0 ? "" : comment);
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final String getTaskId() {
        return this.taskId;
    }
    
    public final long getFieldId() {
        return this.fieldId;
    }
    
    public final String getComment() {
        return this.comment;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskField) {
                TaskField that = (TaskField) other;
                // The strings are compared with a null-safe equals and fieldId with ==, so two
                // links to the same field under different ids are unequal.
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual((Object) this.taskId, (Object) that.taskId) && this.fieldId == that.fieldId && Intrinsics.areEqual((Object) this.comment, (Object) that.comment)) {
                    return true;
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
        String taskId = this.taskId;
        int hash1 = (hash + (taskId != null ? taskId.hashCode() : 0)) * 31;
        long fieldId = this.fieldId;
        String comment = this.comment;
        // Example: a fieldId of 5 contributes 5 before the final multiply by 31, and the comment
        // hash is added last.
        return ((hash1 + (int) (fieldId ^ (fieldId >>> 32))) * 31) + (comment != null ? comment.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return new StringBuilder("TaskField(id=").append(this.id).append(", taskId=").append(this.taskId).append(", fieldId=").append(this.fieldId).append(", comment=").append(this.comment).append(")").toString();
    }
}
