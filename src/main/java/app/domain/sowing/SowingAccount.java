/*
 * Sowing task summary that takes the account id, value, period, user and note from another summary
 * and hands them to the parent constructor. It adds four optional sowing details: culture, sort,
 * rate and unit.
 */
package app.domain.sowing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.domain.model.DictionaryItemDomain;
import app.task.TaskSummaryDomain;

/** Заданное задание Сев */
public final class SowingAccount extends TaskSummaryDomain {
    @Nullable public final DictionaryItemDomain getCulture() {
        return culture;
    }
    @Nullable private final DictionaryItemDomain culture;

    @Nullable public final String getSort() {
        return sort;
    }
    @Nullable private final String sort;

    @Nullable public final Double getRate() {
        return rate;
    }
    /**
     * Boxed Double, so an absent rate stays null rather than 0.0, unlike the primitive rate in the
     * sowing report and task records.
     */
    @Nullable private final Double rate;

    @Nullable public final DictionaryItemDomain getUnit() {
        return unit;
    }
    @Nullable private final DictionaryItemDomain unit;

    /**
     * Only the five common values are read from common, and no reference to it is kept; the sowing
     * details are stored as passed.
     */
    public SowingAccount(@NotNull TaskSummaryDomain common,
                         @Nullable DictionaryItemDomain culture,
                         @Nullable String sort,
                         @Nullable Double rate,
                         @Nullable DictionaryItemDomain unit) {
        super(common.getAccountId(),
                common.getValue(),
                common.getPeriod(),
                common.getUser(),
                common.getNote());
        this.culture = culture;
        this.sort = sort;
        this.rate = rate;
        this.unit = unit;
    }
}
