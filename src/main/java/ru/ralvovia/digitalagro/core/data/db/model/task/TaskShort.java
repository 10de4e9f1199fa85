/*
 * Holds one task summary as an immutable value. The constructor rejects null for every reference
 * field except completedDate, and the getters return the stored fields unchanged. equals, hashCode
 * and toString all walk the same twelve fields in declaration order. Two instances are equal only
 * when every field matches, and a null completedDate matches only another null, so the hash stays
 * consistent with equals and instances can serve as map keys or set members.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskShort {
    private final String id;
    private final String accountId;
    private final String accountName;
    private final long fieldId;
    private final String fieldName;
    private final String name;
    private final TaskType type;
    private final TaskStatus status;
    private final String comment;
    private final long startDate;
    private final long endDate;
    /**
     * The only nullable field; it is boxed so that null can stand apart from any numeric value,
     * and equals and hashCode both treat null explicitly.
     */
    private final Long completedDate;

    public TaskShort(String id, String accountId, String accountName, long fieldId, String fieldName,
            String name, TaskType type, TaskStatus status, String comment, long startDate,
            long endDate, Long completedDate) {
        // Each reference argument except completedDate must be non-null, and a null one makes
        // construction fail before any field is assigned, so a built instance never holds null in
        // these eight fields.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.id = id;
        this.accountId = accountId;
        this.accountName = accountName;
        this.fieldId = fieldId;
        this.fieldName = fieldName;
        this.name = name;
        this.type = type;
        this.status = status;
        this.comment = comment;
        this.startDate = startDate;
        this.endDate = endDate;
        this.completedDate = completedDate;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final String getAccountName() {
        return this.accountName;
    }

    public final String getComment() {
        return this.comment;
    }

    public final Long getCompletedDate() {
        return this.completedDate;
    }

    public final long getEndDate() {
        return this.endDate;
    }

    /**
     * Identity short-circuits to true; otherwise other must be a TaskShort with every field equal,
     * using null-safe comparison for objects and == for the longs.
     */
    public boolean equals(Object other) {
        boolean result;
        if (this != other) {
            // The labelled block lets a full match leave through the break and reach result =
            // true, while a type mismatch or any differing field falls through to result = false.
            sameFields:
            {
                if (other instanceof TaskShort) {
                    TaskShort task = (TaskShort) other;
                    if (Intrinsics.areEqual((Object) this.id, (Object) task.id) &&
                            Intrinsics.areEqual((Object) this.accountId, (Object) task.accountId) &&
                            Intrinsics.areEqual((Object) this.accountName, (Object) task.accountName) &&
                            this.fieldId == task.fieldId &&
                            Intrinsics.areEqual((Object) this.fieldName, (Object) task.fieldName) &&
                            Intrinsics.areEqual((Object) this.name, (Object) task.name) &&
                            Intrinsics.areEqual(this.type, task.type) &&
                            Intrinsics.areEqual(this.status, task.status) &&
                            Intrinsics.areEqual((Object) this.comment, (Object) task.comment) &&
                            this.startDate == task.startDate &&
                            this.endDate == task.endDate &&
                            Intrinsics.areEqual(this.completedDate, task.completedDate)) {
                        // Jumps past the false assignment below, so control continues at result =
                        // true after the block.
                        break sameFields;
                    }
                }
                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    public final long getFieldId() {
        return this.fieldId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final String getId() {
        return this.id;
    }

    /**
     * Builds the usual 31-based polynomial over the fields in declaration order, so reordering
     * terms changes every hash; null contributes 0, matching equals treating two nulls as equal.
     */
    public int hashCode() {
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.accountId != null ? this.accountId.hashCode() : 0)) * 31;
        result = (result + (this.accountName != null ? this.accountName.hashCode() : 0)) * 31;
        // A long is folded to an int by xoring its high and low halves, as Long.hashCode does;
        // fieldId 5 gives 5, and 1L << 32 gives 1.
        result = ((result + (int) (this.fieldId ^ this.fieldId >>> 32)) * 31
                + (this.fieldName != null ? this.fieldName.hashCode() : 0)) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.type != null ? this.type.hashCode() : 0)) * 31;
        result = (result + (this.status != null ? this.status.hashCode() : 0)) * 31;
        result = (result + (this.comment != null ? this.comment.hashCode() : 0)) * 31;
        // startDate and endDate use the same fold, and a null completedDate adds 0 as the final
        // term, so a task with no completion date still hashes deterministically.
        return ((result + (int) (this.startDate ^ this.startDate >>> 32)) * 31
                + (int) (this.endDate ^ this.endDate >>> 32)) * 31
                + (this.completedDate != null ? this.completedDate.hashCode() : 0);
    }

    public final String getName() {
        return this.name;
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

    /**
     * Lists every field as name=value in declaration order; a null completedDate prints as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TaskShort(id=").append(this.id).append(", accountId=").append(this.accountId)
                .append(", accountName=").append(this.accountName).append(", fieldId=").append(this.fieldId)
                .append(", fieldName=").append(this.fieldName).append(", name=").append(this.name).append(", type=")
                .append(this.type).append(", status=").append(this.status).append(", comment=").append(this.comment)
                .append(", startDate=").append(this.startDate).append(", endDate=").append(this.endDate)
                .append(", completedDate=").append(this.completedDate).append(")");
        return builder.toString();
    }
}
