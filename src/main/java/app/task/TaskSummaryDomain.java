/*
 * Holds a summary for one account: an optional numeric value, an optional date period stored as a
 * pair, an optional user and an optional note. Only accountId is checked for null; everything else
 * is stored as given and exposed read-only.
 */
package app.task;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import app.domain.model.UserDomain;

public class TaskSummaryDomain {
    private final String accountId;
    private final String note;
    private final Pair<Date, Date> period;
    private final Long value;
    private final UserDomain user;

    public TaskSummaryDomain(String accountId, Long value, Pair<? extends Date, ? extends Date> period, UserDomain user, String note) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        this.accountId = accountId;
        this.value = value;
        // The incoming pair has wildcard bounds. This cast only narrows the static type for the
        // field and does no runtime check on the pair's contents.
        this.period = (Pair<Date, Date>) period;
        this.user = user;
        this.note = note;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final Pair<Date, Date> getPeriod() {
        return this.period;
    }

    public final String getNote() {
        return this.note;
    }

    public final UserDomain getUser() {
        return this.user;
    }

    public final Long getValue() {
        return this.value;
    }
}
