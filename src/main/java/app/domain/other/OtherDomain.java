/*
 * Value holder that pairs a shared task record with its list of task fields for the Other task
 * kind, marked with TaskMarker. Equality, hash and text form are built from exactly these two
 * references, so two instances are equal when both parts compare equal.
 */
package app.domain.other;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.task.TaskDomain;
import app.task.TaskFieldDomain;
import app.task.TaskMarker;

/** Задача Прочее */
public final class OtherDomain implements TaskMarker {
    @NotNull public TaskDomain getCommon() { return common; }
    @NotNull private final TaskDomain common;

    @NotNull public List<TaskFieldDomain> getTaskFields() { return taskFields; }
    @NotNull private final List<TaskFieldDomain> taskFields;

    /**
     * Both references are kept as passed and the list is not copied, so changing it elsewhere
     * changes what equals and hashCode see.
     */
    public OtherDomain(@NotNull TaskDomain common,
                      @NotNull List<TaskFieldDomain> taskFields){
        this.common = common;
        this.taskFields = taskFields;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof OtherDomain) {
            OtherDomain domain = (OtherDomain) obj;
            if(Intrinsics.areEqual(common, domain.common) &&
               Intrinsics.areEqual(taskFields, domain.taskFields)) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((common != null ? common.hashCode() : 0) * 31) + (taskFields != null ? taskFields.hashCode() : 0);
    }

    @Override @NotNull
    public String toString() {
        return "OtherDomain(common="+ common +", taskFields="+ taskFields +")";
    }
}
