/*
 * Declares data access for accounts and the administrators, regions and filter linked to them. It
 * covers account lookups by region or administrator ids, per-account task counts, inserts,
 * updates, and deletes of a whole table or of one account's rows. It also reads and counts initial
 * sync objects.
 */
package ru.ralvovia.digitalagro.core.data.db;

import java.util.List;
import ru.ralvovia.digitalagro.core.data.db.model.SyncObject;
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountAdministrator;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountAdministratorFull;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountFilter;
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountRegionFull;

public interface DbEntityMarker {
    List<Account2> getAccountsByRegionIds(List<Integer> regionIds);

    List<AccountRegionFull> getAccountRegions();

    List<Account2> getAccountsByAdministratorsAndRegions(List<String> administratorUserIds, List<Integer> regionIds);

    List<Account2> getAccountsByAdministrators(List<String> administratorUserIds);

    /**
     * The current time is passed in rather than read here, so the caller fixes the instant that
     * overdue is measured against.
     */
    long countOverdueTasks(String accountId, long now);

    long countTasksByAccountAndStatus(String accountId, String status);

    void deleteAllFilters();

    void deleteAccountById(String accountId);

    void insertAccount(Account2 account);

    void insertAdministrator(AccountAdministrator administrator);

    void insertFilter(AccountFilter filter);

    void deleteAllAdministrators();

    void deleteAdministratorsByAccount(String accountId);

    void updateAccount(Account2 account);

    void deleteAllRegions();

    void deleteRegionsByAccount(String accountId);

    Account2 getAccountById(String accountId);

    void deleteAllAccounts();

    List<AccountAdministratorFull> getAdministratorUserIds();

    List<SyncObject> getInitialSyncObjectsByOrganization(String organizationId);

    AccountFilter getFilter();

    List<Account2> getAllAccounts();

    long countAccounts();

    long countCompletedInitialSyncObjects();

    long countInitialSyncObjects();
}
