/*
 * Handles user-related operations by combining remote calls (user, token and call-confirmation
 * APIs) with local storage through the settings and user DAOs, and maps stored entities to domain
 * models with the mapper. For each network call, the response's success flag and body decide which
 * result model is built. Unsuccessful HTTP responses become failure result objects rather than
 * exceptions. Local queries cast the injected DAOs to their concrete implementations on every use.
 * Device sync is handed to WorkManager instead of running inline.
 */
package app.data.repo

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.data.mapper2.ModelMapper
import app.domain.error.ValidationException
import app.auth.domain.TokensDomain
import app.domain.model.PhoneConfirmationResultDomainModel
import app.domain.model.SettingsDomainModel
import app.domain.model.UserDomain
import app.domain.model.UserOptionDomainModel
import app.domain.model.UserRegistrationDomainModel
import app.domain.model.UserRegistrationResultDomainModel
import app.domain.model.UserRoleDomainModel
import app.norroria.marker.TaskMarkerN
import app.network.AuthTokenApi
import app.network.UcallApi
import app.network.UserApi
import org.json.JSONObject
import ru.ralvovia.agro.auth.dto.UserRegistrationInfo
import ru.ralvovia.agro.auth.dto.UserSetting
import ru.ralvovia.agro.auth.dto.UserWithRoles
import ru.ralvovia.digitalagro.core.data.db.SettingsDao
import ru.ralvovia.digitalagro.core.data.db.SettingsDaoImpl
import ru.ralvovia.digitalagro.core.data.db.NorroriaDataMarker
import ru.ralvovia.digitalagro.core.data.db.UserDaoImpl
import ru.ralvovia.digitalagro.core.data.db.model.Settings
import ru.ralvovia.digitalagro.core.data.db.model.task.TaskUser
import ru.ralvovia.digitalagro.core.data.db.model.user.User
import ru.ralvovia.digitalagro.core.data.network.model.auth.AuthResponse
import ru.ralvovia.digitalagro.core.data.network.model.ucaller.InitCallResponse
import ru.ralvovia.digitalagro.core.data.network.model.ucaller.InitRepeatResponse
import ru.ralvovia.digitalagro.core.data.work.SyncMobileDeviceWorker
import timber.log.Timber
import java.util.UUID

/**
 * Holds no mutable state of its own; every method reads or writes through the injected DAOs,
 * services and WorkManager.
 */
class UserRepositoryImpl(
        private val settingsDao: SettingsDao,
        private val userDao: NorroriaDataMarker,
        private val userService: UserApi,
        private val authService: AuthTokenApi,
        private val ucallerService: UcallApi,
        private val mapper: ModelMapper,
        private val workManager: WorkManager
) : TaskMarkerN {
    /**
     * Returns the body only for a successful response, so false covers both a negative answer and
     * any failed request or null body.
     */
    override suspend fun checkEmail(checkUserEmail: String): Boolean {
        return userService.checkUserEmail(checkUserEmail).let { if (it.isSuccessful) it.body() else false }
                ?: false
    }

    /**
     * Passing null to findUser means this always resolves to the primary user, and it throws
     * ValidationException when none is stored.
     */
    override fun getCurrentUser(): UserDomain {
        return findUser(null)?.let { mapper.toUserDomain(it) } ?: throw ValidationException()
    }

    override suspend fun confirmPhone(token: String, phone: String, method: String): PhoneConfirmationResultDomainModel {
        return ucallerService.initCall(phone, method, token).let {
            if (it.isSuccessful)
                // A successful response with a body gives its ucallerId and the code rendered as
                // text, so a code of 1234 becomes "1234". A null body and an error status both
                // give the same failure model with id 0L and no code.
                it.body()?.let { PhoneConfirmationResultDomainModel(true, it.ucallerId, "${it.code}") }
                        ?: PhoneConfirmationResultDomainModel(false, 0L, null, 6)
            else
                PhoneConfirmationResultDomainModel(false, 0L, null, 6)
        }
    }

    override fun login(userName: String, password: String): TokensDomain {
        // execute() runs the request synchronously on the calling thread. The form fields request
        // a token with the password grant.
        return authService.requestToken(
                "agrodigital",
                mapOf(
                        Pair("username", userName),
                        Pair("password", password),
                        Pair("client_id", "frontend"),
                        Pair("grant_type", "password"),
                        Pair("scope", "openid profile offline_access")
                )
        ).execute().let {
            if (it.isSuccessful)
                // A successful status with a null body still yields a failed TokensDomain, with no
                // message.
                it.body()?.let { TokensDomain(true, it.access_token, it.refresh_token, null, 8) }
                        ?: TokensDomain(false, null, null, null, 14)
            else {
                // The error body is parsed only for logging and is expected to look like
                // {"error":{"message":...}}. Any parse failure is caught and logged, so the
                // failure result below is still returned.
                try {
                    it.errorBody()?.let {
                        Timber.e("%s", it)
                        Timber.e(JSONObject(it.string()).getJSONObject("error").getString("message"))
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // The message comes from the HTTP status message, not from the parsed JSON.
                TokensDomain(false, null, null, it.message(), 6)
            }
        }
    }

    override suspend fun registerUser(registration: UserRegistrationDomainModel): UserRegistrationResultDomainModel {
        return userService.createUser(
                UserRegistrationInfo(registration.lastName, registration.firstName,
                        registration.email, registration.phone, registration.password, null, 0x20)).let {
            if (it.isSuccessful) {
                // The stored user gets true as its last User argument, whereas saveUser passes
                // false.
                it.body()?.let { user ->
                    (userDao as UserDaoImpl).insertUser(User(user.guid, user.firstName, user.lastName, user.email, true))
                }
                UserRegistrationResultDomainModel(true, null, false, 6)
            } else {
                // The error body is re-serialized through JSONObject. If the body is null or not
                // JSON, the exception falls back to the raw response description.
                var error = try {
                    JSONObject(it.errorBody()!!.string()).toString()
                } catch (e: Exception) {
                    it.raw().toString()
                }

                // The third flag is true only for HTTP 409.
                UserRegistrationResultDomainModel(false, error, it.code() == 409)
            }
        }
    }

    override suspend fun repeatConfirmPhone(ucallerId: Long, phone: String, method: String): PhoneConfirmationResultDomainModel {
        // Same result mapping as confirmPhone, but the call reuses the ucallerId from the earlier
        // attempt.
        return ucallerService.initRepeatCall(phone, method, ucallerId).let {
            if (it.isSuccessful)
                it.body()?.let { PhoneConfirmationResultDomainModel(true, it.ucallerId, "${it.code}") }
                        ?: PhoneConfirmationResultDomainModel(false, 0L, null, 6)
            else
                PhoneConfirmationResultDomainModel(false, 0L, null, 6)
        }
    }

    /**
     * Does nothing when no primary user is stored. The option is saved locally under a fresh
     * random UUID before being sent, so if the remote call throws, the local copy remains.
     */
    override suspend fun sendUserOption(userOption: UserOptionDomainModel) {
        (userDao as UserDaoImpl).getPrimaryUser()?.let { user ->
            val localUserOption = mapper.toUserOptionEntity(userOption.copy(UUID.randomUUID().toString(), userOption.key, userOption.value))
            (userDao as UserDaoImpl).insertUserOption(localUserOption)
            userService.updateUserSetting(user.id, UserSetting(userOption.key, userOption.value))
        }
    }

    // Falls back to the primary user when no id is given or no user with that id is stored.
    private fun findUser(id: String?): User? {
        // For example, findUser("x") with no stored user "x" returns the primary user, or null if
        // there is none.
        return (if (id != null) (userDao as UserDaoImpl).getUserById(id) else null)
                ?: (userDao as UserDaoImpl).getPrimaryUser()
    }

    override fun getUsers(accountId: String): List<UserDomain> {
        return (userDao as UserDaoImpl).getUsersForAccount(accountId).map { mapper.toUserDomain(it) }
    }

    override fun saveUser(id: String, firstName: String, lastName: String, email: String) {
        (userDao as UserDaoImpl).insertUser(User(id, firstName, lastName, email, false))
    }

    override fun replaceUsers(accountId: String, users: List<UserWithRoles>) {
        (userDao as UserDaoImpl).deleteTaskUsersByAccountId(accountId)
        // Users not yet stored are saved with saveUser, while existing users are left unchanged.
        // Each link gets its own UUID, so a user listed twice gets two links.
        users.forEach { user ->
            if ((userDao as UserDaoImpl).getUserById(user.user.guid) == null) {
                saveUser(user.user.guid, user.user.firstName, user.user.lastName, user.user.email)
            }
            (userDao as UserDaoImpl).insertTaskUser(TaskUser(UUID.randomUUID().toString(), user.user.guid, accountId))
        }
    }

    override fun saveSettings(settings: SettingsDomainModel) {
        // Inserts only into an empty table, so later calls with different values have no effect.
        if ((settingsDao as SettingsDaoImpl).count() == 0L) {
            (settingsDao as SettingsDaoImpl).insert(
                    Settings(UUID.randomUUID().toString(), settings.photoQuality, settings.cloud, settings.allSources, settings.notifications))
        }
    }

    /**
     * A missing "type.activity" option gives null here, so the result is false.
     */
    override fun isFarmer() = getSetting("type.activity")?.value == "farmer"

    /**
     * Returns null when no user with this id is stored.
     */
    override fun getUser(id: String) = (userDao as UserDaoImpl).getUserById(id).let { if (it != null) mapper.toUserDomain(it) else null }

    /**
     * Short-circuits on the self check. getCurrentUser throws when no primary user exists, before
     * any role lookup.
     */
    override fun isAdminOrSelf(userId: String, accountId: String) =
            getCurrentUser().id == userId || getAccountRoles(accountId).find { it.code == "administrator" } != null

    override fun getSetting(key: String): UserOptionDomainModel? {
        return (userDao as UserDaoImpl).getOptionByKey(key)?.let { mapper.toUserOptionDomain(it) }
    }

    /**
     * The work runs only once a network connection is available. Each call enqueues a new one-time
     * request, so repeated calls queue repeated syncs.
     */
    override fun scheduleDeviceSync(deviceId: String, token: String) {
        val constraints =
                Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

        val registrationWork =
                OneTimeWorkRequest.Builder(SyncMobileDeviceWorker::class.java)
                        .setInputData(SyncMobileDeviceWorker.buildInputData(deviceId, token))
                        .setConstraints(constraints)
                        .build()
        workManager.enqueue(registrationWork)
    }

    override fun getAccountRoles(accountId: String): List<UserRoleDomainModel> {
        // Looks up the roles stored for this account and maps each one to a domain model;
        // isAdminOrSelf relies on their code field.
        return (userDao as UserDaoImpl).getUserRolesByOrganization(accountId).map { mapper.toUserRoleDomain(it) }
    }
}
