/*
 * Holds a task's common data, field list and work types. The constructor rejects a null for any of
 * the three, and the getters return them as stored. equals, hashCode and toString each cover the
 * same three fields in the same order. Implementing TaskMarker lets it serve as the task type of
 * TaskSource, which is how ReportCatalog uses it.
 */
package app.norroria.domain;

import app.task.TaskDomain;
import app.task.TaskFieldDomain;
import app.task.TaskMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Full norroria task: common data, task fields and work types. All three are stored by reference.
 */
public final class NorroriaDomain implements TaskMarker {
    private final TaskDomain common;
    private final List<TaskFieldDomain> taskFields;
    private final List<NorroriaWorkType> typesOfWork;

    public final TaskDomain getCommon() {
        return this.common;
    }

    public final List<TaskFieldDomain> getTaskFields() {
        return this.taskFields;
    }

    public final List<NorroriaWorkType> getTypesOfWork() {
        return this.typesOfWork;
    }

    public NorroriaDomain(TaskDomain common, List<TaskFieldDomain> taskFields, List<? extends NorroriaWorkType> typesOfWork) {
        Intrinsics.checkNotNullParameter(common, "common");
        Intrinsics.checkNotNullParameter(taskFields, "taskFields");
        Intrinsics.checkNotNullParameter(typesOfWork, "typesOfWork");
        this.common = common;
        this.taskFields = taskFields;
        // NorroriaWorkType is an enum whose constants have no bodies, so a List<? extends
        // NorroriaWorkType> can only hold NorroriaWorkType values or nulls, and this unchecked
        // cast cannot mislabel elements.
        this.typesOfWork = (List<NorroriaWorkType>) typesOfWork;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true early; otherwise the other object must be a NorroriaDomain whose
        // three fields each match under o.a.
        if (this != other) {
            if (other instanceof NorroriaDomain) {
                NorroriaDomain that = (NorroriaDomain) other;
                // List equality is element by element in order, so the same work types in a
                // different order make two objects unequal.
                if (Intrinsics.areEqual(this.common, that.common) && Intrinsics.areEqual(this.taskFields, that.taskFields) && Intrinsics.areEqual(this.typesOfWork, that.typesOfWork)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TaskDomain common = this.common;
        // The null branches give 0 but cannot be reached once the constructor checks pass. With
        // field hashes 1, 2 and 3 the result is (1*31 + 2)*31 + 3 = 1026; larger values wrap in
        // int arithmetic.
        int result = (common != null ? common.hashCode() : 0) * 31;
        List<TaskFieldDomain> taskFields = this.taskFields;
        result = (result + (taskFields != null ? taskFields.hashCode() : 0)) * 31;
        List<NorroriaWorkType> typesOfWork = this.typesOfWork;
        return result + (typesOfWork != null ? typesOfWork.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Gives NorroriaDomain(common=..., taskFields=..., typesOfWork=...). Keep this field order
        // in step with equals and hashCode.
        StringBuilder sb = new StringBuilder("NorroriaDomain(common=");
        sb.append(this.common);
        sb.append(", taskFields=");
        sb.append(this.taskFields);
        sb.append(", typesOfWork=");
        sb.append(this.typesOfWork);
        sb.append(")");
        return sb.toString();
    }
}
