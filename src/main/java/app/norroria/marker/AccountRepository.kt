package app.norroria.marker

import app.domain.model.AccountDomain
import app.domain.model.AccountFilterDomain
import app.domain.model.DictionaryItemDomain
import app.domain.model.UserDomain

/**
 * The account (organization) repository (implemented by app.data.repo.AccountRepositoryImpl). The
 * other AccountRepository names and TaskMarkerA stand for this one.
 */
interface AccountRepository {
    suspend fun createAccount(name: String, autoSetType: Boolean): AccountDomain
    suspend fun getAccounts(): List<AccountDomain>
    suspend fun getAccountCount(): Long
    suspend fun getAccountGroups(): List<UserDomain>
    suspend fun saveFilters(administratorIds: List<String>?, regionIds: List<Int>?)
    fun getAccount(id: String): AccountDomain?
    suspend fun getAccountSettings(): AccountFilterDomain
    suspend fun getDictionaryEntries(): List<DictionaryItemDomain>
    suspend fun getLatestAccount(): AccountDomain?
}
