/*
 * Immutable set of task filter criteria: an account id, executors, a date range, task types and
 * accounts, any of which may be null. A bit mask in the main constructor clears chosen arguments
 * to null. The no-argument constructor uses that mask to start with every criterion null.
 * Equality, hashing and toString cover all six fields.
 */
package app.domain.model;

import app.task.TaskType;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class TaskFilterDomainModel {
    private final List<AccountDomain> accounts;
    private final String accountId;
    private final Date dateFrom;
    private final Date dateTo;
    private final List<UserDomain> executors;
    private final List<TaskType> taskTypes;

    /**
     * Each set mask bit replaces one argument with null before it is stored: 1 accountId, 2
     * executors, 4 dateFrom, 8 dateTo, 0x10 taskTypes, 0x20 accounts. For example, mask 6 keeps
     * accountId, dateTo, taskTypes and accounts but clears executors and dateFrom. The lists and
     * dates are stored by reference. If a caller later mutates one of them, this filter's equality
     * and hash change with it.
     */
    public TaskFilterDomainModel(String accountId, List<UserDomain> executors, Date dateFrom, Date dateTo, List<TaskType> taskTypes, List<AccountDomain> accounts, int mask) {
        accountId = (mask & 1) != 0 ? null : accountId;
        executors = (mask & 2) != 0 ? null : executors;
        dateFrom = (mask & 4) != 0 ? null : dateFrom;
        dateTo = (mask & 8) != 0 ? null : dateTo;
        taskTypes = (mask & 0x10) != 0 ? null : taskTypes;
        accounts = (mask & 0x20) != 0 ? null : accounts;
        this.accountId = accountId;
        this.executors = executors;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.taskTypes = taskTypes;
        this.accounts = accounts;
    }

    public TaskFilterDomainModel() {
        // 63 is 0x3F, all six bits set, so every field ends up null.
        this(null, null, null, null, null, null, 63);
    }

    public final List<AccountDomain> getAccounts() {
        return this.accounts;
    }

    public final Date getDateFrom() {
        return this.dateFrom;
    }

    public final Date getDateTo() {
        return this.dateTo;
    }

    public final List<UserDomain> getExecutors() {
        return this.executors;
    }

    public final List<TaskType> getTaskTypes() {
        return this.taskTypes;
    }

    /**
     * Delegates to the equals of each list and Date. Lists match when they hold equal elements in
     * the same order, and Dates match when their millisecond values are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TaskFilterDomainModel)) {
                return false;
            }
            TaskFilterDomainModel other = (TaskFilterDomainModel) obj;
            if (!(Intrinsics.areEqual((Object) this.accountId, (Object) other.accountId) && Intrinsics.areEqual(this.executors, other.executors) && Intrinsics.areEqual((Object) this.dateFrom, (Object) other.dateFrom) && Intrinsics.areEqual((Object) this.dateTo, (Object) other.dateTo) && Intrinsics.areEqual(this.taskTypes, other.taskTypes) && Intrinsics.areEqual(this.accounts, other.accounts))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the six fields with multiplier 31, counting null as 0. A default-constructed filter
     * therefore hashes to 0, because every term is zero.
     */
    public int hashCode() {
        String accountId = this.accountId;
        int lastHash = 0;
        int result = (accountId != null ? accountId.hashCode() : 0) * 31;
        List<UserDomain> executors = this.executors;
        result = (result + (executors != null ? executors.hashCode() : 0)) * 31;
        Date dateFrom = this.dateFrom;
        result = (result + (dateFrom != null ? dateFrom.hashCode() : 0)) * 31;
        Date dateTo = this.dateTo;
        result = (result + (dateTo != null ? dateTo.hashCode() : 0)) * 31;
        List<TaskType> taskTypes = this.taskTypes;
        result = (result + (taskTypes != null ? taskTypes.hashCode() : 0)) * 31;
        List<AccountDomain> accounts = this.accounts;
        if (accounts != null) {
            lastHash = accounts.hashCode();
        }
        return result + lastHash;
    }

    /**
     * Null criteria print as the text null, for example accountId=null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("TaskFilterDomainModel(accountId=");
        builder.append(this.accountId);
        builder.append(", executors=");
        builder.append(this.executors);
        builder.append(", dateFrom=");
        builder.append(this.dateFrom);
        builder.append(", dateTo=");
        builder.append(this.dateTo);
        builder.append(", taskTypes=");
        builder.append(this.taskTypes);
        builder.append(", accounts=");
        return builder.append(this.accounts).append(")").toString();
    }
}
