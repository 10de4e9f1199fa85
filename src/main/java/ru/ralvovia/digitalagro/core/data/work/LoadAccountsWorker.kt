/*
 * Synchronises the user's accounts from the server into the local database as a background step of
 * a sync session. doWork runs fetchAccountNames on the IO dispatcher. That method loads the remote
 * account list and hands it to syncAccounts, which reconciles local accounts and then refreshes
 * each account's roles, administrators and task users through blocking Retrofit calls. The worker
 * then marks the session's ACCOUNT object with the outcome. The session id and initial-sync flag
 * travel in through the input Data built by createInputData and go out again in the result Data
 * with the synced account ids.
 */
package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import retrofit2.Response
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.domain.error.ServerException
import app.domain.model.SyncObjectType
import app.network.AccountApi
import app.norroria.marker.TaskMarkerN
import ru.ralvovia.agro.auth.dto.account.Account
import ru.ralvovia.agro.nsi.ListResult
import ru.ralvovia.digitalagro.core.data.db.DatabaseMarker
import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker
import ru.ralvovia.digitalagro.core.data.db.SyncDao
import ru.ralvovia.digitalagro.core.data.db.TaskDao
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountAdministrator
import ru.ralvovia.digitalagro.core.data.db.model.user.User
import ru.ralvovia.digitalagro.core.data.db.model.user.UserRole

/**
 * Every dependency comes through the constructor, so WorkManager can only build this worker
 * through LoadAccountsWorkerFactory below.
 */
class LoadAccountsWorker(
    context: Context,
    params: WorkerParameters,
    private val accountService: AccountApi,
    private val accountDao: DbEntityMarker,
    private val fieldDao: DatabaseMarker,
    private val taskDao: TaskDao,
    private val userDao: NorroriaDataMarker,
    private val syncSessionDao: SyncDao,
    private val userRepository: TaskMarkerN,
) : CoroutineWorker(
    context,
    params,
),
    WorkerMarker {

    companion object {

        /**
         * Builds the input Data that syncSessionId and initialSync read back, using the same
         * private keys.
         */
        fun createInputData(
            syncSessionId: String,
            initialSync: Boolean,
        ) = workDataOf(
            KEY_SYNC_SESSION_ID to syncSessionId,
            KEY_INITIAL_SYNC to initialSync,
        )
    }

    /**
     * Read once on first use; defaults to false when the key is absent. It is echoed unchanged
     * into the success output.
     */
    private val initialSync by lazy { inputData.getBoolean(KEY_INITIAL_SYNC, false) }
    private val isInitialSync: Boolean
        get() = initialSync
    /**
     * Uses execute(), so the thread blocks until the response arrives. A failed response, a null
     * body, or a farmer with an empty list returns an empty list without calling syncAccounts, so
     * no local account is deleted in those cases.
     */
    private fun fetchAccountNames(): List<String> {
        val response: Response<ListResult<Account>> = accountService.getAccounts(0, 999).execute()
        if (response.isSuccessful) {
            response.body()?.let { page ->
                if (!userRepository.isFarmer())
                    // A farmer is synced for the first listed account only; any other user is
                    // synced for every account on the page.
                    return syncAccounts(page.data)
                else if (page.data.isNotEmpty())
                    return syncAccounts(listOf(page.data.first()))
            }
        }
        return listOf()
    }

    /**
     * Works in two passes. First it removes local accounts absent from the remote list along with
     * their dependent rows. Then it inserts or updates every remote account and refreshes its
     * related data. Example: local {A, B} and remote {B, C} deletes A, updates B and clears its
     * regions, inserts C, and returns [B, C].
     */
    private fun syncAccounts(remoteAccounts: List<Account>): List<String> {
        val localAccounts = accountDao.getAllAccounts()
        localAccounts.forEach { localAccount ->
            if (remoteAccounts.none { it.guid == localAccount.id }) {
                accountDao.deleteAccountById(
                    localAccount.id,
                )
                fieldDao.deleteFieldsByAccount(localAccount.id)
                fieldDao.deleteFieldsByAccount(localAccount.id)
                taskDao.run {
                    // Tasks are read before deletion so the same list can be passed to
                    // deleteTasks.
                    val tasks = getTasksByAccountOrdered(localAccount.id)
                    deleteTasks(tasks)
                    tasks.forEach {
                        it.type
                    }
                }
                userDao.run {
                    deleteUserRolesByOrganization(localAccount.id)
                }
            }
        }
        remoteAccounts.forEach { account ->
            val organizationId = account.guid
            // Matches on remote guid against local id. localAccounts is the snapshot taken before
            // deletions, but deleted accounts are never in the remote list, so this lookup is
            // unaffected.
            val localAccount = localAccounts.find { it.id == organizationId }
            if (localAccount == null)
                accountDao.insertAccount(
                    Account2(
                        account.guid,
                        account.accountTypeCode,
                        account.shortName,
                    )
                )
            else {
                accountDao.updateAccount(
                    Account2(
                        account.guid,
                        account.accountTypeCode,
                        account.shortName,
                    )
                )
                // Regions are cleared only for accounts that already existed locally; a newly
                // inserted account has none to clear.
                accountDao.deleteRegionsByAccount(organizationId)
            }
            accountService.getUserRoles(organizationId).execute().let { response ->
                if (response.isSuccessful) {
                    response.body()?.let { userOrganizationRoles ->
                        val newUserRole = userDao.run { getUserRolesByOrganization(organizationId) }
                        // When the server returns roles, the local and remote roles are compared
                        // by role id. For example, local {r1, r2} and remote {r2, r3} deletes r1,
                        // inserts r3 and leaves r2 untouched. An empty remote list removes all
                        // local roles for the organisation. A failed response or null body changes
                        // nothing.
                        when (userOrganizationRoles.isNotEmpty()) {
                            true -> {
                                newUserRole.filter { local ->
                                    userOrganizationRoles.none { remote -> remote.id == local.role.id }
                                }.forEach {
                                    userDao.deleteUserRole(it)
                                }
                                userOrganizationRoles.filter { remote ->
                                    newUserRole.none { it.role.id == remote.id }
                                }.forEach {
                                    userDao.insertUserRole(
                                        UserRole(
                                            0, organizationId, it
                                        )
                                    )
                                }
                            }
                            false -> {
                                if (newUserRole.isNotEmpty())
                                    userDao.deleteUserRoles(
                                        newUserRole,
                                    )
                            }
                        }
                    }
                }
            }
            // Administrators are cleared only once the new list has arrived. If the request fails
            // or returns nothing, the stored administrators are kept.
            accountService.getAccountUsers(
                organizationId,
                "administrator"
            ).execute()
                .let { response ->

                    if (response.isSuccessful) {
                        // For each administrator, the user row is written first and then a link
                        // row that gets a fresh random UUID, so link ids differ on every sync.
                        response.body()?.data?.also { accountDao.deleteAdministratorsByAccount(organizationId) }?.forEach { userWithRoles ->

                            userDao.insertUser(
                                User(
                                    userWithRoles.user.guid,
                                    userWithRoles.user.firstName,
                                    userWithRoles.user.lastName,
                                    userWithRoles.user.email, false,
                                ),
                            )
                            accountDao.insertAdministrator(
                                AccountAdministrator(
                                    UUID.randomUUID().toString(),
                                    organizationId,
                                    userWithRoles.user.guid,
                                ),
                            )
                        }
                    }
                }
            // Task users for the account are passed whole to replaceUsers, keyed by the same guid
            // used as organizationId. They are skipped on a failed response or null body.
            accountService.getUsersForTask(account.guid).execute().let { response ->
                    if (response.isSuccessful) {
                        response.body()?.let { users ->
                            userRepository.replaceUsers(
                                accountId = organizationId,
                                users = users,
                            )
                        }
                    }
            }
        }
        // Returns every remote account's guid, even when some of the per-account requests above
        // failed.
        return remoteAccounts.map { it.guid }
    }

    override suspend fun doWork(): Result {
        // Runs on Dispatchers.IO because every network and DAO call here is blocking.
        return withContext(Dispatchers.IO) {
            try {
                timber.log.Timber.i("Start work")
                val accounts = fetchAccountNames()
                // Reached only if fetchAccountNames did not throw, so the session object is marked
                // completed only after the sync finishes.
                setInitialSync(true)
                Result.success(
                    workDataOf(
                        KEY_SYNC_SESSION_ID to syncSessionId,
                        KEY_INITIAL_SYNC to isInitialSync,
                        KEY_ACCOUNTS to accounts.toTypedArray(),
                    ),
                )
            } catch (e: Throwable) {
                // Any Throwable, including a missing session id, is logged. The object is then
                // marked not completed and the worker fails with no output data.
                timber.log.Timber.e(e)
                setInitialSync(false)
                Result.failure()
            }
        }
    }

    /**
     * Throws ServerException when the input lacks a session id, which sends doWork into its
     * failure branch.
     */
    val syncSessionId: String
        get() = inputData.getString(KEY_SYNC_SESSION_ID) ?: throw ServerException()

    /**
     * Looks up the session's unassigned ACCOUNT object, using the enum's string form as its code.
     * If none is found, nothing is updated. Otherwise it stores a copy with the given completion
     * flag and the final positional value set to true.
     */
    fun setInitialSync(
        isCompleted: Boolean,
    ) {
        syncSessionDao.findUnassignedObject(
            syncSessionId,
            SyncObjectType.ACCOUNT,
            SyncObjectType.ACCOUNT.toString(),
        )?.let {
            syncSessionDao.updateObject(
                it.copy(
                    it.id, it.syncSessionId, it.objectType, it.objectCode, it.organizationId, it.workId, it.workTag, isCompleted,
                    true,
                ),
            )
        }
    }

    class LoadAccountsWorkerFactory(
        private val accountServiceProvider: Provider<AccountApi>,
        private val accountDaoProvider: Provider<DbEntityMarker>,
        private val fieldDaoProvider: Provider<DatabaseMarker>,
        private val taskDaoProvider: Provider<TaskDao>,
        private val userDaoProvider: Provider<NorroriaDataMarker>,
        private val syncSessionDaoProvider: Provider<SyncDao>,
        private val userRepositoryProvider: Provider<TaskMarkerN>,
    ) : CoroutineWorkerFactory {
        override fun createWorker(
            context: Context,
            params: WorkerParameters,
        ): CoroutineWorker {
            // Resolves each dependency from its Provider at the moment a worker is created rather
            // than when the factory is built.
            return LoadAccountsWorker(
                context,
                params,
                accountServiceProvider.get(),
                accountDaoProvider.get(),
                fieldDaoProvider.get(),
                taskDaoProvider.get(),
                userDaoProvider.get(),
                syncSessionDaoProvider.get(),
                userRepositoryProvider.get(),
            )
        }
    }
}

/**
 * These keys are shared by createInputData, the input readers and the output Data, so renaming one
 * breaks all three.
 */
private const val KEY_SYNC_SESSION_ID = "KEY_SYNC_SESSION_ID"
private const val KEY_INITIAL_SYNC = "KEY_INITIAL_SYNC"
private const val KEY_ACCOUNTS = "KEY_ACCOUNTS"
