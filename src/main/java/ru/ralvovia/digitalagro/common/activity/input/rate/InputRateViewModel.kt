package ru.ralvovia.digitalagro.common.activity.input.rate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dictionary.DictionaryByCodeUseCase
import app.domain.model.DictionaryDomain
import app.usecase.BaseUseCase

/**
 * Loads the dictionary the rate's unit is picked from (by its code), so the unit row can be
 * titled with the dictionary's name.
 */
class InputRateViewModel(private val dictionaryByCodeUseCase: DictionaryByCodeUseCase) : ViewModel() {

    /** The units dictionary; null until loaded or when it could not be read. */
    val unitsDictionaryLiveData = MutableLiveData<DictionaryDomain?>()

    fun loadUnitsDictionary(dictionaryCode: String) {
        @Suppress("UNCHECKED_CAST")
        (dictionaryByCodeUseCase as BaseUseCase<Any?, DictionaryByCodeUseCase.DictionaryByCodeParams>).execute(DictionaryByCodeUseCase.DictionaryByCodeParams(dictionaryCode)) {
            setOnSuccess { unitsDictionaryLiveData.value = it as DictionaryDomain? }
            setOnFailure { unitsDictionaryLiveData.value = null }
        }
    }

    override fun onCleared() {
        dictionaryByCodeUseCase.cancel()
    }
}
