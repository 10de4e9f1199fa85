/*
 * Completion record for a sowing task. It passes task id, completion date and note to the parent
 * completion constructor unchanged and adds optional culture, sort, rate and unit.
 */
package app.domain.sowing;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.domain.model.DictionaryItemDomain;
import app.task.TaskCompletionDomain;

/** Выполнение задачи Сев */
public final class SowingTask extends TaskCompletionDomain {
    @Nullable public DictionaryItemDomain getCulture() {
        return culture;
    }
    @Nullable private final DictionaryItemDomain culture;

    @Nullable public String getSort() {
        return sort;
    }
    @Nullable private final String sort;

    @Nullable public Double getRate() {
        return rate;
    }
    /**
     * Boxed Double, so a completion without a rate keeps null instead of 0.0.
     */
    @Nullable private final Double rate;

    @Nullable public DictionaryItemDomain getUnit() {
        return unit;
    }
    @Nullable private final DictionaryItemDomain unit;

    /**
     * Every sowing detail is optional here, while SowingTaskDomain requires culture and unit and
     * holds a primitive rate; a null note is passed on as null.
     */
    public SowingTask(@NotNull String taskId,
                       @NotNull Date completionDate,
                       @Nullable String note,
                       @Nullable DictionaryItemDomain culture,
                       @Nullable String sort,
                       @Nullable Double rate,
                       @Nullable DictionaryItemDomain unit){
        super(taskId, completionDate, note);
        this.culture = culture;
        this.sort = sort;
        this.rate = rate;
        this.unit = unit;
    }
}
