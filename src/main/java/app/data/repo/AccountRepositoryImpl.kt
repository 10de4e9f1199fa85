/*
 * Manages organization accounts by combining a local account store with user settings, dictionary
 * lookups and sync notifications. Every query goes through accountDao, and mapped results come
 * back as domain objects via toCropEntry. The account filter saved by saveFilters is read back by
 * getAccountSettings, which in turn drives how getAccounts picks its query. getAccounts switches
 * between reporting initial-sync progress per account and reporting task counts, depending on
 * whether every initial sync object has completed.
 */
package app.data.repo

import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountFilter
import app.data.mapper2.ModelMapper
import ru.ralvovia.digitalagro.core.data.toCropEntry
import ru.ralvovia.digitalagro.core.data.toMidnight
import ru.ralvovia.digitalagro.core.data.toOption
import app.domain.model.AccountDomain
import app.domain.model.AccountFilterDomain
import app.domain.model.DictionaryItemDomain
import app.domain.model.SyncObjectType
import app.domain.model.UserDomain
import ru.ralvovia.digitalagro.core.domain.repository.AccountRepository
import app.norroria.marker.DictionaryRepository
import app.norroria.marker.SyncRepository
import app.norroria.marker.UserRepository
import java.util.Date
import java.util.UUID

class AccountRepositoryImpl(
    private val accountDao: DbEntityMarker,
    private val userRepository: UserRepository,
    private val dictionaryRepository: DictionaryRepository,
    private val syncRepository: SyncRepository,
    private val mapper: ModelMapper
) : AccountRepository {

    /**
     * Creates and stores a new account, notifies sync, then returns the stored row read back by
     * its new random id.
     */
    override suspend fun createAccount(name: String, autoSetType: Boolean): AccountDomain {
        val accountId = UUID.randomUUID().toString()
        // When the activity setting is absent, the type falls back to "fabricator".
        val activityType = userRepository.getSetting("type.activity")?.value ?: "fabricator"
        // With autoSetType, for example "farmer" maps to "shtp" and any unknown activity to
        // "fabricator"; without it the type is always "shtp".
        val orgType = if (autoSetType) {
            when (activityType) {
                "farmer" -> "shtp"
                "distributor" -> "distributor"
                else -> "fabricator"
            }
        } else {
            "shtp"
        }

        val account = Account2(
            accountId,
            orgType,
            name
        )
        accountDao.insertAccount(account)

        // Sync is notified only after the insert, so the account exists locally when it is sent.
        syncRepository.sendAccount(accountId)

        // The !! assumes the row inserted above can be read back; a missing row throws here.
        return accountDao.getAccountById(accountId)!!.toCropEntry()
    }

    override suspend fun getAccounts() : List<AccountDomain> {
        // Initial sync counts as pending while fewer objects are completed than exist. For
        // example, 5 objects with 3 completed selects the sync-progress branch.
        val needsInitialSync = accountDao.countInitialSyncObjects() >
                accountDao.countCompletedInitialSyncObjects()

        if (needsInitialSync) {
            return accountDao.getAllAccounts().map { item ->
                val accountDomain = item.toCropEntry()

                // Each account's own initial sync objects supply its fields and tasks progress.
                val allInitialSyncObjects = accountDao.getInitialSyncObjectsByOrganization(
                    item.id
                )

                // Find the sync object for fields and tasks
                val fieldsSyncObject = allInitialSyncObjects.find { it.objectType == SyncObjectType.FIELDS }
                // The first object of any task type stands for all tasks, so progress is reported
                // only for that one task kind.
                val tasksSyncObject = allInitialSyncObjects.find {
                    it.objectType in arrayOf(
                        SyncObjectType.TASKS_INSPECTIONS,
                        SyncObjectType.TASKS_FERTILIZATIONS,
                        SyncObjectType.TASKS_PLANT_PROTECTIONS,
                        SyncObjectType.TASKS_SOWING,
                        SyncObjectType.TASKS_THRASHING,
                        SyncObjectType.TASKS_NORRORIA,
                        SyncObjectType.TASKS_OTHER,
                    )
                }

                // For fields: if there is a sync object, use its status; otherwise, the sync is considered complete
                val fieldsWorkId = fieldsSyncObject?.workId ?: ""
                val isFieldsCompleted = fieldsSyncObject?.isCompleted ?: true

                // For tasks: if there is a sync object, use its status; otherwise, the sync is considered complete
                val tasksWorkId = tasksSyncObject?.workId ?: ""
                val isTasksCompleted = tasksSyncObject?.isCompleted ?: true

                // Merges the sync work ids and completion flags into the mapped account, keeping
                // its other values.
                AccountDomain.`copy$default`(
                    accountDomain, null, null, null,
                    fieldsWorkId,
                    isFieldsCompleted,
                    tasksWorkId,
                    isTasksCompleted,
                    0, 0, 0x187
                )
            }
        } else {
            // Once sync is done, the saved filter decides which accounts are listed.
            val accountSettings = getAccountSettings()

            // Extract administrator IDs from the settings
            val administratorIds = accountSettings.administrators?.map { it.id } ?: emptyList()
            // Extract region IDs from the settings
            val regionIds = accountSettings.regions?.map { it.id } ?: emptyList()

            // Computed once before the loop, so every account is checked for overdue tasks against
            // the same cutoff.
            val todayMidnight = toMidnight(Date()).time

            // With both lists non-empty, accounts must match administrators and regions together.
            // With only one list, that list alone filters. With neither, all accounts are
            // returned.
            val accounts = when {
                administratorIds.isNotEmpty() && regionIds.isNotEmpty() ->
                    accountDao.getAccountsByAdministratorsAndRegions(administratorIds, regionIds)
                administratorIds.isNotEmpty() ->
                    accountDao.getAccountsByAdministrators(administratorIds)
                regionIds.isNotEmpty() ->
                    accountDao.getAccountsByRegionIds(regionIds)
                else ->
                    accountDao.getAllAccounts()
            }

            return accounts.map { item ->
                val domain = item.toCropEntry()
                val plannedTaskCount = accountDao.countTasksByAccountAndStatus(item.id, "PLANNED").toInt()
                val overdueTaskCount = accountDao.countOverdueTasks(item.id, todayMidnight).toInt()
                // Task counts are set on the mapped account, and the sync completion flags are
                // passed as false in this branch.
                AccountDomain.`copy$default`(domain, null, null, null, null, false, null, false, plannedTaskCount, overdueTaskCount, 0x7F)
            }
        }
    }

    override suspend fun getAccountCount(): Long {
        return accountDao.countAccounts()
    }

    override suspend fun getAccountGroups() : List<UserDomain> {
        val administratorIds = accountDao.getAdministratorUserIds()
        val users = mutableListOf<UserDomain>()
        // Flattens the users of every administrator group into one list. A user found in several
        // groups appears once per group.
        administratorIds.forEach { item ->
            users.addAll(item.users.map { mapper.toUserDomain(it) })
        }
        return users
    }

    override suspend fun saveFilters(administratorIds: List<String>?, regionIds: List<Int>?) {
        // The old filter is always removed first, so at most one filter row exists. Clearing both
        // lists leaves no filter at all.
        accountDao.deleteAllFilters()
        if (!administratorIds.isNullOrEmpty() || !regionIds.isNullOrEmpty()) {
            val filter = AccountFilter(
                UUID.randomUUID().toString(),
                administratorIds?.joinToString(",") { it } ?: "",
                regionIds?.joinToString(",") { it.toString() } ?: ""
            )
            accountDao.insertFilter(filter)
        }
    }

    override fun getAccount(id: String): AccountDomain? {
        return accountDao.getAccountById(id)?.toCropEntry()
    }

    override suspend fun getAccountSettings(): AccountFilterDomain {
        val filter = accountDao.getFilter()
        // Ids for which getUser yields null are dropped from the result.
        val administrators = filter?.administrators?.split(",")?.mapNotNull { id ->
            userRepository.getUser(id)
        }

        val regions = filter?.regions?.split(",")?.mapNotNull { regionId ->
            try {
                // A region id that fails to parse or whose lookup throws is skipped rather than
                // failing the whole call.
                dictionaryRepository.getEntryById(regionId.toInt())
            } catch (e: Exception) {
                null
            }
        }

        // Either list is null when no filter has been saved.
        return AccountFilterDomain(administrators, regions)
    }

    override suspend fun getDictionaryEntries(): List<DictionaryItemDomain> {
        val regionIds = accountDao.getAccountRegions()
        val dictRegions = mutableListOf<DictionaryItemDomain>()
        // Collects the regions of all accounts as dictionary options, keeping any repeats.
        for (item in regionIds) {
            dictRegions.addAll(item.regions.map { it.toOption() })
        }
        return dictRegions
    }

    override suspend fun getLatestAccount(): AccountDomain? {
        val accounts = accountDao.getAllAccounts()
        return if (accounts.isNotEmpty()) {
            // Returns the first account in the order the DAO gives, or null when there are none.
            accounts.first().toCropEntry()
        } else
            null
    }
}
