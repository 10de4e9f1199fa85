/*
 * Downloads the current user profile and its settings on the IO dispatcher and stores them
 * locally. doWork runs loadUser. loadUser saves the user and marks it as main, then
 * loadUserOptions reads the settings for the same guid. The nested factory builds each worker with
 * whatever instances the two providers return when createWorker is called.
 */
package ru.ralvovia.digitalagro.core.data.work

import app.network.UserApi
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.UUID
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker
import ru.ralvovia.digitalagro.core.data.db.model.user.User
import ru.ralvovia.digitalagro.core.data.db.model.user.UserOption
import timber.log.Timber

class SyncUserWorker(
    context: Context,
    params: WorkerParameters,
    private val userService: UserApi,
    private val userDao: NorroriaDataMarker
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // Any throwable from either network call or from the DAO is logged and ends the run as
        // failure. An unsuccessful response or a null body is not treated as an error, and the run
        // still returns success.
        return@withContext try {
            loadUser()

            Result.success()
        } catch (error: Throwable) {
            Timber.e(error)

            Result.failure()
        }
    }

    private suspend fun loadUser() {
        val response = userService.getCurrentUser()
        if (response.isSuccessful) {
            response.body()?.let {
                FirebaseCrashlytics.getInstance().setUserId(it.guid)

                // The user is inserted with its last flag set to true before setMainUser refers to
                // the same guid. Settings are only requested after both writes have completed.
                userDao.insertUser(User(it.guid, it.firstName, it.lastName, it.email, true))
                userDao.setMainUser(it.guid)

                loadUserOptions(it.guid)
            }
        }
    }

    private suspend fun loadUserOptions(accountId: String) {
        val response = userService.getUserSettings(accountId)
        if (response.isSuccessful) {
            response.body()?.let {
                // Only the activity type option is stored, and only if it is not saved yet
                val value = it.firstOrNull { setting -> setting.key == "type.activity" }
                // When no setting has that key, nothing is written. A new option row gets a random
                // UUID as its id, and an option already stored under the key is left unchanged.
                value?.let {
                    val db = userDao.getOptionByKey(value.key)
                    if (db == null) {
                        userDao.insertUserOption(
                            UserOption(UUID.randomUUID().toString(), value.key, value.value)
                        )
                    }
                }
            }
        }
    }

    class UserWorkerFactory(
        private val userServiceProvider: Provider<UserApi>,
        private val userDaoProvider: Provider<NorroriaDataMarker>
    ) : CoroutineWorkerFactory {

        override fun createWorker(context: Context, params: WorkerParameters): CoroutineWorker =
            SyncUserWorker(context, params, userServiceProvider.get(), userDaoProvider.get())
    }
}
