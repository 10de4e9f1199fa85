package ru.ralvovia.digitalagro.core.data.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.network.AccountApi
import app.domain.error.NotFoundException
import app.norroria.marker.TaskMarkerN
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralvovia.agro.auth.dto.account.Account
import ru.ralvovia.digitalagro.core.data.db.DbEntityMarker
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker
import ru.ralvovia.digitalagro.core.data.db.model.account.Account2
import ru.ralvovia.digitalagro.core.data.db.model.account.AccountAdministrator
import ru.ralvovia.digitalagro.core.data.db.model.user.User

/**
 * Sends one stored account to the server through createAccount, stores the server's reply locally,
 * then refreshes that account's administrators and task users under the id the server returned.
 */
class SendAccountWorker(
    context: Context,
    params: WorkerParameters,
    private val accountService: AccountApi,
    private val accountDao: DbEntityMarker,
    private val userDao: NorroriaDataMarker,
    private val userRepository: TaskMarkerN,
) : CoroutineWorker(context, params) {

    companion object {
        private const val KEY_ACCOUNT_ID = "KEY_ACCOUNT_ID"

        /**
         * Wraps the account id under the same key that the lazy accountId property reads back
         * inside the worker.
         */
        fun buildInputData(accountId: String) = workDataOf(
            KEY_ACCOUNT_ID to accountId,
        )
    }

    class SendAccountWorkerFactory(
        private val accountServiceProvider: Provider<AccountApi>,
        private val accountDaoProvider: Provider<DbEntityMarker>,
        private val userDaoProvider: Provider<NorroriaDataMarker>,
        private val userRepositoryProvider: Provider<TaskMarkerN>,
    ) : CoroutineWorkerFactory {
        /**
         * Each dependency is taken from its Provider only when a worker is created, so every
         * worker instance gets whatever the provider returns at that moment.
         */
        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker = SendAccountWorker(
            context,
            params,
            accountServiceProvider.get(),
            accountDaoProvider.get(),
            userDaoProvider.get(),
            userRepositoryProvider.get(),
        )
    }

    /**
     * Resolved on first use inside doWork; if the key is missing, NotFoundException is thrown
     * there and the catch block turns it into Result.failure().
     */
    private val accountId: String by lazy {
        inputData.getString(KEY_ACCOUNT_ID) ?: throw NotFoundException()
    }

    /**
     * Runs on Dispatchers.IO because syncAccount makes blocking execute() calls and DAO calls.
     * Both a false return and any thrown error end in failure; this method never returns retry.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            if (syncAccount(accountDao.getAccountById(accountId))) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (t: Throwable) {
            // log the failure before reporting it
            timber.log.Timber.e(t)
            Result.failure()
        }
    }

    /**
     * Returns false only when the createAccount response is unsuccessful. Network or database
     * exceptions are not caught here and go up to doWork.
     */
    private fun syncAccount(item: Account2): Boolean {

        val listAccount = accountService.createAccount(
            Account(
                item.id,
                item.type ?: "",
                item.name,
                item.name, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 8388592,
            )
        ).execute()
        if (!listAccount.isSuccessful) return false

        // A successful response with an empty body still counts as success, and nothing else is
        // updated.
        val answerAccount = listAccount.body() ?: return true

        // The local record is overwritten with the guid, type code and short name that the server
        // returned.
        accountDao.updateAccount(
            Account2(
                answerAccount.guid,
                answerAccount.accountTypeCode,
                answerAccount.shortName,
            )
        )

        // This local value hides the lazy property, so the requests below use the server's guid,
        // which may differ from the input id.
        val accountId = answerAccount.guid

        // Old administrators are deleted only once the new list has arrived, so if that request
        // fails or has no data, the stored administrators are kept.

        val listAdministratorsResponse = accountService.getAccountUsers(
            accountId,
            "administrator"
        ).execute()
        if (listAdministratorsResponse.isSuccessful) {
            listAdministratorsResponse.body()
                ?.data
                ?.also { accountDao.deleteAdministratorsByAccount(accountId) }
                ?.forEach {
                    userDao.insertUser(
                        User(
                            it.user.guid,
                            it.user.firstName,
                            it.user.lastName,
                            it.user.email, false
                        )
                    )
                    // Each link row gets a fresh random UUID, so ids are never reused across runs.
                    accountDao.insertAdministrator(
                        AccountAdministrator(
                            UUID.randomUUID().toString(),
                            accountId,
                            it.user.guid,
                        )
                    )
                }
        }

        val listUserResponse = accountService.getUsersForTask(accountId).execute()
        // A failed request or an empty body leaves the stored users unchanged, and the method
        // still returns true.
        if (listUserResponse.isSuccessful) {
            listUserResponse.body()
                ?.let {
                    userRepository.replaceUsers(accountId, it)
                }
        }

        return true
    }
}
