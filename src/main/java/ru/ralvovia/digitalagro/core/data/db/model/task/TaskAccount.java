/*
 * Ties an account id to a list of Account2 entries. Equality, hashing and text form all cover both
 * values, and both must be non-null at construction.
 */
package ru.ralvovia.digitalagro.core.data.db.model.task;

import kotlin.jvm.internal.Intrinsics;

import ru.ralvovia.digitalagro.core.data.db.model.account.Account2;

import java.util.List;

public final class TaskAccount {
    private final String accountId;
    
    /**
     * Kept as the same list object the caller passed. Later changes to that list show through
     * getAccounts and change the results of equals and hashCode.
     */
    private final List<Account2> accounts;
    
    public TaskAccount(String accountId, List<Account2> accounts) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        this.accountId = accountId;
        this.accounts = accounts;
    }
    
    public final List<Account2> getAccounts() {
        return this.accounts;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TaskAccount) {
                TaskAccount that = (TaskAccount) other;
                // The lists are equal when they hold equal elements in the same order, as
                // List.equals defines.
                if (Intrinsics.areEqual((Object) this.accountId, (Object) that.accountId) && Intrinsics.areEqual(this.accounts, that.accounts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        String accountId = this.accountId;
        int hash = (accountId != null ? accountId.hashCode() : 0) * 31;
        List<Account2> accounts = this.accounts;
        // An empty list still adds 1, so it hashes differently from a missing list.
        return hash + (accounts != null ? accounts.hashCode() : 0);
    }
    
    @Override
    public String toString() {
        return new StringBuilder("TaskAccount(accountId=").append(this.accountId).append(", accounts=").append(this.accounts).append(")").toString();
    }
}
