/*
 * Holds a saved set of task filter criteria under a required id: an account id, a date range and
 * three string-valued selections for executors, task types and accounts. Only id is checked for
 * null, so every other field may be null. equals and hashCode cover all seven fields, and the
 * dates are compared with Date.equals.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TaskFilter {
    private final String id;
    
    private final String accountId;
    
    /**
     * java.util.Date is mutable and is kept as passed. Changing that Date after construction
     * changes this filter's equality and hash, which can strand it inside a hash-based collection.
     */
    private final Date dateFrom;
    
    /**
     * Nullable and held by reference, like dateFrom.
     */
    private final Date dateTo;
    
    private final String executors;
    
    private final String taskTypes;
    
    private final String accounts;
    
    /**
     * Only id is required. A filter with every other argument null is valid and equals any other
     * such filter with the same id.
     */
    public TaskFilter(String id, String accountId, Date dateFrom, Date dateTo, String executors, String taskTypes, String accounts) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.accountId = accountId;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.executors = executors;
        this.taskTypes = taskTypes;
        this.accounts = accounts;
    }
    
    public final String getId() {
        return this.id;
    }
    
    public final String getAccountId() {
        return this.accountId;
    }
    
    public final Date getDateFrom() {
        return this.dateFrom;
    }
    
    public final Date getDateTo() {
        return this.dateTo;
    }
    
    public final String getExecutors() {
        return this.executors;
    }
    
    public final String getTaskTypes() {
        return this.taskTypes;
    }
    
    public final String getAccounts() {
        return this.accounts;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskFilter) {
                TaskFilter that = (TaskFilter) other;
                // Date.equals compares the millisecond values from getTime, so two distinct Date
                // objects at the same instant match.
                if (Intrinsics.areEqual((Object) this.id, (Object) that.id) && Intrinsics.areEqual((Object) this.accountId, (Object) that.accountId) && Intrinsics.areEqual(this.dateFrom, that.dateFrom) && Intrinsics.areEqual(this.dateTo, that.dateTo) && Intrinsics.areEqual((Object) this.executors, (Object) that.executors) && Intrinsics.areEqual((Object) this.taskTypes, (Object) that.taskTypes) && Intrinsics.areEqual((Object) this.accounts, (Object) that.accounts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        String id = this.id;
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String accountId = this.accountId;
        int hash1 = (hash + (accountId != null ? accountId.hashCode() : 0)) * 31;
        Object dateFrom = this.dateFrom;
        // A Date hashes as its millisecond time folded high XOR low, or as 0 when null.
        int hash2 = (hash1 + (dateFrom != null ? dateFrom.hashCode() : 0)) * 31;
        Object dateTo = this.dateTo;
        int hash3 = (hash2 + (dateTo != null ? dateTo.hashCode() : 0)) * 31;
        String executors = this.executors;
        int hash4 = (hash3 + (executors != null ? executors.hashCode() : 0)) * 31;
        String taskTypes = this.taskTypes;
        int hash5 = (hash4 + (taskTypes != null ? taskTypes.hashCode() : 0)) * 31;
        String accounts = this.accounts;
        return hash5 + (accounts != null ? accounts.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        // Dates are printed through Date.toString, which renders them in the JVM's default time
        // zone.
        return new StringBuilder("TaskFilter(id=").append(this.id).append(", accountId=").append(this.accountId).append(", dateFrom=").append(this.dateFrom).append(", dateTo=").append(this.dateTo).append(", executors=").append(this.executors).append(", taskTypes=").append(this.taskTypes).append(", accounts=").append(this.accounts).append(")").toString();
    }
}
