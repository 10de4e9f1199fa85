/*
 * Declares the field storage contract: counting, paged loading in three shapes, single-field
 * lookup, saving, deleting, clearing, a loaded-state check and search. Suspend members must run
 * from a coroutine, the rest are plain blocking calls.
 */
package app.domain.repository

import app.domain.model.CheckFieldsLoadedDomainModel
import app.field.domain.FieldDomain
import app.field.domain.FieldShortDomain
import ru.ralvovia.agro.nsi.Field

/**
 * Fields (implemented by app.data.repo.FieldRepositoryImpl). The other FieldRepository names and
 * TaskMarkerD stand for this one.
 */
interface FieldRepository {
    fun countFields(accountId: String): Int
    /**
     * accountId is nullable in the paged loads, unlike countFields and searchFields.
     */
    suspend fun loadFields(accountId: String?, page: Int, pageSize: Int): List<FieldDomain>
    suspend fun loadFieldRecords(accountId: String?, page: Int, pageSize: Int): List<FieldDomain>
    suspend fun loadFieldSummaries(accountId: String?, page: Int, pageSize: Int): List<FieldShortDomain>
    fun getField(fieldId: Long): FieldDomain?
    fun saveField(field: Field)
    fun deleteField(id: Long)
    suspend fun saveFieldModel(field: FieldDomain): FieldDomain
    fun clear()
    suspend fun checkFieldsLoaded(): CheckFieldsLoadedDomainModel
    fun searchFields(accountId: String, query: String): List<FieldDomain>
}
