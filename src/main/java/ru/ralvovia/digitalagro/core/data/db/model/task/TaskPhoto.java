/*
 * Describes a photo attached to a task: its own id, an image URI string, the task's id and name,
 * an optional field id and field point id, a comment and a creation date. id, imageUri, taskId,
 * taskName and comment must be non-null, while fieldId and fieldPointId may be null. equals and
 * hashCode span all eight fields, so two photos with the same id but different comments or task
 * names are different values.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskPhoto {
    private final String id;
    
    private final String imageUri;
    
    private final String taskId;
    
    private final String taskName;
    
    /**
     * Boxed and nullable, and compared with Long.equals through a null-safe check.
     */
    private final Long fieldId;
    
    /**
     * Nullable independently of fieldId, so a photo may carry either, both or neither.
     */
    private final String fieldPointId;
    
    /**
     * Required non-null at construction, but an empty string is allowed.
     */
    private String comment;
    
    private final long creationDate;
    
    /**
     * The checks run in argument order, and imageUri is stored as a plain string without being
     * parsed.
     */
    public TaskPhoto(String id, String imageUri, String taskId, String taskName, Long fieldId, String fieldPointId, String comment, long creationDate) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(taskName, "taskName");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.imageUri = imageUri;
        this.taskId = taskId;
        this.taskName = taskName;
        this.fieldId = fieldId;
        this.fieldPointId = fieldPointId;
        this.comment = comment;
        this.creationDate = creationDate;
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final String getImageUri() {
        return this.imageUri;
    }
    
    public final String getTaskId() {
        return this.taskId;
    }
    
    public final String getTaskName() {
        return this.taskName;
    }
    
    public final Long getFieldId() {
        return this.fieldId;
    }
    
    public final String getFieldPointId() {
        return this.fieldPointId;
    }
    
    public final String getComment() {
        return this.comment;
    }
    
    public final long getCreationDate() {
        return this.creationDate;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskPhoto) {
                TaskPhoto that = (TaskPhoto) other;
                // The long creationDate is compared separately with == after the seven reference
                // fields all match.
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual((Object) this.imageUri, (Object) that.imageUri) && Intrinsics.areEqual((Object) this.taskId, (Object) that.taskId) && Intrinsics.areEqual((Object) this.taskName, (Object) that.taskName) && Intrinsics.areEqual(this.fieldId, that.fieldId) && Intrinsics.areEqual((Object) this.fieldPointId, (Object) that.fieldPointId) && Intrinsics.areEqual((Object) this.comment, (Object) that.comment)) {
                    if (this.creationDate == that.creationDate) {
                        return true;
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
        String imageUri = this.imageUri;
        int hash1 = (hash + (imageUri != null ? imageUri.hashCode() : 0)) * 31;
        String taskId = this.taskId;
        int hash2 = (hash1 + (taskId != null ? taskId.hashCode() : 0)) * 31;
        String taskName = this.taskName;
        int hash3 = (hash2 + (taskName != null ? taskName.hashCode() : 0)) * 31;
        Long fieldId = this.fieldId;
        int hash4 = (hash3 + (fieldId != null ? fieldId.hashCode() : 0)) * 31;
        String fieldPointId = this.fieldPointId;
        int hash5 = (hash4 + (fieldPointId != null ? fieldPointId.hashCode() : 0)) * 31;
        String comment = this.comment;
        // Unlike the earlier steps, the multiply by 31 for this step is applied on the next line,
        // so the result follows the same 31-based scheme.
        int hash6 = hash5 + (comment != null ? comment.hashCode() : 0);
        long creationDate = this.creationDate;
        // The creation date is folded as high 32 bits XOR low 32 bits and added last.
        return (hash6 * 31) + (int) (creationDate ^ (creationDate >>> 32));
    }
    
    @Override
    public String toString() {
        return new StringBuilder("TaskPhoto(id=").append(this.id).append(", imageUri=").append(this.imageUri).append(", taskId=").append(this.taskId).append(", taskName=").append(this.taskName).append(", fieldId=").append(this.fieldId).append(", fieldPointId=").append(this.fieldPointId).append(", comment=").append(this.comment).append(", creationDate=").append(this.creationDate).append(")").toString();
    }
}
