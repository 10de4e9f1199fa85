package ru.ralvovia.digitalagro.task.fertilization.presentation.entries

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dictionary.DictionaryLookupUseCase
import app.domain.fertilization.FertilizationFormUseCase
import app.domain.model.DictionaryItemDomain
import app.fertilization.FertilizationEntry2
import app.fertilization.domain.ValidationResultDomain
import app.model.entity.DictionaryEntry
import app.usecase.BaseUseCase

/**
 * State of the entries editor: the list being edited, the entry open in the detail screen and the
 * check of that entry before it joins the list.
 */
class FertilizationEntriesViewModel(
    private val dictionaryLookupUseCase: DictionaryLookupUseCase,
    private val fertilizationFormUseCase: FertilizationFormUseCase
) : ViewModel() {

    var isFertilization = true
    var isReadOnly = false
    var isExecution = false

    /** The list as last saved from the list screen. */
    var entries: List<FertilizationEntry2> = emptyList()

    /** The row whose method, rate or amount is being picked. */
    var selectedIndex: Int? = null

    /** The entry open in the detail screen. */
    var entry: FertilizationEntry2? = null

    /** The checked entry that the list screen adds when the detail screen closes. */
    var newEntry: FertilizationEntry2? = null

    /** The unit of the consumption rate (litres of working fluid per hectare). */
    val dictionaryEntry = MutableLiveData<DictionaryEntry?>()

    val selectedDictionary: MutableLiveData<DictionaryEntry?>
        get() = dictionaryEntry

    val validationResult = MutableLiveData<ValidationResultDomain?>()

    init {
        // DictionaryLookupUseCase is a raw BaseUseCase; its result is a DictionaryItemDomain or null.
        @Suppress("UNCHECKED_CAST")
        (dictionaryLookupUseCase as BaseUseCase<Any?, DictionaryLookupUseCase.DictionaryLookupParams>).execute(DictionaryLookupUseCase.DictionaryLookupParams(null, CONSUMPTION_UNIT_CODE)) {
            setOnSuccess { item ->
                val unit = item as DictionaryItemDomain?
                if (unit != null) dictionaryEntry.value = DictionaryEntry(unit.id, unit.code, unit.name, false, 8)
            }
        }
    }

    fun saveEntries(entries: List<FertilizationEntry2>) {
        this.entries = entries.toList()
    }

    /**
     * Checks the rate and the method of the open entry; a valid entry (with the method the check
     * settled on) becomes newEntry before the result is posted.
     */
    fun saveEntry() {
        val current = entry ?: return
        fertilizationFormUseCase.execute(FertilizationFormUseCase.Params(current.fertilizerRate, current.methodId)) {
            setOnSuccess { result ->
                if (result.isSuccess) {
                    newEntry = current.copy(
                        methodId = result.methodId,
                        methodName = if (current.methodId != null) current.methodName else result.methodName
                    )
                }
                validationResult.value = result
            }
        }
    }

    override fun onCleared() {
        dictionaryLookupUseCase.cancel()
        fertilizationFormUseCase.cancel()
    }

    private companion object {
        const val CONSUMPTION_UNIT_CODE = "l_ha"
    }
}
