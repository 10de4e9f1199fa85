/*
 * Links one field to one task under its own id. All three parts are required non-null. Equality
 * and hashing compare id, taskId and field together. Only field and id have getters; taskId is
 * read only by equals, hashCode and toString.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import app.field.domain.FieldDomain;

public final class TaskFieldDomain {
    private final FieldDomain field;
    private final String id;
    private final String taskId;

    public TaskFieldDomain(String id, String taskId, FieldDomain field) {
        // Each check throws before assignment, so every instance holds three non-null references.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(field, "field");
        this.id = id;
        this.taskId = taskId;
        this.field = field;
    }

    public final FieldDomain getField() {
        return this.field;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TaskFieldDomain) && Intrinsics.areEqual((Object) this.id, (Object) ((TaskFieldDomain) obj).id) && Intrinsics.areEqual((Object) this.taskId, (Object) ((TaskFieldDomain) obj).taskId) && Intrinsics.areEqual((Object) this.field, (Object) ((TaskFieldDomain) obj).field);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int fieldHash = 0;
        // The hash is (idHash*31 + taskIdHash)*31 + fieldHash. For example, ids "a" and "b" give
        // (97*31 + 98)*31 = 96255 before the field's hash is added.
        int afterId = (id != null ? id.hashCode() : 0) * 31;
        String taskId = this.taskId;
        int afterTaskId = (afterId + (taskId != null ? taskId.hashCode() : 0)) * 31;
        FieldDomain field = this.field;
        if (field != null) {
            fieldHash = field.hashCode();
        }
        return afterTaskId + fieldHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TaskFieldDomain(id=");
        builder.append(this.id);
        builder.append(", taskId=");
        builder.append(this.taskId);
        builder.append(", field=");
        builder.append(this.field);
        builder.append(")");
        return builder.toString();
    }
}
