/*
 * Builds a thrashing task summary from an existing summary, passing its account id, value, period,
 * user and note to the parent constructor.
 */
package app.domain.thrashing;

import org.jetbrains.annotations.NotNull;

import app.task.TaskSummaryDomain;

/** Заданное задание Лущение */
public final class ThrashingAccount extends TaskSummaryDomain {
    public ThrashingAccount(@NotNull TaskSummaryDomain common) {
        super(common.getAccountId(),
                common.getValue(),
                common.getPeriod(),
                common.getUser(),
                common.getNote());
    }
}
