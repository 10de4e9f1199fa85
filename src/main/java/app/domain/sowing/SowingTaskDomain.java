/*
 * Full sowing task that pairs the shared task record and its task-field list with the sowing plan:
 * a required culture and unit, an optional sort and a primitive rate, under TaskMarker. Two tasks
 * are equal only when all six fields match. hashCode folds the same six fields in the same order
 * with factor 31, so equal tasks hash alike.
 */
package app.domain.sowing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.domain.model.DictionaryItemDomain;
import app.task.TaskDomain;
import app.task.TaskFieldDomain;
import app.task.TaskMarker;

/** Задача Сев */
public final class SowingTaskDomain implements TaskMarker {
    @NotNull public TaskDomain getCommon() { return common; }
    @NotNull private final TaskDomain common;

    @NotNull public List<TaskFieldDomain> getTaskFields() { return taskFields; }
    @NotNull private final List<TaskFieldDomain> taskFields;

    @NotNull public DictionaryItemDomain getCulture() {
        return culture;
    }
    @NotNull private final DictionaryItemDomain culture;

    @Nullable public String getSort() {
        return sort;
    }
    @Nullable private final String sort;

    public double getRate() {
        return rate;
    }
    private final double rate;

    @NotNull public DictionaryItemDomain getUnit() {
        return unit;
    }
    @NotNull private final DictionaryItemDomain unit;

    /**
     * References are stored as passed and the taskFields list is not copied, so changes to it made
     * elsewhere alter equality and hash.
     */
    public SowingTaskDomain(@NotNull TaskDomain common,
                            @NotNull List<TaskFieldDomain> taskFields,
                            @NotNull DictionaryItemDomain culture,
                            @Nullable String sort,
                            double rate,
                            @NotNull DictionaryItemDomain unit){
        this.common = common;
        this.taskFields = taskFields;
        this.culture = culture;
        this.sort = sort;
        this.rate = rate;
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof SowingTaskDomain) {
            SowingTaskDomain domain = (SowingTaskDomain) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Rate goes
            // through Double.compare, so NaN matches NaN and 0.0 differs from -0.0, consistent
            // with the bit-based hash.
            if(Intrinsics.areEqual(common, domain.common) &&
               Intrinsics.areEqual(taskFields, domain.taskFields) &&
               Intrinsics.areEqual(culture, domain.culture) &&
               Intrinsics.areEqual(sort, domain.sort) &&
               Double.compare(rate, domain.rate) == 0 &&
               Intrinsics.areEqual(unit, domain.unit)) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = common != null ? common.hashCode() : 0;
        result = 31 * result + (taskFields != null ? taskFields.hashCode() : 0);
        result = 31 * result + (culture != null ? culture.hashCode() : 0);
        result = 31 * result + (sort != null ? sort.hashCode() : 0);
        // For example, rate 2.5 has bits 0x4004000000000000. The high half 0x40040000 XOR the low
        // half 0 gives 0x40040000, the same as Double.hashCode(2.5).
        long rateBits = Double.doubleToLongBits(rate);
        result = 31 * result + (int) (rateBits ^ (rateBits >>> 32));
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        return result;
    }

    @Override @NotNull
    public String toString() {
        return "SowingTaskDomain(common="+ common +", taskFields="+ taskFields +
        ", culture="+ culture +", sort="+ sort +", rate="+ rate +", unit="+ unit +")";
    }
}
