package app.task;

import h.h_2;
import h.v.c.o;

import java.util.Date;

import app.domain.model.UserDomain;

public class TaskSummaryDomain {
    private final String accountId;
    private final String note;
    private final h_2<Date, Date> period;
    /**
     * value is a boxed Long, so unlike a primitive it can hold null.
     */
    private final Long value;
    private final UserDomain user;

    public TaskSummaryDomain(String accountId, Long value, h_2<? extends Date, ? extends Date> period, UserDomain user, String note) {
        o.c(accountId, "accountId");
        this.accountId = accountId;
        this.value = value;
        // The cast only drops the wildcard bounds. Because of erasure it is unchecked and does
        // nothing at runtime.
        this.period = (h_2<Date, Date>) period;
        this.user = user;
        this.note = note;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final h_2<Date, Date> getPeriod() {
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
