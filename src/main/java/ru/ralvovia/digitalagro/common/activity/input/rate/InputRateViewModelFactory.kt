package ru.ralvovia.digitalagro.common.activity.input.rate

import app.dictionary.DictionaryByCodeUseCase
import dagger.internal.Factory
import javax.inject.Provider

/** Builds an InputRateViewModel with the use case its provider gives (Dagger factory). */
class InputRateViewModelFactory(
    private val dictionaryByCodeUseCaseProvider: Provider<DictionaryByCodeUseCase>
) : Factory<InputRateViewModel> {

    override fun get(): InputRateViewModel = InputRateViewModel(dictionaryByCodeUseCaseProvider.get())
}
