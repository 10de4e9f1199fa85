/*
 * Builds an Other task summary from an existing summary, passing its account id, value, period,
 * user and note to the parent constructor.
 */
package app.domain.other;

import org.jetbrains.annotations.NotNull;

import app.task.TaskSummaryDomain;

/** Заданное задание Прочее */
public final class OtherAccount extends TaskSummaryDomain {
    public OtherAccount(@NotNull TaskSummaryDomain common) {
        super(common.getAccountId(),
                common.getValue(),
                common.getPeriod(),
                common.getUser(),
                common.getNote());
    }
}
