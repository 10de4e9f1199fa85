/*
 * Declares the user repository. The email check, phone confirmation, registration and user-option
 * calls are suspend functions and need a coroutine. Current-user, login, user-list, settings and
 * role lookups are plain functions that return directly.
 */
package app.norroria.marker

import app.auth.domain.TokensDomain
import app.domain.model.PhoneConfirmationResultDomainModel
import app.domain.model.SettingsDomainModel
import app.domain.model.UserDomain
import app.domain.model.UserOptionDomainModel
import app.domain.model.UserRegistrationDomainModel
import app.domain.model.UserRegistrationResultDomainModel
import app.domain.model.UserRoleDomainModel
import ru.ralvovia.agro.auth.dto.UserWithRoles

/**
 * The user repository (implemented by app.data.repo.UserRepositoryImpl). The other UserRepository
 * names and TaskMarkerN stand for this one.
 */
interface UserRepository {
    /**
     * The return type is non-null, so an implementation must produce a user here, whereas getUser
     * may return null.
     */
    fun getCurrentUser(): UserDomain
    suspend fun checkEmail(checkUserEmail: String): Boolean
    suspend fun confirmPhone(token: String, phone: String, method: String): PhoneConfirmationResultDomainModel
    /**
     * login is not a suspend function, so the tokens come back directly to the calling thread.
     */
    fun login(userName: String, password: String): TokensDomain
    suspend fun registerUser(registration: UserRegistrationDomainModel): UserRegistrationResultDomainModel
    suspend fun repeatConfirmPhone(ucallerId: Long, phone: String, method: String): PhoneConfirmationResultDomainModel
    suspend fun sendUserOption(userOption: UserOptionDomainModel)
    fun getUsers(accountId: String): List<UserDomain>
    fun saveUser(id: String, firstName: String, lastName: String, email: String)
    /**
     * Takes the UserWithRoles type, while getUsers for the same account returns UserDomain values.
     */
    fun replaceUsers(accountId: String, users: List<UserWithRoles>)
    fun saveSettings(settings: SettingsDomainModel)
    fun isFarmer(): Boolean
    fun getUser(id: String): UserDomain?
    fun isAdminOrSelf(userId: String, accountId: String): Boolean
    /**
     * May return null, so callers handle a missing option.
     */
    fun getSetting(key: String): UserOptionDomainModel?
    fun scheduleDeviceSync(deviceId: String, token: String)
    fun getAccountRoles(accountId: String): List<UserRoleDomainModel>
}
